package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import prefs.AppPreferences;

import api.ApiClient;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;


/**
 * A module to handle app dependency injections
 */
public final class AppProvidersModule {

	/**
	 * Returns a string decoded from a fixed Base64 literal, after reading
	 * ApiClient.clientFactory.
	 */
	public static String getProfileId() {
		// Reading the field makes sure its class is initialized
		OkHttpClient client = ApiClient.clientFactory;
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
	 * Uses the same literal as getProfileId, but reads ApiClient.clientFactory first instead.
	 */
	public static String getActiveKey() {
		// Reading the field makes sure its class is initialized
		OkHttpClient client = ApiClient.clientFactory;
		byte[] decoded = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		return new String(decoded);
	}
}
