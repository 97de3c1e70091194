package app.di3;

import api.ApiClient;

import okhttp3.OkHttpClient;

public final class ConstantStringProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;

	public ConstantStringProvider(AppProvidersModule module, int id) {
		this.module = module;
	}

	@Override
	public String get() {
		module.getClass();
		// Reading the field makes sure its class is initialized
		OkHttpClient client = ApiClient.clientFactory;
		// Returns a string decoded from a fixed Base64 literal using the platform default charset.
		// The read of ApiClient.clientFactory above always runs first.
		byte[] decoded = android.util.Base64.decode("MQ==".getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
		return new String(decoded);
	}
}
