package app.di3;

import http.HttpConstants;

import jw.y_2;

public final class ConstantStringProvider implements mp.e_2 {
	public final AppProvidersModule module;

	public ConstantStringProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public String get() {
		module.getClass();
		// Reading the field makes sure its class is initialized
		y_2 client = HttpConstants.httpClient;
		// Returns a string decoded from a fixed Base64 literal using the platform default charset.
		// The read of HttpConstants.httpClient above always runs first.
		byte[] decoded = android.util.Base64.decode("MQ==".getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
		return new String(decoded);
	}
}
