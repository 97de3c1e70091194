/*
 * Routes one button click to one of three actions, chosen by an int type fixed at construction. It
 * can show a rewarded or interstitial ad from whichever network the app settings name, swap a
 * details fragment into the activity's container, or play an episode's first quality link. The
 * same five untyped fields are cast differently in each branch, so a caller must pair the type
 * with matching objects or the click fails with ClassCastException. No state is kept between
 * clicks.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.util3.AppUtils;

import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import app.vallevo.callbacks.EpisodeQualityCallback;
import quality.QualityOption;
import prefs.AppPreferences;

/**
 * Click handler whose fields change meaning with type. Type 0 shows a rewarded ad for an
 * AnimeDetailsActivity, with History in extra and a Dialog in dialog. Type 1 opens a
 * ValleVoFragment. Any other value plays the first quality option of an episode.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 and 1 have their own cases, and every other value falls through to
     * episode playback.
     */
    public final int type;
    public final Object target;
    public final Parcelable data;
    public final Object extra;
    /**
     * Holds a FragmentActivity for type 1 and a Dialog for every other type.
     */
    public final Object dialog;

    /**
     * Only this constructor can put a FragmentActivity into dialog, so type 1 works only through
     * it. The general constructor takes a Dialog, which the type 1 branch cannot cast to
     * FragmentActivity.
     */
    public ActionClickListener(Bundle bundle, Media movie, ValleVoFragment detailsFragment, FragmentActivity store) {
        this.type = 1;
        this.target = bundle;
        this.data = movie;
        this.extra = detailsFragment;
        this.dialog = store;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Show a rewarded ad from the configured network, then close the dialog
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                // An unknown or null network name matches none of the four branches, so no ad is
                // shown, but the dialog below is still dismissed.
                String App_tpye = animeDetailsActivity.appConfig.getSettings().getAdNetwork();
                boolean equals = "UnityAds".equals(App_tpye);
                History history = (History) this.extra;
                Media media = (Media) this.data;
                if (equals) {
                    UnityAds.show(animeDetailsActivity, animeDetailsActivity.appConfig.getSettings().getUnityRewardedPlacementId(), new AdsShowListener(animeDetailsActivity, history, media));
                } else if ("Admob".equals(App_tpye)) {
                    RewardedAd rewardedAd = animeDetailsActivity.rewardedAd;
                    if (rewardedAd == null) {
                        Toast.makeText(animeDetailsActivity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback is attached before show() so it is already in
                        // place when the ad appears.
                        rewardedAd.setFullScreenContentCallback(new RewardedAdFullScreenCallback(animeDetailsActivity));
                        animeDetailsActivity.rewardedAd.show(animeDetailsActivity, new RewardAdapterListener(animeDetailsActivity, history, media));
                    }
                } else if ("Facebook".equals(App_tpye)) {
                    InterstitialAd ad = new InterstitialAd(animeDetailsActivity, animeDetailsActivity.appConfig.getSettings().getFacebookInterstitialId());
                    InterstitialListener callBack = new InterstitialListener(animeDetailsActivity, ad, history, media);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(callBack).build());
                } else if ("Appodeal".equals(App_tpye)) {
                    Appodeal.show(animeDetailsActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(animeDetailsActivity, history, media));
                }
                ((Dialog) this.dialog).dismiss();
                return;
            case 1:
                Bundle bundle = (Bundle) this.target;
                Media movie = (Media) this.data;
                bundle.putParcelable("movie", movie);
                ValleVoFragment valleVoFragment = (ValleVoFragment) this.extra;
                // Arguments are set before the transaction runs, so the fragment finds the movie
                // under the key "movie" when it is created.
                valleVoFragment.setArguments(bundle);
                ((FragmentActivity) this.dialog).getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                        .replace(R.id.fragment_container, valleVoFragment)
                        .addToBackStack(null)
                        .commit();
                return;
            default:
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) this.target;
                // getClass() only forces a NullPointerException here if the callback is null.
                episodeQualityCallback.getClass();
                // Only the first option is played; an empty list throws IndexOutOfBoundsException
                // here.
                String url = ((QualityOption) ((ArrayList) this.extra).get(0)).url;
                EpisodeDetailsActivity activity = episodeQualityCallback.activity;
                AppPreferences preferencesManager = activity.preferencesManager;
                AppUtils.playEpisode(activity, url, (LatestEpisodes) this.data);
                ((Dialog) this.dialog).hide();
                return;
        }
    }

    public ActionClickListener(Object target, Object extra, Parcelable data, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.data = data;
        this.dialog = dialog;
    }
}
