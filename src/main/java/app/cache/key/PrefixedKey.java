/*
 * A Glide cache key that combines another key with an int version. The digest receives the wrapped
 * key's bytes first and then the version, and two instances are equal only when both the version
 * and the wrapped key match.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class PrefixedKey implements Key {
    public final Key wrapped;
    public final int version;

    public PrefixedKey(int i, Key wrapped) {
        version = i;
        this.wrapped = wrapped;
    }

    @Override
    public final void updateDiskCacheKey( @NonNull MessageDigest digest) {
        Key key = this.wrapped;
        key.updateDiskCacheKey(digest);
        // ByteBuffer is big-endian, so version 2 appends the bytes 00 00 00 02 after the wrapped
        // key's bytes; changing the version therefore changes the disk key.
        digest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PrefixedKey) {
            PrefixedKey prefixedKey = (PrefixedKey) obj;
            if (this.version == prefixedKey.version && wrapped.equals(prefixedKey.wrapped)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Key key = this.wrapped;
        return Util.hashCode(key, this.version);
    }
}
