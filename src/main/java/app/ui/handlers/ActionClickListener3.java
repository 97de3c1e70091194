/*
 * Handles clicks for three unrelated actions, chosen by the mode given to the constructor: mode 0
 * opens the settings screen and dismisses a dialog, mode 1 decides whether an episode streams,
 * needs an ad unlock, or is refused, and any other mode clears the app cache. The target and data
 * fields are cast to a different type for each mode, so the caller must pass objects that match
 * the mode or onClick throws ClassCastException.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.listeners.SdkUtils;
import app.listeners.GoProClickListener;
import app.util3.AccountUtils;
import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.streaming.DialogDismissClickListener2;

public final class ActionClickListener3 implements  View.OnClickListener {
	public final Object data;
	public final Object target;
	public final int mode;

	public ActionClickListener3(int i, Object obj, Object obj2) {
		this.mode = i;
        this.target = obj;
        this.data = obj2;
    }
	@Override
	public final void onClick(View view) {
		Object obj = this.data;
		Object obj2 = this.target;
		// Each case ends the method itself, with return or by reaching the end, so no case falls
		// through into the next.
		switch (mode) {
			case 0:
				FeaturedPresenter.FeaturedPresenterCallback featuredPresenterCallback = (FeaturedPresenter.FeaturedPresenterCallback) obj2;
				FeaturedPresenter presenter = featuredPresenterCallback.presenter;
                presenter.context.startActivity(new Intent(presenter.context, SettingsActivity.class));
                ((Dialog) obj).dismiss();
				return;

			case 1:
				EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) obj2;
				LatestEpisodes latestEpisodes = (LatestEpisodes) obj;
				int i = EpisodeDetailsActivity.REQUEST_CODE;

				// A missing or empty link stops here, before any premium or ad check, so an
				// episode with no link never streams.
				if (latestEpisodes.getLink() == null || latestEpisodes.getLink().isEmpty()) {
					AccountUtils.showStreamUnavailable(episodeDetailsActivity);
				} else if (latestEpisodes.getPremium().intValue() != 1 || SdkUtils.getCode(episodeDetailsActivity.authManager) != 1) {
					// Non-subscribers may unlock a non-premium episode by watching an ad
					if (episodeDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && SdkUtils.getCode(episodeDetailsActivity.authManager) == 0) {
						// Reached only when ad unlocking is on (1), the episode is not premium,
						// and getCode returns 0, e.g. watchAds 1, premium 0, code 0.
						final Dialog dialog = new Dialog(episodeDetailsActivity);
						// Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
						// setContentView.
						dialog.requestWindowFeature(1);
						dialog.setContentView(R.layout.watch_to_unlock);
						dialog.setCancelable(false);
						Window window = dialog.getWindow();
						WindowManager.LayoutParams createTransparentLayoutParams = EventHandler.createTransparentLayoutParams(window, 0);
						AdHelpers.copyWindowAttributes(dialog, createTransparentLayoutParams);
						// -2 is WRAP_CONTENT, so the dialog is sized to its layout instead of the
						// full window.
						createTransparentLayoutParams.width = -2;
						createTransparentLayoutParams.height = -2;
						dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchActionClickListener(episodeDetailsActivity, latestEpisodes, dialog, 1));
						dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(0, episodeDetailsActivity, dialog));
						dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 2));
						dialog.show();
						// Applied after show so the wrap-content size and transparent parameters
						// act on the displayed window.
						window.setAttributes(createTransparentLayoutParams);
						return;
					}
					if (episodeDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
						episodeDetailsActivity.startStream(latestEpisodes);
					} else if (SdkUtils.getCode(episodeDetailsActivity.authManager) == 1 && latestEpisodes.getPremium().intValue() == 0) {
						episodeDetailsActivity.startStream(latestEpisodes);
					} else {
						AccountUtils.showPremiumRequired(episodeDetailsActivity);
					}
				} else {
					// Reached only when the episode is premium (1) and getCode returns 1.
					episodeDetailsActivity.authManager.getSession();
					episodeDetailsActivity.startStream(latestEpisodes);
				}
                return;
			default:
				SettingsActivity settingsActivity = (SettingsActivity) obj2;
				int i2 = SettingsActivity.REQUEST_CODE;
				SettingsActivity.clearAppCache(settingsActivity);
				Toast.makeText(settingsActivity, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                ((Dialog) obj).dismiss();
		}
	}
}
