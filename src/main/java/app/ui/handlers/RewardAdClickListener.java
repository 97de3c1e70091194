/*
 * Click listener behind two dialog buttons. Action 0 treats the holder as a details ContextHolder
 * and plays a rewarded ad from whichever provider the settings name. It attaches a
 * provider-specific listener that receives the holder and the media, may restart the home
 * auto-scroll, and dismisses the dialog. Any other action treats the holder as a resume-list item
 * and runs a HistoryAction for the item on the io scheduler through the adapter's disposables,
 * then dismisses. The provider string is compared against string resources, so the settings value
 * must match one of them exactly.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.zs_2;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.base.BaseActivity;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.home.ui.HomeFragment2;
import resume.HistoryAction;
import resume.ResumeAdapter;

public final class RewardAdClickListener implements View.OnClickListener {
    /**
     * 0 selects the rewarded-ad path and any other value selects the history path.
     */
    public final int action;
    public final RecyclerView.ViewHolder holder;
    /**
     * On the history path this must be a History instance, or the cast throws.
     */
    public final Media media;
    public final Dialog dialog;

    public RewardAdClickListener(RecyclerView.ViewHolder viewHolder, Media media, Dialog dialog, int i) {
        this.action = i;
        this.holder = viewHolder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DetailsController.ContextHolder contextHolder = (DetailsController.ContextHolder) holder;
                DetailsController adController = contextHolder.fragment;
                // The toast shows before any provider check, so it appears even when no provider
                // matches and no ad plays.
                Toast.makeText(adController.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();

                // Compared in turn against each provider's resource string; the first match wins,
                // and an unmatched value shows no ad.
                String adProvider = adController.settingsProvider.getSettings().getRewardedAdProvider();

                if (adController.context.getString(R.string.applovin).equals(adProvider)) {

                    // The ad is shown only when it is already ready. The listener is attached
                    // after that check in either case.
                    if (adController.maxRewardedAd.isReady()) {
                        adController.maxRewardedAd.showAd();
                    }

                    adController.maxRewardedAd.setListener(new RewardedMediaListener2(contextHolder, media));

                } else if (adController.context.getString(R.string.vungle).equals(adProvider)) {

                    // Only a load is requested here, with a handler that is given the holder and
                    // the media.
                    Vungle.loadAd(adController.settingsProvider.getSettings().getVungleRewardedPlacementId(), new AdConfig(), new VungleStreamAdHandler(contextHolder, media));

                } else if (adController.context.getString(R.string.ironsource).equals(adProvider)) {

                    IronSource.showRewardedVideo(adController.settingsProvider.getSettings().getIronsourceRewardedPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedMediaTypeListener(contextHolder, media));

                } else if (adController.context.getString(R.string.unityads).equals(adProvider)) {

                    UnityAds.load(adController.settingsProvider.getSettings().getUnityRewardedPlacementId(), new UnityAdsLoadHandler(contextHolder, media));

                } else if (adController.context.getString(R.string.admob).equals(adProvider)) {

                    // A null AdMob ad only shows a toast. Otherwise the full-screen callback is
                    // set before show is called.
                    if (adController.admobRewardedAd == null) {

                        Toast.makeText(adController.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();

                    } else {

                        adController.admobRewardedAd.setFullScreenContentCallback(new AdCallbackHandler(contextHolder));
                        adController.admobRewardedAd.show((BaseActivity) adController.context, new zs_2(contextHolder, media));
                    }

                } else if (adController.context.getString(R.string.facebook).equals(adProvider)) {

                    // A new interstitial is created on every click and loaded with a listener that
                    // holds the ad, the holder and the media.
                    com.facebook.ads.InterstitialAd fbInterstitialAd = new com.facebook.ads.InterstitialAd(adController.context, adController.settingsProvider.getSettings().getFacebookInterstitialUnitId());
                    InterstitialAdCallback interstitialAdListener = new InterstitialAdCallback(contextHolder, fbInterstitialAd, media);
                    fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

                } else if (adController.context.getString(R.string.appodeal).equals(adProvider)) {

                    Appodeal.show((BaseActivity) adController.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallback(contextHolder, media));

                } else if (adController.context.getString(R.string.wortise).equals(adProvider)) {

                    adController.wortiseAd.showAd();
                    adController.wortiseAd.setListener(new RewardedMediaListener(contextHolder, media));
                }

                // An auto-scroll setting of 1 reposts the home runnable after the configured delay
                // in seconds; for example, a delay of 5 posts it 5000 ms later. This happens
                // whichever provider branch ran.
                if (adController.settingsProvider.getSettings().getAutoScrollEnabled() == 1) {
                    // A homeCallback that is not a HomeFragment2 fails this cast; a null one skips
                    // the repost.
                    HomeFragment2 homeFragment2 = (HomeFragment2) adController.homeCallback;
                    if (homeFragment2 != null) {
                        homeFragment2.autoScrollHandler.postDelayed(homeFragment2.autoScrollRunnable, homeFragment2.remoteConfig.getSettings().getAutoScrollDelay() * 1000L);
                    }
                }
                dialog.dismiss();
                return;

            default:
                ResumeAdapter.ItemViewHolder resumeHolder = (ResumeAdapter.ItemViewHolder) holder;
                io.reactivex.disposables.CompositeDisposable disposables = resumeHolder.adapter.compositeDisposable;
                HistoryAction historyAction = new HistoryAction(resumeHolder, (History) media);
                // The action runs on the io scheduler, off the main thread. Adding the
                // subscription to the adapter's CompositeDisposable lets it be cancelled when that
                // container is disposed or cleared.
                disposables.add(new io.reactivex.internal.operators.completable.CompletableFromAction(historyAction).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                dialog.dismiss();
                return;
        }
    }
}
