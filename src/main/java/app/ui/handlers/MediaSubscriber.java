/*
 * RxJava observer that decides what to do with a Media loaded for a featured item: open the
 * player, show an ads dialog, play through the holder, or show a wifi, no-stream or premium
 * message. Stream mode 1 skips all access checks. Otherwise series mode chooses whether links or
 * sources must be non-empty, and the same access ladder then runs on either list.
 */
package app.ui.handlers;

import com.milevan.data.local.entity.Media;

import app.listeners.SdkUtils;
import app.util3.AccountUtils;
import app.util3.AppUtils;
import app.util3.DeviceUtils;

import io.reactivex.Observer;

public final class MediaSubscriber implements Observer {
    public final FeaturedPresenter.FeaturedPresenterCallback holder;

    public MediaSubscriber(FeaturedPresenter.FeaturedPresenterCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {}

    @Override
    public void onNext(Object paramObject) {
        Media media = (Media)paramObject;
        FeaturedPresenter presenter = holder.outer;
        int n = presenter.settingsManager.getSettings().getStreamMode();
        if (n == 1) {
            // The wifi warning applies only when the user's wifi_check preference is on, and that
            // preference defaults to off.
            if (presenter.preferences.getBoolean("wifi_check", false) && DeviceUtils.isNotOnWifi(presenter.context)) {
                AccountUtils.showWifiWarning(presenter.context);
            } else {
                AppUtils.openPlayer(presenter.context, media.getId(), media.getTitle(), media.getImdbId(), presenter.settingsManager, media.getReleaseDate());
            }
        } else if (presenter.settingsManager.getSettings().getSeriesMode() == 1) {
            if (media.getLinks() != null && !media.getLinks().isEmpty()) {
                // Access level 1 with code 1 calls showAd and then plays the media in the same
                // step.
                if (media.getAccessLevel() == 1 && SdkUtils.getCode(presenter.codeSource) == 1) {
                    presenter.adManager.showAd();
                    holder.playMedia(media);
                } else if (presenter.settingsManager.getSettings().getAdsMode() == 1 && media.getAccessLevel() != 1 && SdkUtils.getCode(presenter.codeSource) == 0) {
                    FeaturedPresenter.FeaturedPresenterCallback.showAdsDialog(holder, media);
                } else if (presenter.settingsManager.getSettings().getAdsMode() == 0 && media.getAccessLevel() == 0) {
                    holder.playMedia(media);
                } else if (SdkUtils.getCode(presenter.codeSource) == 1 && media.getAccessLevel() == 0) {
                    holder.playMedia(media);
                } else {
                    AccountUtils.showPremiumRequired(presenter.context);
                }
            } else {
                AccountUtils.showNoStreams(presenter.context);
            }
        } else {
            // This is the same ladder as the series branch, checked against sources instead of
            // links.
            if (media.getSources() != null && !media.getSources().isEmpty()) {
                if (media.getAccessLevel() == 1 && SdkUtils.getCode(presenter.codeSource) == 1) {
                    presenter.adManager.showAd();
                    holder.playMedia(media);
                } else if (presenter.settingsManager.getSettings().getAdsMode() == 1 && media.getAccessLevel() != 1 && SdkUtils.getCode(presenter.codeSource) == 0) {
                    FeaturedPresenter.FeaturedPresenterCallback.showAdsDialog(holder, media);
                } else if (presenter.settingsManager.getSettings().getAdsMode() == 0 && media.getAccessLevel() == 0) {
                    holder.playMedia(media);
                } else if (SdkUtils.getCode(presenter.codeSource) == 1 && media.getAccessLevel() == 0) {
                    holder.playMedia(media);
                } else {
                    AccountUtils.showPremiumRequired(presenter.context);
                }
            } else {
                AccountUtils.showNoStreams(presenter.context);
            }
        }
    }

    @Override
    public void onError(Throwable paramThrowable) {}

    @Override
    public void onComplete() {}
}
