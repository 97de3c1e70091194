package app.di3;

import jw.y_2;

import services.TertiaryApiClient;

public final class ConfigStringProvider implements mp.e_2 {
	public final AppProvidersModule module;

	public ConfigStringProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public String get() {
		module.getClass();
		// Reading the field makes sure its class is initialized
		y_2 client = TertiaryApiClient.httpClient;
		// Decodes a fixed Base64 literal with the platform default charset. Nothing is read from
		// preferences.
		byte[] decoded = android.util.Base64.decode("Mjg0NjI3OTk=".getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
		return new String(decoded);
	}
}
