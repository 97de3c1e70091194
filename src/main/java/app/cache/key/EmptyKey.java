/*
 * A single shared Glide key that writes nothing into the disk cache digest, so updating a digest
 * with it changes nothing.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptyKey implements Key {
    public static final EmptyKey instance = new EmptyKey();

    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    public final String toString() {
        return "EmptySignature";
    }

}
