/*
 * Click handler whose mode picks the action. Mode 0 treats target as an AnimeDetailsActivity and
 * item as a Media, and opens that media's stream with its quality id, quality label, stream URL
 * and subtitle URL. Any other mode treats target as a FeaturedPresenterCallback and item as a
 * Featured, posts an add-to-watchlist request for it and hands the response to
 * WatchlistAddHandler.
 */
package app.listeners;

import android.os.Parcelable;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.featureds.Featured;
import com.milevan.ui.animes.AnimeDetailsActivity;

import app.ui.handlers.FeaturedPresenter;
import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback.WatchlistAddHandler;
import app.paging2.AppComponent;
import app.util3.AccountUtils;
import app.util3.AppUtils;
import app.util3.DeviceUtils;

public final class DetailsClickListener2 implements View.OnClickListener {
    public final int mode;

    public final Object target;
    public final Parcelable item;

    public DetailsClickListener2(Object target, Parcelable item, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Parcelable item = this.item;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                int defaultStorage = AnimeDetailsActivity.defaultIndex;
                AnimeDetailsActivity _this = (AnimeDetailsActivity) target;
                _this.getClass();
                Media media = (Media) item;
                String qualityInt = media.getQualityId();
                String quality = media.getQuality();
                String streamUrl = media.getStreamUrl();
                String subUrl = media.getSubUrl();
                // With the wifi_check preference on (it defaults to false when unset), playback
                // only starts on Wi-Fi; off Wi-Fi a warning is shown and nothing is opened.
                if (_this.preferences.getBoolean("wifi_check", false)) {
                    if (DeviceUtils.isNotOnWifi(_this)) {
                        AccountUtils.showWifiWarning(_this);
                    } else {
                        AppUtils.openStream(_this, qualityInt, quality, streamUrl, _this.appConfig, subUrl);
                    }
                } else {
                    AppUtils.openStream(_this, qualityInt, quality, streamUrl, _this.appConfig, subUrl);
                }
                break;

            default:
                Featured item2 = (Featured) item;
                FeaturedPresenter.FeaturedPresenterCallback adapter = (FeaturedPresenter.FeaturedPresenterCallback) target;
                AppComponent component = adapter.presenter.component;
                // The API takes the id as a string, sent together with the current access token.
                String str = String.valueOf(item2.getId());
                String token = adapter.presenter.tokenManager.getToken().getAccessToken();
                // The request is subscribed on the IO scheduler and wrapped by
                // AdsHelper.observeOnMain before the handler subscribes.
                AdsHelper.observeOnMain(component.api.addToWatchlist(str, token)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                        .subscribe(new WatchlistAddHandler(adapter, item2));
                break;
        }
    }
}
