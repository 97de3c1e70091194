/*
 * A tab listener whose three callbacks do nothing, so registering it adds no side effects to tab
 * selection.
 */
package app.genres;

import com.google.android.material.tabs.TabLayout;

public final class NoOpTabSelectedListener implements TabLayout.OnTabSelectedListener {
	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
	}
}
