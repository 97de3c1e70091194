/*
 * Observer whose kind picks the reaction to a new value. The branches are: toggling the continue
 * button, showing policy links, storing an auth response in preferences, submitting a paged list
 * to a genres adapter, or loading a media item's subtitles into the player. Each branch casts the
 * observed value and target to its own types.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import ads.player.SubtitleAdapter;

import app.source.AuthResponse;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import app.genres.GenresPlainSpinnerListener;

import app.home.ui.HomeFragment2;

import java.util.List;

import app.paging.ListState;

import app.model.SubtitleInfo;

public final class ObserverDispatcher3 implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (kind) {
            case 0:
                PayPalContinueButton.onEnabledChanged((PayPalContinueButton) target, (Boolean) o);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.onPoliciesVisibilityChanged((PayPalPoliciesAndRightsLinkView) target, (Boolean) o);
                return;
            case 2:
                {
                    AuthResponse response = (AuthResponse) o;
                    ListState.Config config = HomeFragment2.carouselConfig;
                    HomeFragment2 homeFragment = (HomeFragment2) target;
                    homeFragment.getClass();
                    // The result code is compared with pendingSubtitle parsed as an int. A
                    // non-numeric value throws NumberFormatException before any preference is
                    // written.
                    if (response.getResult().getCode().intValue() == Integer.parseInt(homeFragment.pendingSubtitle)) {
                        // Both outcomes store the pending title under the native ad unit key and
                        // the response value under brx. Each put is applied separately, queuing
                        // one asynchronous write per key.
                        homeFragment.prefsEditor.putString(homeFragment.nativeAdUnitId, homeFragment.pendingTitle).apply();
                        homeFragment.prefsEditor.putString("brx", response.getValue()).apply();
                    } else {
                        homeFragment.prefsEditor.putString(homeFragment.nativeAdUnitId, homeFragment.pendingTitle).apply();
                        homeFragment.prefsEditor.putString("brx", response.getValue()).apply();
                    }
                    return;
                }
            case 3:
                {
                    ListState access = (ListState) o;
                    ((GenresPlainSpinnerListener) target).fragment.adapter.submitList(access);
                    return;
                }
            default:
                {
                    Media image2 = (Media) o;
                    int resultCode = EasyPlexMainPlayer.REQUEST_CODE;
                    EasyPlexMainPlayer fragActivity2 = (EasyPlexMainPlayer) target;
                    fragActivity2.getClass();
                    // Replaces the subtitle adapter's list with the media's subtitles and
                    // refreshes it. The repository and context are assigned later in the same
                    // call, before any queued rebind runs.
                    List<SubtitleInfo> list2 = image2.getSubtitles();
                    SubtitleAdapter sub = fragActivity2.relatedAdapter;
                    EasyPlexMainPlayer easyPlex = fragActivity2.activityRef;
                    sub.subtitles = list2;
                    sub.notifyDataSetChanged();
                    sub.streamRepository = easyPlex;
                    sub.context = fragActivity2;
                    return;
                }
        }
    }
}
