/*
 * A Glide cache key that wraps any non-null object. Its disk cache bytes come from the object's
 * toString encoded in Key.CHARSET, while equals and hashCode defer to the object's own.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object value;

    public ObjectKey(@NonNull Object object) {
        // Null is rejected here, so later calls can use value without checking it.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.value = object;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(value.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return value.equals(((ObjectKey) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.value + "}";
    }
}
