package app.inject;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the result of a delegate using double-check idiom. Can be used to ensure
 * a single scoped instance.
 */
public final class DoubleCheck<T>
        implements Provider<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> delegate;

    public volatile Object instance = UNINITIALIZED;

    @Override
    @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
    public T get() {
        // The volatile field is read once into a local, so the common path costs a single volatile
        // read.
        Object result = instance;

        //no need for check instance again and again.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                //make sure to check previous stored instance.
                result = instance;
                if (result == UNINITIALIZED) {
                    // This runs inside the lock, so concurrent callers wait instead of calling the
                    // delegate a second time.
                    result = delegate.get();

                    Object currentInstance = instance;
                    // The delegate can re-enter get() through a cycle and store an instance first.
                    // A different result would break the single-instance rule, so this throws.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }

                    // The instance is stored before the delegate is cleared. Later calls then see
                    // the stored value and never touch the nulled delegate.
                    instance = result;

                    // Null out the reference to the provider. We are never going to need it again, so we can make it
                    // eligible for GC.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
