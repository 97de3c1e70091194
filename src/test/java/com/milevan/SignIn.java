package com.milevan;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.splash.SplashActivity;

import org.robolectric.Robolectric;

import api.ApiClient;
import api.ApiService;
import app.di3.AdSettingsProvider;
import app.di3.AppProvidersModule;

/** The seeded user signs in as the app does it: the splash stores the server's settings, then the login screen. */
final class SignIn {

	private SignIn() {
	}

	/** Returns the screen the login opens. */
	static Intent demo() throws InterruptedException {
		return as("demo@example.com", "demo1234");
	}

	static Intent as(String email, String password) throws InterruptedException {
		StartTour.online();
		StartTour.waitForNext(Robolectric.buildActivity(SplashActivity.class).setup().get(), 8000);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.binding.emailLayout.getEditText().setText(email);
		login.binding.passwordLayout.getEditText().setText(password);
		login.binding.mangaButton.performClick();
		return StartTour.waitForNext(login, 8000);
	}

	/**
	 * Tests begin behind the licence check: the flag HomeFragment2 stores after verifying holds a value
	 * other than the refusal (the stand-in always refuses, so a home opened later stores the refusal again).
	 */
	static void licensed() {
		ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", android.content.Context.MODE_PRIVATE)
				.edit().putString(app.home.ui.HomeFragment2.getStoredKey(), "licensed").commit();
	}

	/** The API with the signed-in user's token, to read what the server stored. */
	static ApiService api() {
		Application app = ApplicationProvider.getApplicationContext();
		return ApiClient.serviceWithSettings(new AdSettingsProvider(new AppProvidersModule(), () -> app).get());
	}
}
