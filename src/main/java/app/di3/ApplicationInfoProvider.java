package app.di3;

import android.app.Application;

/** The application's own ApplicationInfo. */
public final class ApplicationInfoProvider implements dagger.internal.Factory<android.content.pm.ApplicationInfo> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public ApplicationInfoProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public android.content.pm.ApplicationInfo get() {
		return applicationProvider.get().getApplicationInfo();
	}
}
