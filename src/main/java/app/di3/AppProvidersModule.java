package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import appsettings.AppPreferences;

import http.HttpConstants;

import java.nio.charset.StandardCharsets;

import jw.y_2;

import services.TertiaryApiClient;

/**
 * A module to handle app dependency injections
 */
public final class AppProvidersModule {

	/**
	 * Returns a string decoded from a fixed Base64 literal, after reading
	 * TertiaryApiClient.httpClient.
	 */
	public static String getProfileId() {
		// Reading the field makes sure its class is initialized
		y_2 client = TertiaryApiClient.httpClient;
		byte[] decoded = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		return new String(decoded);
	}

	/**
	 * Every call opens "Preferences" and creates a new AppPreferences with its own editor. Callers
	 * share stored data, not the helper.
	 */
	public static AppPreferences createPreferencesHelper(Application app) {
		SharedPreferences preferences = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		AppPreferences helper = new AppPreferences(0);
		helper.preferences = preferences;
		helper.editor = preferences.edit();
		return helper;
	}

	/**
	 * Uses the same literal as getProfileId, but reads HttpConstants.httpClient first instead.
	 */
	public static String getActiveKey() {
		// Reading the field makes sure its class is initialized
		y_2 client = HttpConstants.httpClient;
		byte[] decoded = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		return new String(decoded);
	}
}
