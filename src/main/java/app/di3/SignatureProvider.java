/*
 * Reads the signing certificates of the "com.milevan" package through PackageManager, logs each
 * one through Timber under the tag "Signature", and keeps the hex text of the last one seen.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import dagger.internal.Preconditions;

public final class SignatureProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<Application> applicationProvider;
   public final AppProvidersModule module;

   public SignatureProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }

   // Returns the last signing signature of the app package, or null if it is not found.
   @Override
   public final Object get() {
      Context context = applicationProvider.get();
      String signatureString = null;
      try {
         // Flag 64 is PackageManager.GET_SIGNATURES, which fills PackageInfo.signatures; each pass
         // overwrites signatureString, so with several signatures only the final one is kept.
         for (Signature signature : context.getPackageManager().getPackageInfo("com.milevan", 64).signatures) {
            String chars = signature.toCharsString();
            signatureString = signature.toCharsString();
            timber.log.Timber.tag("Signature").i("Signature: %s", chars);
         }
      } catch (PackageManager.NameNotFoundException e) {
         // A missing package is caught here and leaves signatureString as null.
         e.printStackTrace();
      }
      Preconditions.checkNotNullFromProvides(signatureString);
      return signatureString;
   }
}
