package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.milevan.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class DiscoverTest {

	@Test
	public void searchListsSeededTitle() throws Exception {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		StartTour.online();
		StartTour.waitForNext(Robolectric.buildActivity(com.milevan.ui.splash.SplashActivity.class).setup().get(), 8000);
		long t0 = System.currentTimeMillis();
		BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
		StartTour.waitForNext(main, 1000);
		main.selectTab(R.id.navigation_discover);
		StartTour.waitForNext(main, 1000);
		EditText input = main.findViewById(R.id.search_input);
		input.setText("harbor");
		StartTour.waitForNext(main, 3000);
		RecyclerView results = main.findViewById(R.id.search_recycler);
		System.out.println("TOOK " + (System.currentTimeMillis() - t0));
		assertEquals(1, results.getAdapter().getItemCount());
	}
}
