/*
 * Checks the subscription paths against the server that the app's ApiClient reaches: the plans
 * dialog opened from the home's drawer header, the payment screens its plans lead to, the coupon
 * dialog in settings, and the check that sends a lapsed user back to the splash. signIn fills the
 * "Preferences" store with settings, a token and a user fetched from that server. stored edits one
 * field of a JSON value kept in the same store, to steer what the screens choose. Both helpers are
 * package-visible and are reused by PlayerTest. After each tap, StartTour.waitForNext lets the
 * screens work and yields the next started screen.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.payment.Payment;
import com.milevan.ui.payment.PaymentPaypal;
import com.milevan.ui.payment.PaymentStripe;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import app.databinding.CardTextBinding;
import app.di3.AdSettingsProvider;
import app.di3.AppProvidersModule;
import app.home.ui.HomeFragment2;
import app.plans.PlansAdapter;
import app.settings.AdSettings;

/** Plans and payments from home, the coupon from settings, and the subscription-expiry check. */
@RunWith(AppRunner.class)
public class PlansTest {

	@Test
	public void subscribeShowsTheSeededPlansAndCardOrPayPalPaymentsEndUnpaid() throws Exception {
		// The returned settings are used again at the end to ask the server for the user a second
		// time.
		AdSettings prefs = signIn("demo@example.com", "demo1234");
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		RecyclerView list = openPlans(main);
		// Two plans are seeded on the server, and Monthly is at adapter position 0.
		assertEquals(2, list.getAdapter().getItemCount());
		CardTextBinding monthly = plan(list, 0);
		assertEquals("Monthly", monthly.titleText.getText().toString());
		monthly.card.performClick();
		// waitForNext yields the screen started by the tap, which must be the Payment screen.
		Intent next = StartTour.waitForNext(main, 1000);
		assertEquals(Payment.class.getName(), next.getComponent().getClassName());

		Payment payment = Robolectric.buildActivity(Payment.class, next).setup().get();
		// The pay button only produces a toast here; it stays visible afterwards, and no screen
		// follows.
		payment.binding.payButton.performClick();
		StartTour.waitForNext(payment, 1000);
		assertEquals("Card payments are not available", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, payment.binding.payButton.getVisibility());

		payment.binding.paypalButton.performClick();
		next = StartTour.waitForNext(payment, 500);
		// The button field is a container, so the click goes to its first child view, the one that
		// takes taps.
		PaymentPaypal paypal = Robolectric.buildActivity(PaymentPaypal.class, next).setup().get();
		((ViewGroup) paypal.binding.payPalButton).getChildAt(0).performClick();
		StartTour.waitForNext(paypal, 1000);
		assertEquals(paypal.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());
		// A fresh fetch of the user still shows premium 0, so neither attempt changed the account.
		assertEquals(0, ApiClient.serviceWithSettings(prefs).getUser().blockingFirst().getPremium().intValue());
	}

	@Test
	public void thePaymentScreenFollowsTheServersPaymentChoice() throws Exception {
		signIn("demo@example.com", "demo1234");
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		RecyclerView list = openPlans(main);
		// The payment choice is changed only after the dialog is open, so the tap must read the
		// stored settings at that moment; the value set here leads to PaymentStripe.
		stored("settings", "default_payment", "Stripe");
		plan(list, 1).card.performClick();
		assertEquals(PaymentStripe.class.getName(), StartTour.waitForNext(main, 500).getComponent().getClassName());

		stored("settings", "default_payment", "Paypal");
		// A null client id is stored as a JSON null. The next tap then starts no screen and shows
		// a dialog with bt_getcode instead.
		stored("settings", "paypal_client_id", null);
		plan(list, 1).card.performClick();
		// The test expects a null result here, meaning that no screen was started within 500 ms.
		assertNull(StartTour.waitForNext(main, 500));
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).isShown());
	}

	@Test
	public void aWrongCouponIsRefused() throws Exception {
		signIn("demo@example.com", "demo1234");
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		settings.binding.couponRow.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_post)).setText("NOSUCHCODE");
		dialog.findViewById(R.id.applyCouponButton).performClick();
		// The wait lets the server's answer about the code arrive before the toast is read.
		StartTour.waitForNext(settings, 1500);
		assertEquals(settings.getString(R.string.coupon_invalid), ShadowToast.getTextOfLatestToast());
		// The coupon dialog stays open after the refusal.
		assertTrue(dialog.isShowing());
	}

	@Test
	public void anEndedSubscriptionSendsTheUserBackToTheSplash() throws Exception {
		// The subscription of this seeded account has ended.
		signIn("lapsed@example.com", "lapsed1234");
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		// Allows up to 5000 ms for the start-up check to reach the server and start the splash;
		// assertNotNull fails if no screen was started in that time.
		Intent next = StartTour.waitForNext(main, 5000);
		assertNotNull(next);
		assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
	}

	/** The home of the signed-in user, its subscribe button tapped: the plans dialog's list. */
	private static RecyclerView openPlans(BaseActivity main) throws InterruptedException {
		// The first wait lets the home fragment load the user, so that the subscribe button's
		// visibility is settled before it is checked.
		StartTour.waitForNext(main, 2000);
		HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		assertEquals(View.VISIBLE, home.drawerHeaderBinding.subscribeButton.getVisibility());
		home.drawerHeaderBinding.subscribeButton.performClick();
		StartTour.waitForNext(main, 1000);
		// The plans dialog is the latest dialog shown, and its list is returned after the second
		// wait has let it fill.
		return ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
	}

	private static CardTextBinding plan(RecyclerView list, int position) {
		// The cast holds only for a bound PlansAdapter view holder; for a position with no
		// laid-out row, the lookup returns null and reading binding throws.
		return ((PlansAdapter.PlanViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
	}

	/** The server's settings or user as stored, with one value changed. */
	static void stored(String key, String name, String value) {
		SharedPreferences prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		// A missing key reads as "{}", so the first edit creates the object; a stored value that
		// is not a JSON object makes getAsJsonObject throw.
		JsonObject stored = JsonParser.parseString(prefs.getString(key, "{}")).getAsJsonObject();
		// addProperty replaces any earlier value under name, and a null value is kept as a JSON
		// null, not removed.
		stored.addProperty(name, value);
		// commit writes synchronously, so the next screen that reads the key sees the change.
		prefs.edit().putString(key, stored.toString()).commit();
	}

	/** The user is signed in as the login screen leaves it: the server's settings, token and user stored. */
	static AdSettings signIn(String email, String password) {
		StartTour.online();
		Application app = ApplicationProvider.getApplicationContext();
		// The AdSettings are built through the app's own providers, with the application as their
		// context.
		AdSettings prefs = new AdSettingsProvider(new AppProvidersModule(), () -> app).get();
		prefs.saveSettings(ApiClient.getService().getSettings("code").blockingFirst());
		// The token is saved before the user is fetched, because that call goes through a service
		// built from these saved settings.
		prefs.saveToken(ApiClient.getService().login(email, password).blockingFirst().getAccessToken());
		prefs.saveUser(ApiClient.serviceWithSettings(prefs).getUser().blockingFirst());
		return prefs;
	}
}
