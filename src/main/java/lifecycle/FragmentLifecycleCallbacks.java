package lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.milevan.di.Injectable;

import dagger.android.HasAndroidInjector;

/**
 * Injects each {@link Injectable} fragment from the application's injector before it attaches,
 * so its fields are set before any of its own callbacks run.
 */
public class FragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        if (f instanceof Injectable) {
            Object app = context.getApplicationContext();
            if (!(app instanceof HasAndroidInjector)) {
                throw new RuntimeException(app.getClass().getCanonicalName() + " does not implement HasAndroidInjector");
            }
            ((HasAndroidInjector) app).androidInjector().inject(f);
        }
    }
}
