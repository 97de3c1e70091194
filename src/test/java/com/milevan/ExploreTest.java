package com.milevan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class ExploreTest {

	static void dump(View v, String indent) {
		String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
		String extra = "";
		if (v instanceof TextView) extra = " '" + ((TextView) v).getText() + "'";
		if (v instanceof RecyclerView) extra = " items=" + (((RecyclerView) v).getAdapter() == null ? "noadapter" : ((RecyclerView) v).getAdapter().getItemCount() + " " + ((RecyclerView) v).getAdapter().getClass().getSimpleName());
		System.out.println(indent + v.getClass().getSimpleName() + " " + id + (v.getVisibility() == View.VISIBLE ? "" : " [hidden]") + extra);
		if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
		}
	}

	@Test
	public void browse() throws Exception {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		BaseActivity main = MainTabs.open(R.id.navigation_browse);
		Intent next = StartTour.waitForNext(main, 3000);
		System.out.println("NEXT " + next);
		dump(main.findViewById(R.id.fragment_container), "");
	}

	@Test
	public void live() throws Exception {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		BaseActivity main = MainTabs.open(R.id.navigation_live);
		Intent next = StartTour.waitForNext(main, 3000);
		System.out.println("NEXT " + next);
		dump(main.findViewById(R.id.fragment_container), "");
	}
}
