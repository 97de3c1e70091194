/*
 * Looks through the installed applications for one whose package matches a fixed list of names,
 * returning the first match that InstalledPackageFilter accepts.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

public final class RootDetectionProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<Application> applicationProvider;
   public final AppProvidersModule module;

   public RootDetectionProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }

   // Returns the first installed root-management app, or null if none is found.
   @Override
   @Nullable
   public final Object get() {
      Context context = applicationProvider.get();
      PackageManager packageManager = context.getPackageManager();
      // The list is fixed in code; adding a name here widens the check, while
      // InstalledPackageFilter decides how each ApplicationInfo is compared against these names.
      List<String> rootPackages = Arrays.asList(new String[]{"com.thirdparty.superuser", "org.adaway", "eu.example.supersu",
         "com.example.android.su", "com.example.superuser", "com.example.temprootremovejb",
         "com.example.appquarantine", "com.example.magisk"});
      // Streams need API 24, so older devices always get null, the same result as a device with
      // none of the packages; 128 is PackageManager.GET_META_DATA, and findFirst follows the order
      // getInstalledApplications returns.
      return Build.VERSION.SDK_INT >= 24
         ? packageManager.getInstalledApplications(128)
         .stream().filter(new InstalledPackageFilter(rootPackages)).findFirst().orElse(null) : null;
   }
}
