/*
 * Robolectric tests that sign in the seeded demo account through PlansTest and write ad settings
 * straight into the stored "settings" with PlansTest.stored. Each then opens a title the way the
 * home does and follows what its play button or details screen does next. The rewarded case loops
 * over its table of networks within one session. The web ad is followed through its countdown by
 * idling the main looper. The home case delays the server's settings answer so that the stored
 * settings are read first.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import ads.MovieDetailFragment;
import app.home.ui.HomeFragment2;
import app.listeners.AnimeDetailsFragment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The rewarded-ad gate on a title's play button, for each network the app names, and the web ad; the
 * home's banner and native ads and a details screen's interstitial, which no network fills.
 */
@RunWith(AppRunner.class)
public class AdsTest {

	private final Context context = ApplicationProvider.getApplicationContext();

	@Test
	public void aSubscribersOnlyTitleOffersAnAdThatNoNetworkFills() throws Exception {
		PlansTest.signIn("demo@example.com", "demo1234");
		// Each network with the setting naming its rewarded unit.
		String[][] networks = {{"Admob", "ad_unit_id_rewarded"}, {"Applovin", "applovin_reward_unitid"},
				{"Ironsource", "ironsource_reward_placement_name"}, {"Wortise", "wortise_reward_unitid"},
				{"UnityAds", "unity_reward_placement_id"}, {"Vungle", "vungle_reward_placement_name"},
				{"Appodeal", "ad_unit_id__appodeal_rewarded"}, {"Facebook", "ad_unit_id__facebook_rewarded"}};
		// Settings from earlier passes are not cleared, so each pass changes the network name and
		// adds its own unit key.
		for (String[] network : networks) {
			PlansTest.stored("settings", "rewarded_ad_network", network[0]);
			PlansTest.stored("settings", network[1], "rewarded-unit");
			// Title 5 shows the subscribe dialog to this non-premium user; the premium test below
			// plays the same title directly.
			MovieDetailsActivity details = play("5");
			// Toasts are reset after play, so the check below sees only the toast from this pass's
			// ad tap.
			ShadowToast.reset();
			Dialog subscribe = ShadowDialog.getLatestDialog();
			assertTrue(subscribe.isShowing());
			subscribe.findViewById(R.id.view_watch_ads_to_play).performClick();
			// A short wait lets the ad request fail and the dialog close.
			StartTour.waitForNext(details, 300);
			// Wortise's show is asked for without a check; its listener does nothing on a failure.
			String told = "Wortise".equals(network[0]) ? null : context.getString(R.string.rewards_ads_not_ready);
			// The network name is the assertion message, so a failure names the pass it happened
			// in.
			assertEquals(network[0], told, ShadowToast.getTextOfLatestToast());
			assertFalse(subscribe.isShowing());
			assertNull(shadowOf(details).getNextStartedActivity());
		}
	}

