package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.milevan.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import prefs.AppPreferences;

/** The account jobs through their screens, against the API server stand-in. */
@RunWith(AppRunner.class)
public class AccountTest {

	/** Fills the login form and submits it; returns the screen the app opens next. */
	static Intent signIn(LoginActivity login, String email, String password) throws InterruptedException {
		login.binding.emailLayout.getEditText().setText(email);
		login.binding.passwordLayout.getEditText().setText(password);
		login.binding.mangaButton.performClick();
		return StartTour.waitForNext(login, 8000);
	}

	static AppPreferences stored() {
		return new AppPreferences(ApplicationProvider.getApplicationContext()
				.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
	}

	@Test
	public void logInWithTheSeededAccountAfterAWrongPassword() throws Exception {
		StartTour.online();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

		assertNull(signIn(login, "demo@example.com", "wrong-password"));
		assertEquals("The user credentials were incorrect.", ShadowToast.getTextOfLatestToast());
		assertNull(stored().getUser().getAccessToken());

		Intent next = signIn(login, "demo@example.com", "demo1234");
		assertNotNull(next);
		assertNotNull(stored().getUser().getAccessToken());
		// The user comes from the "user" route, which answers only a call carrying the token.
		assertEquals("Demo User", stored().getUser().getName());
	}
}
