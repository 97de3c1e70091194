/*
 * On a tap, decides whether the continue-watching entry plays, is offered behind a rewarded ad, or
 * is refused. The choice comes from the title's premium flag, the user's premium status and the
 * watch-ads-to-play setting. Playback goes through ValleVoActivity.playFromHistory.
 */
package com.milevan.ui.vallevo;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.streaming.AdAndDismissClickListener;

import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.listeners.SdkUtils;
import app.util3.AccountUtils;

/**
 * The series screen's continue-watching play (HistoryObserver2): the same gate as the episode
 * rows. Premium titles play for a premium user; with watch-ads-to-play a free user is offered the
 * rewarded ad (AdAndDismissClickListener plays the history entry after it); else the premium notice.
 */
public final class HistoryPlayClickListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final Media media;
    public final History history;

    public HistoryPlayClickListener(ValleVoActivity activity, Media media, History history) {
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onClick(View view) {
        // A premium title plays for a premium user. A free title with the ads setting at 1 gets
        // the ad dialog for a free user. A free title plays when ads are off or the user is
        // premium. A premium title for a free user gets the premium notice.
        int premiumUser = SdkUtils.getPremiumStatus(activity.authManager);
        int watchAds = activity.settingsManager.getSettings().getWatchAdsToPlay();
        if (media.getPremium() == 1 && premiumUser == 1) {
            activity.playFromHistory(history, media);
        } else if (watchAds == 1 && media.getPremium() != 1 && premiumUser == 0) {
            Dialog dialog = new Dialog(activity);
            // The dialog is set up with the subscribe layout; its window parameters are then
            // stretched to the full screen and pinned to the bottom.
            WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(
                    DialogHelper.configureDialog(dialog, 1, R.layout.dialog_subscribe, false), 0);
            AdHelpers.copyWindowAttributes(dialog, params);
            params.gravity = android.view.Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new AdAndDismissClickListener(activity, history, media, dialog, 1));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            // The prepared parameters are applied after show(), once the dialog's window is
            // displayed.
            dialog.getWindow().setAttributes(params);
        } else if (media.getPremium() == 0 && (watchAds == 0 || premiumUser == 1)) {
            activity.playFromHistory(history, media);
        } else {
            AccountUtils.showPremiumRequired(activity);
        }
    }
}
