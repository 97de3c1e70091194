/*
 * A ViewModelProvider.Factory that builds view models from a map of class to Dagger factory. Both
 * overloads that take CreationExtras ignore the extras and pass through to the Class-based create.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.internal.Factory;

import java.util.Iterator;
import java.util.Map;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public ViewModelFactory(Map<Class<? extends ViewModel>, Factory<ViewModel>> map) {
        this.creators = map;
    }
    public final Map<Class<? extends ViewModel>, Factory<ViewModel>> creators;
    public final ViewModel create(Class cls, CreationExtras defaultExtras) {
        return create(cls);
    }
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }
    public final <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Factory<ViewModel> creator = this.creators.get(modelClass);
        if (creator == null) {
            // Fall back to the first registered class that the requested one can be assigned from
            Iterator<Map.Entry<Class<? extends ViewModel>, Factory<ViewModel>>> iterator = this.creators.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Class<? extends ViewModel>, Factory<ViewModel>> entry = iterator.next();
                // isAssignableFrom is true when the registered class is the requested class or a
                // subtype of it. So a request for a base class Base gets the creator of the first
                // registered subclass found in the map's iteration order.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        if (creator == null) {
            // Reached when neither an exact match nor a subtype match was found.
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            return (T) creator.get();
        } catch (Exception e11) {
            // Any exception thrown by the creator is rethrown wrapped in an IllegalStateException.
            throw new IllegalStateException(e11);
        }
    }

}
