/*
 * Observer that routes each new value by kind. Kinds 0 and 1 forward a contingency event to the
 * continue button and a visibility flag to the home fragment. Kinds 2 and 3 submit paged lists to
 * adapters. Kind 4 fills and lays out the related-items row on a fragment, with two checks that
 * can close the whole task. Kind 5 loads a stream link's subtitles into the player, and any other
 * kind passes a non-null paged state to a genre adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.player.SubtitleAdapter;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;

import app.model2.HomeData;

import app.genres.GenresPlainSpinnerListener;

import app.ui.handlers.GenreAdapter;

import java.util.List;

import keys.PrefKeys;

import app.paging.ListState;

import app.ui.favourites.StreamsUserInfoObserver;

import episodes.StreamLink;

import app.model.SubtitleInfo;

import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

public final class ObserverDispatcher5 implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (kind) {
            case 0:
                PayPalContinueButton.onContingencyEvent((PayPalContinueButton) target, (ContingencyEventsModel) o);
                return;
            case 1:
                HomeFragment.onContentVisibilityChanged((HomeFragment) target, (Boolean) o);
                return;
            case 2:
                {
                    ListState access = (ListState) o;
                    ((GenresPlainSpinnerListener) target).fragment.adapter.submitList(access);
                    return;
                }
            case 3:
                {
                    ListState access2 = (ListState) o;
                    ((StreamsUserInfoObserver) target).fragment.adapter.submitList(access2);
                    return;
                }
            case 4:
                {
                    HomeData homeData = (HomeData) o;
                    ValleVoFragment valleVoFragment = (ValleVoFragment) target;
                    // Items are set on the adapter before it is attached and configured. The
                    // empty-view check at the end reads the count from that same list.
                    valleVoFragment.relatedAdapter.setItems(homeData.getRelateds());
                    // When verified is false, finishAffinity closes this activity and those below
                    // it in the same task. No return follows, so the rest of the method still
                    // runs.
                    if (!valleVoFragment.verified) {
                        valleVoFragment.requireActivity().finishAffinity();
                    }
                    valleVoFragment.binding.relatedRecyclerView.setAdapter(valleVoFragment.relatedAdapter);
                    valleVoFragment.binding.relatedRecyclerView.setHasFixedSize(true);
                    valleVoFragment.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
                    // A horizontal, non-reversed row with 0 dp spacing between items.
                    valleVoFragment.binding.relatedRecyclerView.setLayoutManager(
                            new LinearLayoutManager(valleVoFragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    valleVoFragment.binding.relatedRecyclerView.addItemDecoration(
                            new GridSpacingItemDecoration(1, AppUtils.dpToPx(valleVoFragment.requireActivity(), 0)));
                    // Also closes the task when the stored value for this key is missing or equals
                    // its default, because getString returns the default in both cases.
                    if (valleVoFragment.preferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue())) {
                        valleVoFragment.requireActivity().finishAffinity();
                    }
                    // The empty view shows only when the adapter holds no items.
                    if (valleVoFragment.relatedAdapter.getItemCount() == 0) {
                        valleVoFragment.binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        valleVoFragment.binding.emptyView.setVisibility(View.GONE);
                    }
                    return;
                }
            case 5:
                {
                    // Hands the stream link's subtitles to the player's subtitle adapter,
                    // refreshes it, then sets the repository and context.
                    StreamLink streamLink = (StreamLink) o;
                    int resultCode2 = EasyPlexMainPlayer.REQUEST_CODE;
                    EasyPlexMainPlayer fragActivity2 = (EasyPlexMainPlayer) target;
                    fragActivity2.getClass();
                    List<SubtitleInfo> list2 = streamLink.getSubtitles();
                    SubtitleAdapter sub = fragActivity2.relatedAdapter;
                    EasyPlexMainPlayer easyPlex = fragActivity2.activityRef;
                    sub.subtitles = list2;
                    sub.notifyDataSetChanged();
                    sub.streamRepository = easyPlex;
                    sub.context = fragActivity2;
                    return;
                }
            default:
                {
                    ListState access3 = (ListState) o;
                    // Null states are ignored, so the genre adapter keeps its current data.
                    if (access3 != null) {
                        ((GenreAdapter) target).submitState(access3);
                    }
                    return;
                }
        }
    }
}
