/*
 * Robolectric tests that drive the account screens end to end and check the results against the
 * server named by the app.api.url property. Every test first calls StartTour.online(). Helpers
 * fill form fields through their TextInputLayouts, press the screen's buttons and wait with
 * StartTour.waitForNext for the next started activity. Tests then check the toast, the token
 * stored in the "Preferences" shared preferences, and whether the server still accepts that token.
 * Stored settings are changed through PlansTest.stored, and ProfilesTest.idleUntil waits for live
 * data.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.milevan.data.local.entity.History;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.login.PasswordForget;
import com.milevan.ui.register.RegisterActivity;
import com.milevan.ui.register.RegistrationSucess;
import com.milevan.ui.splash.SplashActivity;
import com.milevan.ui.users.PhoneAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.ui.HomeFragment2;
import prefs.AppPreferences;

/** The account jobs through their screens, against the API server stand-in. */
@RunWith(AppRunner.class)
public class AccountTest {

	/** Fills the login form and submits it; returns the screen the app opens next. */
	static Intent signIn(LoginActivity login, String email, String password) throws InterruptedException {
		type(login.binding.emailLayout, email);
		type(login.binding.passwordLayout, password);
		login.binding.mangaButton.performClick();
		// Callers read null as "no screen opened within 8 seconds", which is how the
		// wrong-password test detects a failed login.
		return StartTour.waitForNext(login, 8000);
	}

	/**
	 * getEditText is used without a check, so a layout with no EditText would throw a
	 * NullPointerException here.
	 */
	static void type(TextInputLayout field, String text) {
		field.getEditText().setText(text);
	}

	/**
	 * Wraps the app's "Preferences" file anew on each call, so an assertion reads the values as
	 * stored at that moment.
	 */
	static AppPreferences stored() {
		return new AppPreferences(ApplicationProvider.getApplicationContext()
				.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
	}

	/** Signs up a new account through the sign-up screen; returns its email. */
	static String register(RegisterActivity screen) throws InterruptedException {
		// nanoTime makes the address differ between calls, so several sign-ups in one run do not
		// reuse an existing account.
		String email = "user" + System.nanoTime() + "@example.com";
		type(screen.binding.nameInput, "New User");
		type(screen.binding.emailInput, email);
		type(screen.binding.passwordInput, "secret12");
		screen.binding.buttonSignup.performClick();
		// Sign-up counts as done only when RegistrationSucess opens, which RegisterObserver does
		// right after saving the token.
		assertEquals(RegistrationSucess.class.getName(), StartTour.waitForNext(screen, 8000).getComponent().getClassName());
		return email;
	}

	/** The main screen as the splash opens it for the signed-in user, with its drawer open. */
	static HomeFragment2 home() throws InterruptedException {
		// A language is stored first, because ProceedRunnable opens the first-launch language
		// screen instead of the main screen while "selectedLanguage" is missing.
		ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
				.edit().putString("selectedLanguage", "en").commit();
		Intent next = StartTour.waitForNext(Robolectric.buildActivity(SplashActivity.class).setup().get(), 8000);
		// With a token stored, ProceedRunnable picks BaseActivity; without one, and with guests
		// not allowed, it would pick LoginActivity.
		assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
		// Gives the main screen time to attach and load its home fragment before the fragment is
		// looked up.
		StartTour.waitForNext(main, 3000);
		HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		// Opened without animation, then the main looper is idled, so the drawer header's buttons
		// can be clicked straight away.
		home.binding.drawerLayout.openDrawer(Gravity.START, false);
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	/** The HTTP status the stand-in the app calls answers to a call carrying the given token. */
	static int status(String route, String token) throws Exception {
		// Calls the server directly with a plain OkHttp client, outside the app. The tests expect
		// 200 while the token is accepted and 401 once it has been revoked.
		okhttp3.Request request = new okhttp3.Request.Builder().url(System.getProperty("app.api.url") + route)
				.header("Authorization", "Bearer " + token).build();
		try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
			return response.code();
		}
	}

	@Test
	public void logInWithTheSeededAccountAfterAWrongPassword() throws Exception {
		StartTour.online();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

		// The same login screen is used for the second try below, so the form must still work
		// after a failed attempt.
		assertNull(signIn(login, "demo@example.com", "wrong-password"));
		assertEquals("The user credentials were incorrect.", ShadowToast.getTextOfLatestToast());
		assertNull(stored().getUser().getAccessToken());

		assertNotNull(signIn(login, "demo@example.com", "demo1234"));
		assertNotNull(stored().getUser().getAccessToken());
		// The user comes from the "user" route, which answers only a call carrying the token.
		assertEquals("demo@example.com", stored().getUser().getEmail());
	}

	@Test
	public void registerChecksTheFieldsThenCreatesTheAccount() throws Exception {
		StartTour.online();
		RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		type(screen.binding.nameInput, "New User");
		type(screen.binding.emailInput, "not an email");
		type(screen.binding.passwordInput, "secret12");

		// The malformed email must be stopped on the form: an error on the field and no stored
		// token show that no sign-up succeeded.
		screen.binding.buttonSignup.performClick();
		assertNotNull(screen.binding.emailInput.getError());
		assertNull(stored().getUser().getAccessToken());

		register(screen);
		// 200 shows that the server accepts the token RegisterObserver stored for the new account.
		assertEquals(200, status("user", stored().getUser().getAccessToken()));
	}

	@Test
	public void logOutFromTheDrawerForgetsTheTokenHereAndOnTheServer() throws Exception {
		StartTour.online();
		signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "demo@example.com", "demo1234");
		// The token is kept from before logout so the server can later be asked whether it still
		// accepts it.
		String token = stored().getUser().getAccessToken();
		HomeFragment2 home = home();

		home.drawerHeaderBinding.logoutButton.performClick();

		Intent next = StartTour.waitForNext(home.requireActivity(), 8000);
		assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
		assertNull(stored().getUser().getAccessToken());
		assertNull(stored().getUser().getEmail());
		assertEquals(401, status("user", token));
	}

