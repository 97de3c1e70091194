package com.milevan;

import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.splash.SplashActivity;

import org.robolectric.Robolectric;

/** The main screen as the app reaches it: the splash stores the server's settings, then a tab is picked. */
final class MainTabs {

	static BaseActivity open(int tab) throws InterruptedException {
		StartTour.online();
		StartTour.waitForNext(Robolectric.buildActivity(SplashActivity.class).setup().get(), 8000);
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		if (tab != R.id.navigation_home) { // the main screen opens on home; picking it again would replace it
			main.selectTab(tab);
		}
		StartTour.waitForNext(main, 1500);
		return main;
	}
}
