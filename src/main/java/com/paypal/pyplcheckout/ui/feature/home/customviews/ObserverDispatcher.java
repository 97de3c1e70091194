/*
 * LiveData observer whose kind decides how each new value is applied. The branches show a header,
 * submit a paged list to a genres adapter, react to an account count on the settings screen, or
 * set up the player's episode list. The value arrives as Object and is cast per branch, so the
 * observed type must match the kind. Unlike the final fields, accountObserver is state kept across
 * calls, so one instance remembers whether it has already subscribed.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import callbacks.EpisodeListCallback;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EpisodeListLoader;
import com.milevan.ui.player.activities.EpisodePanel;
import com.milevan.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.CardViewObserver;

import app.genres.GenresPlainSpinnerListener;

import app.paging.ListState;

import player.BasePlayerActivity;
import player.PlayerController;

import responses.CountResponse;

import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;
    /**
     * Assigned only in kind 2 and never cleared here, so at most one account observer is
     * registered per dispatcher.
     */
    private CardViewObserver accountObserver;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                PayPalCompoundHeaderView.onShowHeaderChanged((PayPalCompoundHeaderView) target, (Boolean) o);
                return;
            case 1:
                {
                    ListState access = (ListState) o;
                    ((GenresPlainSpinnerListener) target).fragment.adapter.submitList(access);
                    return;
                }
            case 2:
                {
                    CountResponse response = (CountResponse) o;
                    int resultCode = SettingsActivity.REQUEST_CODE;
                    SettingsActivity fragActivity = (SettingsActivity) target;
                    fragActivity.getClass();
                    if (response.getCount().intValue() <= 0) {
                        // Any count of zero or less triggers an account check on every such
                        // update. Only the observer registration below is guarded.
                        fragActivity.viewModel.checkAccount();
                        // The account observer is attached once, on the first count of zero or less.
                        if (accountObserver == null) {
                            accountObserver = new CardViewObserver(fragActivity, 4);
                            fragActivity.viewModel.accountResult.observe(fragActivity, accountObserver);
                        }
                    }
                    return;
                }
            default:
                {
                    ListState access2 = (ListState) o;
                    EpisodeListLoader loader = (EpisodeListLoader) target;
                    // A null list leaves the episode recycler untouched.
                    if (access2 != null) {
                        EpisodeListCallback callback = loader.callback;
                        BasePlayerActivity player = callback.panel.controller.activity;
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so
                        // episodes scroll sideways.
                        player.binding.pagedRecyclerView.setLayoutManager(new LinearLayoutManager(player, 0, false));
                        EpisodePanel panel = callback.panel;
                        BasePlayerActivity player2 = panel.controller.activity;
                        // One column with 0 dp spacing. This runs again on each non-null list the
                        // loader publishes.
                        player2.binding.pagedRecyclerView.addItemDecoration(
                                new GridSpacingItemDecoration(1, AppUtils.dpToPx(player2, 0)));
                        PlayerController controller = panel.controller;
                        EasyPlexMainPlayer mainPlayer = controller.activity;
                        // Binds the activity's paged adapter to the recycler, then hands that same
                        // adapter the new list.
                        mainPlayer.binding.pagedRecyclerView.setAdapter(mainPlayer.pagedAdapter);
                        controller.activity.pagedAdapter.submitList(access2);
                    } else {
                        loader.getClass();
                    }
                    return;
                }
        }
    }
}
