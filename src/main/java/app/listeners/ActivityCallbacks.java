/*
 * Serves four unrelated callback interfaces from one object, and each method casts the single
 * target to the type its caller expects. accept treats it as a BrowserActivity, onNativeAdLoaded
 * as an AnimeDetailsActivity, run as a DispatchTask.Runner, and create hands it back unchanged.
 * The caller must pass a target that matches the interface the instance is registered under, or
 * the first call throws ClassCastException. No state is kept besides target.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ui.handlers.DispatchTask;

import com.milevan.R;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.milevan.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.milevan.ui.downloadmanager.ui.browser.BrowserActivity;
import com.milevan.ui.downloadmanager.ui.browser.BrowserItem;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ActivityCallbacks implements NativeAd.OnNativeAdLoadedListener,
        ComponentFactory, io.reactivex.functions.Action, io.reactivex.functions.Consumer {

    /**
     * The one shared reference; its runtime type decides which of the callbacks below can run
     * without a failing cast.
     */
    public final Object target;

    public ActivityCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        BrowserActivity activity = (BrowserActivity) target;
        // The value emitted to this Consumer must be a BrowserItem.Result.
        BrowserItem.Result result = (BrowserItem.Result) o;
        // Stop the page, then hand the captured link to the add-download screen
        BrowserItem item = activity.item;
        WebView webView = activity.webView;
        // The page is stopped and the item marked stopped even when the result carries no URL;
        // only a non-null URL goes on to open the add-download screen.
        webView.stopLoading();
        item.stopped = true;
        item.status.postValue(BrowserItem.Status.UNKNOWN);
        final String url = result.url;
        if (url != null) {
            // The captured URL travels to AddDownloadActivity inside AddInitParams under the
            // "init_params" key, with request code 0 for the activity's result handling.
            final AddInitParams init = new AddInitParams();
            init.url = url;
            final Intent intent = new Intent(activity, AddDownloadActivity.class);
            intent.putExtra("init_params", init);
            activity.startActivityForResult(intent, 0);
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // The container always receives the same object given to the constructor; no new instance
        // is built per call.
        return target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        // If the activity is being destroyed, finishing or recreated, the freshly loaded ad is
        // destroyed and never bound to its views.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // Any ad already held is destroyed before being replaced, so the activity keeps at most
        // one live ad.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        // Inflated with no parent; it is attached to adContainer only after every asset is bound.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Each asset view is registered on the NativeAdView before it is filled and before
        // setNativeAd ties the ad to the view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // A missing optional asset hides its view; INVISIBLE keeps its layout space, while the
        // icon uses GONE so its space collapses.
        if (nativeAd.getBody() == null)
            adView.getBodyView().setVisibility(View.INVISIBLE);
        else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null)
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null)
            adView.getIconView().setVisibility(View.GONE);
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null)
            adView.getPriceView().setVisibility(View.INVISIBLE);
        else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null)
            adView.getStoreView().setVisibility(View.INVISIBLE);
        else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // The rating arrives as a boxed number and is turned into a float for the RatingBar.
        if (nativeAd.getStarRating() == null)
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null)
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after all assets are registered and filled, so the ad is bound to a complete
        // view.
        adView.setNativeAd(nativeAd);
        // Clearing the container first leaves only the newest ad view on screen.
        activity.binding.adContainer.removeAllViews();
        activity.binding.adContainer.addView(adView);
    }

    @Override
    public void run() {
        DispatchTask.Runner runner = (DispatchTask.Runner) target;
        // Forwards the runner's outer payload to the runner's outer dispatcher and does nothing
        // else.
        runner.outer.dispatcher.dispatch(runner.outer.payload);
    }
}
