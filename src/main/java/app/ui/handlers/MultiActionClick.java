/*
 * Click listener whose type picks one of two actions, each with a differently typed host and
 * payload. Type 0 takes a FeaturedPresenterCallback host and a Dialog payload: it may restart the
 * home slider's auto-scroll, then dismisses the dialog. Any other type takes a
 * MovieDetailsActivity host and a Media payload. It plays that media's trailer unless there is no
 * trailer URL or the Wi-Fi check blocks it.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

import app.home.ui.HomeFragment2;
import app.di.ShowAdapter;
import app.util3.AccountUtils;
import app.util3.AppUtils;
import app.util3.DeviceUtils;

public final class MultiActionClick implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final Object payload;

    public MultiActionClick(int type, Object host, Object payload) {
        this.type = type;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object host = this.host;
        switch (this.type) {
            case 0: {
                FeaturedPresenter presenter = ((FeaturedPresenter.FeaturedPresenterCallback) host).getPresenter();
                // Auto-scroll is rescheduled only in layout mode 1 and only when the presenter has
                // a home. The dialog is dismissed in every type-0 case.
                if (presenter.settings.get().getLayoutMode() == 1) {
                    ShowAdapter home = presenter.home;
                    if (home != null) {
                        HomeFragment2 fragment = (HomeFragment2) home;
                        Handler handler = fragment.autoScrollHandler;
                        // The slider delay is in seconds. A delay of 5 posts the runnable after
                        // 5000 ms.
                        long delay = fragment.remoteConfig.get().getSliderDelay() * 1000L;
                        handler.postDelayed(fragment.autoScrollRunnable, delay);
                    }
                }

                ((Dialog) payload).dismiss();
                return;
            }
            default: {
                MovieDetailsActivity activity = (MovieDetailsActivity) host;
                Media media = (Media) payload;

                // A missing trailer URL shows the trailer_not_found message and stops, so nothing
                // below runs.
                if (media.getTrailerUrl() == null) {
                    AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
                    return;
                }

                String url = media.getTrailerUrl();
                String title = media.getTitle();
                String image = media.getImagePath();
                String backdrop = media.getBackdrop();

                // With the wifi_check preference on (it defaults to false) and the device not on
                // Wi-Fi, a warning is shown instead of the trailer.
                if (activity.preferences.getBoolean("wifi_check", false) && DeviceUtils.isNotOnWifi(activity)) {
                    AccountUtils.showWifiWarning(activity);
                    return;
                }

                AppUtils.playTrailer(activity, url, title, image, activity.appSettings, backdrop);
                return;
            }
        }
    }
}
