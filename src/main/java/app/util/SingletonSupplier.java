/*
 * Lazily creates one value from the wrapped Provider and returns that same value on every later
 * call, using double-checked locking on a volatile field. A null from the provider is rejected by
 * checkNotNull before anything is stored.
 */
package app.util;

import com.bumptech.glide.util.Preconditions;

import javax.inject.Provider;

public final class SingletonSupplier implements Provider<Object> {
    public final Provider provider;
    public volatile Object value;

    public SingletonSupplier(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                // Checked again under the lock so that, when two threads both saw null, the
                // provider is called only once.
                if (this.value == null) {
                    Object created = this.provider.get();
                    Preconditions.checkNotNull(created, "Argument must not be null");
                    this.value = created;
                }
            }
        }
        return this.value;
    }
}
