/*
 * Builds the app's dependency graph once, copies its provided values into fields on the
 * application object, and then hooks every activity as it is created. For each created activity,
 * the callback injects it through Dagger when it implements HasAndroidInjector. For androidx
 * FragmentActivity instances, it also registers fragment lifecycle callbacks on the support
 * fragment manager. The other lifecycle callbacks do nothing.
 */
package com.milevan.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.milevan.EasyPlexApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.injection.ApplicationComponent;

import dagger.android.HasAndroidInjector;

import lifecycle.FragmentLifecycleCallbacks;

import app.di3.AppProvidersModule;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only a static method; the private constructor keeps the class from being instantiated.
 */
public class AppInjector {

    private AppInjector() {
    }

    /**
     * androidInjector is assigned below, before the callbacks are registered. A repeat call
     * therefore returns early and never registers a second set of activity callbacks.
     */
    public static void inject(EasyPlexApp application) {
        if (application.androidInjector != null) return; // injected once; androidInjector() calls this again
        ApplicationComponent applicationComponent = new ApplicationComponent(new AppProvidersModule(), application);
        // Resolved from their providers; the values themselves are not used here
        SharedPreferences sharedPreferencesProvider = applicationComponent.sharedPreferencesProvider.get();
        SharedPreferences.Editor sharedPreferencesEditor = applicationComponent.sharedPreferencesEditorProvider.get();
        application.androidInjector = applicationComponent.dispatchingAndroidInjector();
        application.appConfig = applicationComponent.appConfigProvider.get();
        application.logTag = applicationComponent.tmdbApiKeyProvider.get();
        FirebaseRemoteConfig firebaseRemoteConfig = applicationComponent.firebaseRemoteConfigProvider.get();
        application.preferenceStore = applicationComponent.preferenceStoreProvider.get();
        // Registered only on the first pass, so each activity creation triggers a single
        // injection.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NotNull final Activity activity, Bundle bundle) {
                activity.getFragmentManager();
                // The instanceof result is reused twice below, so the type check runs once.
                boolean isFragmentActiveXInstance = activity instanceof androidx.fragment.app.FragmentActivity;
                if (isFragmentActiveXInstance) {
                    ((FragmentActivity) activity).getSupportFragmentManager();
                }
                // Injection runs before the fragment callbacks are registered, so the activity's
                // fields are filled before fragment callbacks are attached.
                if (activity instanceof HasAndroidInjector) {
                    dagger.android.AndroidInjection.inject(activity);
                }
                // The true flag makes the fragment manager also report nested child fragments.
                if (isFragmentActiveXInstance) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleCallbacks(), true);
                }
            }

            @Override
            public void onActivityDestroyed(@NotNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NotNull final Activity activity) {

            }

            @Override
            public void onActivityResumed(@NotNull final Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NotNull Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(@NotNull final Activity activity) {

            }

            @Override
            public void onActivityStopped(@NotNull final Activity activity) {

            }
        });
    }

}
