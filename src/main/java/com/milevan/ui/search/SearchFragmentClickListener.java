/*
 * Dispatches clicks from the search screen, home, devices, settings and an episode list item
 * through one listener. The integer kind decides which branch runs and which type the stored
 * target is cast to. The search branch resets the screen to its suggestions state and reloads
 * suggested content. Other branches open list, home or download-settings activities, forward a
 * click to an item view, or show an aspect-ratio choice dialog. Kind 1 and any kind above 6 do
 * nothing, and a target of the wrong type fails its cast on click.
 */
package com.milevan.ui.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.base.DialogChoiceListener;
import com.milevan.ui.devices.UserDevicesManagement;
import com.milevan.ui.settings.SettingsActivity;

import app.home.ui.HomeFragment2;

import app.vallevo.callbacks.SeasonEpisodeAdapter;

import app.settings2.SettingsFragment;

import app.util3.AppUtils;

import java.util.ArrayList;

public final class SearchFragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SearchFragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                // The no-results layout is hidden only if it is showing. The following steps clear
                // the query text and swap the result views back to the suggested-content views,
                // undoing what a search displayed.
                if (discoverFragment.binding.noResultsLayout.getVisibility() == View.VISIBLE) {
                    discoverFragment.binding.noResultsLayout.setVisibility(View.GONE);
                }
                discoverFragment.binding.searchRecycler.setVisibility(View.GONE);
                discoverFragment.binding.searchInput.setText("");
                discoverFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                discoverFragment.binding.resultsLayout.setVisibility(View.GONE);
                discoverFragment.binding.suggestedContent.setVisibility(View.VISIBLE);
                discoverFragment.binding.errorLayout.setVisibility(View.GONE);
                discoverFragment.binding.resultsHeader.setVisibility(View.GONE);
                discoverFragment.searchViewModel.loadContent();
                // Each click replaces the observer registered by the previous click. It is bound to
                // the view lifecycle owner, so it is dropped when the fragment's view is destroyed.
                discoverFragment.searchViewModel.content.removeObservers(discoverFragment.getViewLifecycleOwner());
                discoverFragment.searchViewModel.content.observe(discoverFragment.getViewLifecycleOwner(), new SearchChangeObserver(discoverFragment, 0));
                return;
            case 1:
                // was the PayPal SDK's internal OTP login click
                return;
            case 2:
                HomeFragment2 homeFragment = (HomeFragment2) this.target;
                // Opens the shared list screen with the latestanimes key and a localized title,
                // passing along the app settings and auth manager.
                AppUtils.startListActivity(homeFragment.requireActivity(), "latestanimes",
                        homeFragment.requireActivity().getString(R.string.latest_animes), homeFragment.appSettings, homeFragment.authManager);
                return;
            case 3:
                Context context = (UserDevicesManagement) this.target;
                // Opens the main activity on top of the devices screen without finishing it.
                context.startActivity(new Intent(context, BaseActivity.class));
                return;
            // Forwards the click to the item's root view so that view's own click handling runs.
            case 4:
                ((SeasonEpisodeAdapter.AdLoader2) this.target).itemView.performClick();
                return;
            case 5:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                ArrayList<String> list = new ArrayList<>();
                // Labels come from string resources, so the dialog follows the app language. Their
                // order of addition fixes the index each choice reports.
                list.add(settingsFragment.getString(R.string.player_default));
                list.add(settingsFragment.getString(R.string.player_43));
                list.add(settingsFragment.getString(R.string.player_169));
                list.add(settingsFragment.getString(R.string.player_fullscreen));
                list.add(settingsFragment.getString(R.string.player_room));
                String[] items = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    items[i] = String.valueOf(list.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireActivity(),
                        R.style.MyAlertDialogTheme);
                builder.setTitle(settingsFragment.getString(R.string.aspect_ratio));
                builder.setCancelable(true);
                // The listener receives the same list and kind 1, and the dialog passes it the
                // tapped row's index.
                builder.setItems(items, new DialogChoiceListener(settingsFragment, list, 1));
                builder.show();
                return;
            case 6:
                Context activity = (SettingsActivity) this.target;
                // Starts the download manager's settings activity, a different class from the
                // SettingsActivity that holds this listener.
                activity.startActivity(new Intent(activity,
                        com.milevan.ui.downloadmanager.ui.settings.SettingsActivity.class));
                return;
            default:
                // was media3 PlayerControlView's internal settings-row click
                // The position is read at click time because the holder may have been rebound
                // since creation. RecyclerView returns NO_POSITION (-1) while an item's removal is
                // pending layout.
                return;
        }
    }
}
