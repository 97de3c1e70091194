/*
 * Observer that routes each LiveData value by the kind chosen at construction, casting the target
 * to the screen that kind expects. Kind 0 takes home data and shows its suggested media in the
 * discover fragment's search adapter. Kinds 1 and 2 ignore the value. Any other kind treats the
 * value as a saved resume point and moves the EasyPlexMainPlayer target's player either to that
 * point or back to the start.
 */
package com.milevan.ui.search;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.media.Resume;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.BasePlayer;

import app.model2.HomeData;

import player.PlayerState;

import app.util3.AppUtils;

import java.util.List;

public final class SearchChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    public SearchChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                HomeData homeData = (HomeData) obj;
                DiscoverFragment discoverFragment = (DiscoverFragment) obj2;
                SearchAdapter searchAdapter = discoverFragment.searchAdapter;
                List<Media> suggested = homeData.getSuggested();
                FragmentActivity activity = discoverFragment.requireActivity();
                // The list, context and settings are all set before notifyDataSetChanged, which
                // redraws every row from the new list.
                searchAdapter.items = suggested;
                searchAdapter.context = activity;
                searchAdapter.viewModel = discoverFragment.appSettings;
                searchAdapter.notifyDataSetChanged();
                return;
            case 1:
                // was the PayPal SDK's internal address-book view update
                return;
            case 2:
                // was the PayPal SDK's internal cart-details view update
                return;
            default:
                Resume resume = (Resume) obj;
                int i = EasyPlexMainPlayer.defaultFlag;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj2;
                easyPlexMainPlayer.getClass();
                // A null resume leaves the playback position untouched.
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        PlayerState playerState = easyPlexMainPlayer.getPlayerState();
                        // Resume only when the saved position belongs to this media on this device
                        if (resume.getMediaId().equals(playerState.getMediaId()) && AppUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                            // Example: a resume of 90000 for the same media and device seeks to
                            // 90000, while a stored -1 restarts at 0.
                            if (resume.getResumePosition().intValue() < 0) {
                                ((BasePlayer) easyPlexMainPlayer.player).seekTo(0L);
                                return;
                            } else {
                                ((BasePlayer) easyPlexMainPlayer.player).seekTo(resume.getResumePosition().intValue());
                                return;
                            }
                        }
                        ((BasePlayer) easyPlexMainPlayer.player).seekTo(0L);
                        return;
                    }
                    ((BasePlayer) easyPlexMainPlayer.player).seekTo(0L);
                    return;
                }
                return;
        }
    }
}
