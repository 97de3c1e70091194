package app.state;

import androidx.annotation.NonNull;

import state.State;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * Caches one State per class. Each one is created through a public no-arg constructor on its first
 * request.
 */
public final class StateFactory {
    public final HashMap instances = new HashMap();
    public final HashMap overrides = new HashMap();

    @NonNull
    public final synchronized State get(@NonNull Class cls) {
        // Only the requested class is checked. An override registered for it is used without being
        // checked.
        if (!State.class.isAssignableFrom(cls)) {
            throw new IllegalStateException(cls.getName().concat("is not a base class of default State class "));
        }
        Class override = (Class) this.overrides.get(cls);
        if (override != null) {
            cls = override;
        }
        // The whole lookup and construction hold the lock, as get is synchronized.
        State state = (State) this.instances.get(cls);

        if (state != null) {
            return state;
        } else {
            // A state that cannot be created is neither cached nor returned
            try {
                // getConstructor finds only public constructors. A class without a public no-arg
                // constructor ends in NoSuchMethodException.
                state = (State) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                put(cls, state);
                return state;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            // This line is reached only after a reflective failure, so state is still null and
            // an exception is thrown.
            throw new IllegalStateException("Cannot create state ".concat(cls.getName()));
        }
    }

    public final synchronized void put(@NonNull Class cls, @NonNull State state) {
        this.instances.put(cls, state);
    }
}
