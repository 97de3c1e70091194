/*
 * Observer that routes each new value by kind to one of eight reactions. It forwards booleans to
 * the continue button, the snapping recycler and the home fragment. It also submits paged lists,
 * fills a streams list, checks subscription expiry, and loads subtitles into the player. Kind 7
 * and above pass a non-null paged state to a genre adapter. The value and target are cast per
 * branch.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import ads.player.SubtitleAdapter;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.settings.SettingsActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.error.ErrorViewObserver;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;

import databinding.StreamingBinding;

import app.genres.GenresPlainSpinnerListener;

import app.ui.handlers.GenreAdapter;

import java.util.List;

import app.paging.ListState;

import favorites.FavoriteStatus;

import app.ui.favourites.StreamAdapter;
import app.ui.favourites.StreamingDetailFragment;

import episodes.StreamLink;

import app.model.SubtitleInfo;

public final class ObserverDispatcher4 implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (kind) {
            case 0:
                PayPalContinueButton.onLoadingChanged((PayPalContinueButton) target, (Boolean) o);
                return;
            case 1:
                PayPalSnappingRecyclerView.onScrollEnabledChanged((PayPalSnappingRecyclerView) target, (Boolean) o);
                return;
            case 2:
                HomeFragment.onLoadingChanged((HomeFragment) target, (Boolean) o);
                return;
            case 3:
                {
                    ListState access = (ListState) o;
                    ((GenresPlainSpinnerListener) target).fragment.adapter.submitList(access);
                    return;
                }
            case 4:
                {
                    // Kind 4 takes the whole stream list as delivered and uses no copy.
                    List stream = (List) o;
                    StreamingDetailFragment fragment = (StreamingDetailFragment) target;
                    // Attaches the adapter, hands it the list and the hosting activity, and
                    // refreshes it. It then links the binding's empty view to the recycler.
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                    StreamAdapter holder = fragment.adapter;
                    FragmentActivity activity = fragment.requireActivity();
                    holder.streams = stream;
                    holder.context = activity;
                    holder.notifyDataSetChanged();
                    StreamingBinding binding = fragment.binding;
                    binding.recyclerView.setEmptyView(binding.emptyView);
                    return;
                }
            case 5:
                {
                    FavoriteStatus resultCode = (FavoriteStatus) o;
                    int resultCode2 = SettingsActivity.REQUEST_CODE;
                    SettingsActivity fragActivity3 = (SettingsActivity) target;
                    fragActivity3.getClass();
                    // Only the exact lowercase status expired triggers a refresh. A null status
                    // throws NullPointerException.
                    if (resultCode.getStatus().equals("expired")) {
                        fragActivity3.viewModel.refreshSubscription();
                        // Each expired update registers a new observer instance on
                        // subscriptionResult, tied to the settings activity's lifecycle.
                        fragActivity3.viewModel.subscriptionResult.observe(fragActivity3, new ErrorViewObserver(fragActivity3, 5));
                    }
                    return;
                }
            case 6:
                {
                    StreamLink streamLink = (StreamLink) o;
                    int resultCode3 = EasyPlexMainPlayer.REQUEST_CODE;
                    EasyPlexMainPlayer fragActivity2 = (EasyPlexMainPlayer) target;
                    fragActivity2.getClass();
                    // Same subtitle hand-off as elsewhere, with the list taken from the stream
                    // link rather than from a media item.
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
                    ListState access2 = (ListState) o;
                    // Null states are ignored. Otherwise the target, which must be a GenreAdapter,
                    // receives the state.
                    if (access2 != null) {
                        ((GenreAdapter) target).submitState(access2);
                    }
                    return;
                }
        }
    }
}
