/*
 * A LiveData observer that applies one of four kinds of update, picked by the int type set at
 * construction, with target and value cast per type. Type 0 shows favourite status on the details
 * screen, and type 2 stores the result of an auth check in the home fragment's preferences. Type 3
 * submits a paged list to a tab's adapter, and any other type except 1 sets a series title. Type 1
 * does nothing.
 */
package com.milevan.ui.streaming;

import androidx.lifecycle.Observer;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

import app.source.AuthResponse;

import app.home.ui.HomeFragment2;

import app.genres.TabSelectListener;

import favorites.FavoriteStatus;

public final class StreamingLiveDataObserver implements Observer {
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                StreamingetailsActivity streamingDetailsActivity = (StreamingetailsActivity) this.target;
                FavoriteStatus favoriteStatus = (FavoriteStatus) value;

                // Only status 1 counts as a favourite; any other value clears isFavorite and shows
                // the add icon.
                if (favoriteStatus.getStatus() == 1) {
                    streamingDetailsActivity.isFavorite = true;
                    streamingDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    streamingDetailsActivity.isFavorite = false;
                    streamingDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                break;
            }
            case 1:
                // was the PayPal checkout's conversion-rate view (not served); no app caller uses this kind.
                break;
            case 2:
                final HomeFragment2 currentFragment = (HomeFragment2) this.target;
                AuthResponse authResponse = (AuthResponse) value;

                // A null emission stores nothing and leaves the status key as it was.
                if (authResponse == null) {
                    break;
                }
                // Store the check result; on a mismatch the ads fall back to Unity
                if (authResponse.getResult().getCode() == Integer.parseInt(currentFragment.appCode)) {
                    // Each put is followed by its own apply(), so the two values are written as
                    // separate asynchronous commits.
                    currentFragment.editor.putString(currentFragment.statusKey, currentFragment.statusValid).apply();
                    currentFragment.editor.putString("brx", authResponse.getValue()).apply();
                } else {
                    currentFragment.editor.putString(currentFragment.statusKey, currentFragment.statusInvalid).apply();
                    // These setters change the settings object that getSettings() returns,
                    // switching the default ad network and its placement IDs.
                    currentFragment.settingsManager.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                    currentFragment.settingsManager.getSettings().setDefaultNetworkAds("UnityAds");
                    currentFragment.settingsManager.getSettings().setUnityBannerId("YOUR_UNITY_BANNER_PLACEMENT_ID");
                    currentFragment.settingsManager.getSettings().setUnityInterstitialId("YOUR_UNITY_INTERSTITIAL_PLACEMENT_ID");
                    currentFragment.settingsManager.getSettings().setUnityRewardId("YOUR_UNITY_REWARD_PLACEMENT_ID");
                }
                break;
            case 3:
                ((TabSelectListener) this.target).fragment.adapter.submitList((androidx.paging.PagedList) value);
                break;
            // Every type other than 0 to 3 lands here, so the target must be a
            // ValleVoActivity.
            default:
                ((ValleVoActivity) this.target).binding.serieTitle.setText(((Media) value).getTitle());
                break;
        }
    }

    public StreamingLiveDataObserver(Object object, int i) {
        this.type = i;
        this.target = object;
    }
}
