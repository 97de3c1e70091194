/*
 * Dagger factory that looks up the PackageInfo of the running app's own package through its
 * PackageManager, once per get() call.
 */
package app.di3;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The installed package's info (version name and code) of the application. */
public final class PackageInfoProvider implements dagger.internal.Factory<PackageInfo> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public PackageInfoProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public PackageInfo get() {
		Application app = applicationProvider.get();
		try {
			// Flags 0 asks only for the basic record, without activities, permissions or
			// signatures.
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// A lookup of the app's own package name is not expected to fail. The checked
			// exception is wrapped because Factory.get() cannot declare it.
			throw new IllegalStateException(e);
		}
	}
}
