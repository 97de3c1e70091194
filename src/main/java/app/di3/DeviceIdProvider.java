package app.di3;

import android.app.Application;

import com.ibm.icu.util.m_2;

import util.DeviceIdUtils;

/**
 * Looks up the device id from the application on every call; nothing is cached here.
 */
public final class DeviceIdProvider implements mp.e_2 {
	public final AppProvidersModule module;
	public final kr.a_2<Application> applicationProvider;

	public DeviceIdProvider(
			AppProvidersModule module, kr.a_2<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public String get() {
		Application app = applicationProvider.get();
		module.getClass();
		String deviceId = DeviceIdUtils.getDeviceId(app);
		m_2.e(deviceId);
		return deviceId;
	}
}
