/*
 * Handles the confirm button of two kinds of dialog, chosen by mode. Mode 0 treats fragment as
 * HomeFragment2 and history as UserAuthInfo. It calls the API's cancelSubscription and hands the
 * result to one of three observers, picked by the user's type. Any other mode treats fragment as a
 * MediaViewHolder and history as Media. It reads the configured ad network from settings and
 * starts that network's interstitial, passing the holder and media to a listener for that network.
 * Both paths dismiss the dialog as soon as the work is started, without waiting for any
 * asynchronous result.
 */
package app.home.ui;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads.player.AdMobLoadCallback;
import ads.player.AppodealInterstitialCallbacks;
import ads.player.FacebookInterstitialListener;
import ads.player.IronSourceInterstitialListener;
import ads.player.MaxInterstitialListener;
import ads.player.MediaAdapter.MediaViewHolder;
import ads.player.UnityLoadListener2;
import ads.player.VunglePlayCallbackAlt;
import ads.player.VungleRewardListener;
import ads.player.WortiseAdListener2;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public record AdDisplayClickListener(Object fragment, Object history,Dialog dialog,  int mode) implements View.OnClickListener{
    @Override
    public void onClick(View v) {
        // mode decides both the branch and what the two Object components must hold; a mismatched
        // pairing fails with a ClassCastException at the casts below.
        switch (mode){
            case 0:
               var config = HomeFragment2.carouselConfig;
                var fragment_ = (HomeFragment2) fragment;
                 var item = (UserAuthInfo) history;
                // The null check guards the equals call. A null or empty type falls through to the
                // last branch, as does any other value; for example "apple" takes that branch.
                if(((UserAuthInfo) item).getType()!=null && !((UserAuthInfo) item).getType().isEmpty() && ((UserAuthInfo) item).getType().equals("paypal")){
                    // The request runs on the io scheduler and its result reaches the observer on
                    // the main thread.
                    fragment_.authRepository.api.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionExpiryNotifier(fragment_));
                }else if(((UserAuthInfo) item).getType()!=null && !((UserAuthInfo) item).getType().isEmpty() && ((UserAuthInfo) item).getType().equals("stripe")){
                    fragment_.authRepository.api.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionExpiryObserver(fragment_));
                }
                else {
                    fragment_.authRepository.api.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionExpiryRedirectObserver(fragment_));
                }
                // Dismissed right after subscribing, so the dialog closes before the server
                // answers; the observers receive the fragment, not the dialog.
                dialog.dismiss();
                break;
            default:
                var item1 = (Media) history;
                // outer supplies the activity, context, settings and the preloaded interstitialAd
                // used in the branches below.
                var holder_original = ((MediaViewHolder) fragment).outer;
                // The holder's activity must be an EasyPlexMainPlayer, or this cast throws.
                var activity_ = ((EasyPlexMainPlayer) holder_original.activity);
                activity_.hideSkeleton();
                // The network name is compared with one string resource per network. A name that
                // matches none starts no ad, and the click only dismisses the dialog.
                var ads_network = holder_original.appConfigProvider.getSettings().getAdNetwork();
                var contextAsserted = holder_original.context;
                if(contextAsserted.getString(R.string.applovin).equals(ads_network)){
                    // The held interstitial is shown first and its listener is set afterwards.
                    holder_original.interstitialAd.showAd();
                    holder_original.interstitialAd.setListener(new MaxInterstitialListener(((MediaViewHolder) fragment),((Media) history)));
                } else if (contextAsserted.getString(R.string.vungle).equals(ads_network)) {
                    // loadAd and playAd are issued back to back, both with the same interstitial
                    // id from settings.
                    Vungle.loadAd(holder_original.appConfigProvider.getSettings().getVungleInterstitialId(), new VunglePlayCallbackAlt());
                    Vungle.playAd(holder_original.appConfigProvider.getSettings().getVungleInterstitialId(), new AdConfig(),new VungleRewardListener(((MediaViewHolder) fragment),((Media) history)));
                }
                else if (contextAsserted.getString(R.string.ironsource).equals(ads_network)) {
                    // This branch only requests a load; no show call is made here.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(((MediaViewHolder) fragment),((Media) history)));
                }else if (contextAsserted.getString(R.string.unityads).equals(ads_network)) {
                    activity_.hideSkeleton();
                    ((EasyPlexMainPlayer) contextAsserted).autoplay = false;
                    // This branch also clears autoplay, casting the context itself to
                    // EasyPlexMainPlayer. The load result goes to UnityLoadListener2 with the
                    // holder and media.
                    UnityAds.load(holder_original.appConfigProvider.getSettings().getUnityInterstitialId(), new UnityLoadListener2(((MediaViewHolder) fragment), ((Media) history)));
                }
                else if (contextAsserted.getString(R.string.admob).equals(ads_network)) {
                    activity_.hideSkeleton();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The load is asynchronous, so the loaded ad reaches AdMobLoadCallback
                    // together with the holder and media.
                    InterstitialAd.load(contextAsserted, holder_original.appConfigProvider.getSettings().getAdMobInterstitialId(), adRequest,new AdMobLoadCallback(((MediaViewHolder) fragment),((Media) history)));
                }else if (contextAsserted.getString(R.string.facebook).equals(ads_network)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(contextAsserted, holder_original.appConfigProvider.getSettings().getFacebookInterstitialId());
                    // The listener is given the ad instance itself, because no field here keeps a
                    // reference to it.
                    com.facebook.ads.InterstitialAdListener cb2 = new FacebookInterstitialListener(((MediaViewHolder) fragment), interstitialAd, ((Media) history));
                    com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(cb2).build();
                    interstitialAd.loadAd(loadAdConfig);
                } else if (contextAsserted.getString(R.string.appodeal).equals(ads_network)) {
                    // This branch only registers callbacks; it issues no load or show call.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(((MediaViewHolder) fragment),((Media) history)));
                } else if (contextAsserted.getString(R.string.wortise).equals(ads_network)) {
                    com.wortise.ads.interstitial.InterstitialAd mInterstitialAd = new com.wortise.ads.interstitial.InterstitialAd(contextAsserted, holder_original.appConfigProvider.getSettings().getWortiseInterstitialId());
                    // loadAd is called before setListener, so the listener is attached after the
                    // load has already been requested.
                    mInterstitialAd.loadAd();
                    mInterstitialAd.setListener(new WortiseAdListener2(((MediaViewHolder) fragment), ((Media) history), mInterstitialAd));
                }
                dialog.dismiss();
                break;
        }

    }

}
