/*
 * Provides a constant String decoded from a fixed Base64 literal, reading ApiClient.clientFactory
 * before the decode.
 */
package app.di3;

import okhttp3.OkHttpClient;

import api.ApiClient;

public final class ConfigStringProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;

	public ConfigStringProvider(AppProvidersModule module, javax.inject.Provider<android.app.Application> applicationProvider) {
		this.module = module;
	}

	@Override
	public String get() {
		module.getClass();
		// Reading the field makes sure its class is initialized
		OkHttpClient client = ApiClient.clientFactory;
		// The literal is decoded again on each call, and new String uses the platform default
		// charset on the decoded bytes.
		byte[] decoded = android.util.Base64.decode("Mjg0NjI3OTk=".getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
		return new String(decoded);
	}
}
