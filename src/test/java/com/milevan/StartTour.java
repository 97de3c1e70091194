package com.milevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start, as a user would see it: the API server stand-in, then the manifest's
 * Application and launcher activity, following each screen the app opens. Prints the screen it is
 * on and writes a screenshot of each to target/screens/. Left out of the test run; the README's
 * start command runs it.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

	@Test
	public void tour() throws Exception {
		System.out.println("API server stand-in: " + System.getProperty("app.api.url"));
		online();
		Intent intent = ApplicationProvider.getApplicationContext().getPackageManager()
				.getLaunchIntentForPackage("com.milevan");
		int screens = Integer.getInteger("tour.screens", 6);
		for (int i = 1; i <= screens && intent != null; i++) {
			ActivityController<Activity> controller = Robolectric.buildActivity(
					(Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
			Activity activity = controller.get();
			intent = waitForNext(activity, Long.getLong("tour.wait", 8000));
			System.out.println("Screen " + i + ": " + activity.getClass().getSimpleName());
			screenshot(activity, i + "-" + activity.getClass().getSimpleName());
		}
	}

	/** The host device is online, as the app's connection check reads it. */
	static void online() {
		ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
		NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
		shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
		shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
	}

	/** Lets the screen's work run (main looper and background threads) until it opens another. */
	static Intent waitForNext(Activity activity, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(100);
		}
		return null;
	}

	static void screenshot(Activity activity, String name) throws IOException {
		View root = activity.getWindow().getDecorView().getRootView();
		if (root.getWidth() == 0 || root.getHeight() == 0) {
			return;
		}
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
