/*
 * Provides the device identifier that DeviceUtils.getDeviceId computes from the Application,
 * computed afresh on every get call.
 */
package app.di3;

import android.app.Application;

import dagger.internal.Preconditions;

import app.util3.DeviceUtils;

public final class DeviceIdProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public DeviceIdProvider(
			AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public String get() {
		Application app = applicationProvider.get();
		module.getClass();
		String deviceId = DeviceUtils.getDeviceId(app);
		// A null identifier throws NullPointerException here instead of reaching the injected
		// consumer.
		Preconditions.checkNotNullFromProvides(deviceId);
		return deviceId;
	}
}
