/*
 * Handles two click actions chosen by type. Type 0 sends a media report: it reads the text from an
 * edit field, posts it with the media id and the API key from settings, stores the server reply in
 * the view model's LiveData, and lets a StreamingObserver react to it. Every other type shows a
 * rewarded ad from the network named in settings, passes the History and Media to that network's
 * callback, and then dismisses the dialog.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.report.Report;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads.AppodealRewardCallbacks;
import app.vallevo.callbacks.InterstitialDismissListener;
import app.vallevo.callbacks.MaxRewardCallback;
import app.vallevo.callbacks.RewardEarnedListener2;
import app.vallevo.callbacks.SerieAdDismissCallback;
import callbacks.SerieIronSourceListener;
import callbacks.SerieVungleLoadListener;
import app.vallevo.callbacks.UnityAdShowListener;
import app.vallevo.callbacks.VungleRewardListener;
import app.listeners.AdsHelper;
import app.util3.AppUtils;

/**
 * Shared listener. For type 0, history must be the report EditText and media the media id String.
 * For any other type, they must be a History and a Media on ValleVoActivity.
 */
public final class AdAndDismissClickListener implements View.OnClickListener {
    /**
     * history and media are typed as Object because their classes depend on type, as the class
     * comment describes.
     */
    public final int type;
    public final AppCompatActivity activity;
    public final Object history;
    public final Object media;
    public final Dialog dialog;

    public AdAndDismissClickListener(AppCompatActivity activity, Object history, Object media, Dialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.activity;
                EditText reportEdit = ((EditText) history);
                reportEdit.getText();
                // A null Editable skips the report entirely, so no request is sent and no observer
                // is added.
                if (reportEdit.getText() != null) {
                    StreamingDetailViewModel streamingDetailViewModel = activity.streamingDetailViewModel;
                    String msg = reportEdit.getText().toString();
                    // The API key is read from the cached settings at click time and passed to
                    // reportMedia ahead of the media id and the message.
                    String str = streamingDetailViewModel.mediaRepository.settings.getSettings().getApiKey();
                    // Earlier report observers go and the last result is cleared first, so the new
                    // observer acts only on this report's answer (it ignores null).
                    streamingDetailViewModel.reportMutableLiveData.removeObservers(activity);
                    streamingDetailViewModel.reportMutableLiveData.setValue(null);
                    // The request runs on the IO scheduler and delivers on the main thread, which
                    // LiveData.setValue requires.
                    io.reactivex.Observable descriptionObservable = streamingDetailViewModel.mediaRepository.api.reportMedia(str, (String) media, msg).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

                    io.reactivex.functions.Consumer<Report> reportSubscriber = streamingDetailViewModel.reportMutableLiveData::setValue;
                    io.reactivex.functions.Consumer<Throwable> error = e -> timber.log.Timber.e(e, "report failed");

                    // The observer pushes each Report into the LiveData and only logs failures, so
                    // after an error the value stays null. Adding it to the view model's
                    // CompositeDisposable lets the request be cancelled when that container is
                    // cleared.
                    io.reactivex.internal.observers.LambdaObserver presenterDisposable = new io.reactivex.internal.observers.LambdaObserver<>(reportSubscriber, error, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    descriptionObservable.subscribe(presenterDisposable);
                    streamingDetailViewModel.compositeDisposable.add(presenterDisposable);

                    // Each click registers a new StreamingObserver tied to the activity's
                    // lifecycle, and it receives this dialog. Type 0 does not dismiss the
                    // dialog in this method.
                    activity.streamingDetailViewModel.reportMutableLiveData.observe(activity, new StreamingObserver(0, activity, dialog));
                }
                break;
            }
            default: {
                ValleVoActivity activity = (ValleVoActivity) this.activity;
                // The setting is matched against string resources one network at a time. A name
                // that matches none shows no ad, but the dialog is still dismissed.
                String adNetwork = activity.settingsManager.getSettings().getDefaultRewardedNetworkAds();
                if (activity.getString(R.string.applovin).equals(adNetwork)) {
                    // showAd is skipped when the ad is not ready, but the reward listener is
                    // attached either way.
                    if (activity.maxRewardedAd.isReady()) {
                        activity.maxRewardedAd.showAd();
                    }
                    activity.maxRewardedAd.setListener(new MaxRewardCallback(activity, (History) history, (Media) media));
                } else if (activity.getString(R.string.vungle).equals(adNetwork)) {
                    // Load and play use the same placement name from settings. Only the play call
                    // carries the History and Media, through its reward listener.
                    Vungle.loadAd(activity.settingsManager.getSettings().getVungleRewardPlacementName(), new SerieVungleLoadListener());
                    Vungle.playAd(activity.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new VungleRewardListener(activity, (History) history, (Media) media));
                } else if (activity.getString(R.string.ironsource).equals(adNetwork)) {
                    // The rewarded-video listener is registered on IronSource right after the show
                    // call and is tied to this history and media.
                    IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new SerieIronSourceListener(activity, (History) history, (Media) media));
                } else if (activity.getString(R.string.unityads).equals(adNetwork)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementName(), new UnityAdShowListener(activity, (History) history, (Media) media));
                } else if (activity.getString(R.string.admob).equals(adNetwork)) {
                    RewardedAd rewardedAd = activity.rewardedAd;
                    // AdMob needs an ad already loaded into activity.rewardedAd. When it is null,
                    // only a toast is shown and the dialog is still dismissed.
                    if (rewardedAd == null) {
                        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    } else {
                        rewardedAd.setFullScreenContentCallback(new SerieAdDismissCallback(activity));
                        activity.rewardedAd.show(activity, new RewardEarnedListener2(activity, (History) history, (Media) media));
                    }
                } else if (activity.getString(R.string.facebook).equals(adNetwork)) {
                    // A new interstitial is built on each click and only loaded here. The listener
                    // receives the ad together with the History and Media.
                    InterstitialAd facebookAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
                    InterstitialDismissListener facebookAdListener = new InterstitialDismissListener(activity, facebookAd, (History) history, (Media) media);
                    facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                } else if (activity.getString(R.string.appodeal).equals(adNetwork)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(activity, (History) history, (Media) media));
                }
                // This runs for every non-zero type whatever the network, so the dialog closes
                // even when no ad was shown.
                dialog.dismiss();
                break;
            }
        }
    }
}