	@Test
	public void afterTheDrawersLogoutTheNextUserSeesNoHistoryOfTheLast() throws Exception {
		StartTour.online();
		signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "demo@example.com", "demo1234");
		HomeFragment2 home = home();
		History watched = new History("3", "9003", null, "Paper Moons", null, null);
		watched.mediaId = "3";
		watched.type = "0";
		home.mediaRepository.saveHistory(watched);
		// Waits until the home shows exactly one entry, so the empty list checked after the next
		// sign-up cannot be a list that simply has not loaded.
		ProfilesTest.idleUntil(() -> home.shownHistory.getValue() != null && home.shownHistory.getValue().size() == 1);

		home.drawerHeaderBinding.logoutButton.performClick();
		assertEquals(SplashActivity.class.getName(), StartTour.waitForNext(home.requireActivity(), 8000).getComponent().getClassName());

		// A new sign-up gives a different account, and its home, once loaded, must show none of
		// the previous user's history.
		register(Robolectric.buildActivity(RegisterActivity.class).setup().get());
		HomeFragment2 next = home();
		ProfilesTest.idleUntil(() -> next.shownHistory.getValue() != null);
		assertEquals(0, next.shownHistory.getValue().size());
	}

	@Test
	public void passwordResetRequestReachesTheServer() throws Exception {
		StartTour.online();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Tapping the email text on the login screen starts PasswordForget, and the intent it
		// started is used to build that screen.
		login.binding.emailText.performClick();
		PasswordForget forget = Robolectric.buildActivity(PasswordForget.class,
				shadowOf(login).getNextStartedActivity()).setup().get();
		type(forget.binding.tilEmail, "demo@example.com");

		forget.binding.btnLogin.performClick();
		StartTour.waitForNext(forget, 2000);

		assertEquals("We have emailed your password reset link!", ShadowToast.getTextOfLatestToast());
		assertEquals("demo@example.com", forget.binding.tilTokenUserEmail.getEditText().getText().toString());
	}

	@Test
	public void deleteAccountFromTheDrawer() throws Exception {
		StartTour.online();
		register(Robolectric.buildActivity(RegisterActivity.class).setup().get());
		String token = stored().getUser().getAccessToken();
		HomeFragment2 home = home();

		home.drawerHeaderBinding.profileButton.performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		// bt_getcode is the confirm button of the dialog the profile button opens.
		confirm.findViewById(R.id.bt_getcode).performClick();

		Intent next = StartTour.waitForNext(home.requireActivity(), 8000);
		assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
		// The token kept from before deletion is refused with 401, so the account is gone on the
		// server too.
		assertEquals(401, status("user", token));
	}

	@Test
	public void resendTheVerificationEmailFromTheDrawer() throws Exception {
		StartTour.online();
		String email = register(Robolectric.buildActivity(RegisterActivity.class).setup().get());
		HomeFragment2 home = home();

		home.drawerHeaderBinding.verifyEmail.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.resendTokenButton).performClick();
		StartTour.waitForNext(home.requireActivity(), 2000);

		// The expected toast joins a string resource with the registered email, so it must be the
		// address returned by register.
		assertEquals(home.getString(R.string.rest_confirmation_mail) + email, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void skipOnTheLoginScreenOpensTheMainScreenAsAGuestWhereTheSettingsAllowGuests() throws Exception {
		StartTour.online();
		StartTour.waitForNext(Robolectric.buildActivity(SplashActivity.class).setup().get(), 8000);
		// Before the guest settings are stored, the login screen hides registerButton, the button
		// this test later uses as skip.
		assertEquals(View.GONE, Robolectric.buildActivity(LoginActivity.class).setup().get().binding.registerButton.getVisibility());
		PlansTest.stored("settings", "allow_guests", "1");
		PlansTest.stored("settings", "force_login", "0");
		// A new login screen is built after the settings are stored, so it starts with the stored
		// values.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

		login.binding.registerButton.performClick();

		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
		StartTour.waitForNext(main, 3000);
		HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		assertEquals(View.VISIBLE, home.drawerHeaderBinding.loginButton.getVisibility());
		assertNull(stored().getUser().getAccessToken());
	}

	@Test
	public void googleSignInThatReturnsNoAccountSaysTheLoginFailed() throws Exception {
		StartTour.online();
		StartTour.waitForNext(Robolectric.buildActivity(SplashActivity.class).setup().get(), 8000);
		PlansTest.stored("settings", "enablesociallogins", "1");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

		login.binding.showPasswordButton.performClick();
		Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
		// A cancelled result with an empty intent carries no account, and the screen must report
		// that as a failed login.
		shadowOf(login).receiveResult(signIn, android.app.Activity.RESULT_CANCELED, new Intent());
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
		assertNull(stored().getUser().getAccessToken());
	}

	@Test
	public void phoneVerificationFromTheDrawerShowsTheFailureWhenNoCodeCanBeSent() throws Exception {
		StartTour.online();
		register(Robolectric.buildActivity(RegisterActivity.class).setup().get());
		HomeFragment2 home = home();
		PlansTest.stored("settings", "phone_verification", "1");

		home.drawerHeaderBinding.verifyButton.performClick();
		Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
		assertEquals(PhoneAuthActivity.class.getName(), next.getComponent().getClassName());
		PhoneAuthActivity phone = Robolectric.buildActivity(PhoneAuthActivity.class, next).setup().get();
		phone.binding.countryCodeInput.setText("+1");
		phone.binding.phoneInput.setText("5551234");
		// The number is sent as a country code plus a local part. When no code can be sent, the
		// verify layout stays hidden.
		phone.binding.sendCodeButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Phone verification is not available.", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, phone.binding.verifyLayout.getVisibility());
	}
}