	@Test
	public void aPremiumUserPlaysTheSubscribersOnlyTitleWithoutAnAd() throws Exception {
		PlansTest.signIn("demo@example.com", "demo1234");
		// Marking the stored user as premium removes the subscribe dialog, so play goes straight
		// to the player.
		PlansTest.stored("user", "premium", "1");
		Intent next = StartTour.waitForNext(play("5"), 500);
		assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void withoutAdsAFreeTitlePlaysAndTheWebAdPlaysItAfterItsCountdown() throws Exception {
		PlansTest.signIn("demo@example.com", "demo1234");
		MovieDetailsActivity details = play("3");
		Intent next = StartTour.waitForNext(details, 500);
		assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());

		// The same free title is played again with the web ad on. After one second its dialog's
		// WebView must have loaded the server's webview route, and the player opens after ten more
		// seconds of main-looper time.
		PlansTest.stored("settings", "enable_webview", "1");
		details = play("3");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		WebView ad = ShadowDialog.getLatestDialog().findViewById(R.id.webViewVideoBeforeAds);
		assertEquals(System.getProperty("app.api.url") + "webview", shadowOf(ad).getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		next = shadowOf(details).getNextStartedActivity();
		assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void withWebAdsPlayOnAMovieFromAHomeRowPlaysItAfterTheAdsCountdown() throws Exception {
		PlansTest.signIn("demo@example.com", "demo1234");
		PlansTest.stored("settings", "enable_webview", "1");
		SignIn.licensed();
		MovieDetailFragment details = new MovieDetailFragment();
		AppCompatActivity host = host(details, "3", "movie");
		// Waits up to 50 rounds of 100 ms until castLayout has a click listener, that is, until
		// the details have bound.
		for (int i = 0; i < 50 && !details.binding.castLayout.hasOnClickListeners(); i++) {
			StartTour.waitForNext(host, 100);
		}

		details.binding.castLayout.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Dialog ad = ShadowDialog.getLatestDialog();
		assertEquals(System.getProperty("app.api.url") + "webview", shadowOf((WebView) ad.findViewById(R.id.webViewVideoBeforeAds)).getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertFalse(ad.isShowing());
		// After the ad the flow goes straight to the player, with no server list (rv_servers) in
		// the latest dialog.
		assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.rv_servers));
		assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void homeShowsItsRowsWhileItsBannerAndNativeAdsGetNoFill() throws Exception {
		PlansTest.signIn("demo@example.com", "demo1234");
		PlansTest.stored("settings", "ad_unit_id_native_enable", "1");
		PlansTest.stored("settings", "ad_unit_id_native", "native-unit");
		PlansTest.stored("settings", "applovin_native", "1");
		PlansTest.stored("settings", "applovin_native_unitid", "native-unit");
		PlansTest.stored("settings", "enable_custom_banner", "1");
		PlansTest.stored("settings", "custom_banner_image", System.getProperty("app.api.url") + "images/banner/none.png");
		StartTour.online();
		// The home asks the server for its settings again as it starts; here, as on a device, the
		// answer comes after the home has read the stored ones.
		RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> new Handler(Looper.getMainLooper()).post(() -> io.scheduleDirect(task))));
		BaseActivity main;
		try {
			main = Robolectric.buildActivity(BaseActivity.class).setup().get();
			StartTour.waitForNext(main, 4000);
		} finally {
			// Cleared in finally so that later tests get the normal io scheduler even if setup
			// throws.
			RxJavaPlugins.setIoSchedulerHandler(null);
		}

		HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		// The loader exists and the native and banner views are visible because the settings
		// enable them, even though nothing fills them.
		assertNotNull(home.nativeAdLoader);
		assertEquals(View.VISIBLE, home.binding.maxNativeAdLayout.getVisibility());
		assertEquals(View.VISIBLE, home.binding.bannerImage.getVisibility());
		// Neither network fills: no native ad is kept or shown, and the rows are there.
		assertNull(home.nativeAd);
		assertNull(home.maxAd);
		assertEquals(0, home.binding.nativeAdContainer.getChildCount());
		// A title from the seeded data, found in the window's view tree, shows that the rows
		// loaded around the empty ad slots.
		assertNotNull(MainScreenTest.find(main.getWindow().getDecorView(), "The Quiet Harbor"));
	}

	@Test
	public void anAnimesDetailsTryTheirNetworksInterstitialAndGoOnWithoutIt() throws Exception {
		PlansTest.signIn("demo@example.com", "demo1234");
		PlansTest.stored("settings", "default_network", "Applovin");
		PlansTest.stored("settings", "applovin_interstitial", "1");
		PlansTest.stored("settings", "applovin_interstitial_show", "1");
		PlansTest.stored("settings", "applovin_interstitial_unitid", "interstitial-unit");
		PlansTest.stored("settings", "applovin_reward_unitid", "rewarded-unit"); // the network's rewarded unit loads beside it
		AnimeDetailsFragment details = new AnimeDetailsFragment();
		AppCompatActivity host = host(details, "22", "anime");
		// Waits up to 50 rounds of 100 ms for the title to bind; contentEquals compares the
		// CharSequence without converting it to a String.
		for (int i = 0; i < 50 && !"Iron Fox".contentEquals(details.binding.titleText.getText()); i++) {
			StartTour.waitForNext(host, 100);
		}

		assertEquals("Iron Fox", details.binding.titleText.getText().toString());
		assertNotNull(details.interstitialAd);
		// The interstitial was created from the settings but never became ready, and the details
		// were shown anyway.
		assertFalse(details.interstitialAd.isReady());
	}

	/** As a home row opens a title's details, in the main screen's place. */
	static AppCompatActivity host(Fragment details, String id, String type) {
		// A Media with only its id and type set is passed as the "movie" argument, as a home row
		// would pass it.
		Media media = new Media();
		media.setId(id);
		media.setType(type);
		Bundle args = new Bundle();
		args.putParcelable("movie", media);
		details.setArguments(args);
		AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
		// commitNow attaches the fragment synchronously, so its view exists when host returns.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();
		return host;
	}

	/** Opens the title's details as home does and taps play once they are shown. */
	private MovieDetailsActivity play(String id) throws InterruptedException {
		Media movie = new Media();
		movie.setId(id);
		movie.setType("movie");
		MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
				new Intent(context, MovieDetailsActivity.class).putExtra("movie", movie)).setup().get();
		// Waits up to 50 rounds of 100 ms until the view model holds the movie, so the play tap
		// does not land on an empty screen.
		for (int i = 0; i < 50 && details.movieDetailViewModel.movieDetails.getValue() == null; i++) {
			StartTour.waitForNext(details, 100);
		}
		details.binding.footerPanel.performClick();
		// footerPanel is the play button. Idling the looper lets its dialog or next activity
		// appear before the caller checks.
		shadowOf(Looper.getMainLooper()).idle();
		return details;
	}
}
