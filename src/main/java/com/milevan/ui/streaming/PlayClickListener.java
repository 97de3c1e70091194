/*
 * Decides what a play click on the details screen does for one media item. Conditions are tested
 * in order and the first that holds wins: a Wi-Fi warning; direct play when the media is premium
 * and SdkUtils.getCode returns 1; a web view dialog with a countdown; a watch-ads dialog; or plain
 * play.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import app.listeners.AdHelpers;
import app.listeners.SdkUtils;
import app.listeners.EventHandler;
import app.util3.AccountUtils;
import app.util3.DeviceUtils;

public final class PlayClickListener implements View.OnClickListener {

    public final StreamingetailsActivity streamingetailsActivity;
    public final Media media;

    public PlayClickListener(StreamingetailsActivity activity, Media media) {
        this.streamingetailsActivity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity activity = this.streamingetailsActivity;
        // The Wi-Fi check is off unless the wifi_check preference is true. When it is on and the
        // device is not on Wi-Fi, only the warning is shown and nothing plays.
        if (activity.sharedPreferences.getBoolean("wifi_check", false) && DeviceUtils.isNotOnWifi(activity)) {
            AccountUtils.showWifiWarning(activity);
        } else if (media.getPremium() == 1 && SdkUtils.getCode(activity.authPreferences) == 1) {
            activity.authManager.getUserInfo();
            activity.playStream(media);
        } else if (activity.settingsManager.getSettings().getEnableWebview() == 1) {
            Dialog suDialog = new Dialog((Context) activity);
            suDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            suDialog.setContentView(R.layout.episode_webview);
            suDialog.setCancelable(false);

            Window window = suDialog.getWindow();
            WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(window, 0);
            AdHelpers.copyWindowAttributes(suDialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = -1;
            params.height = -1;
            activity.countDownTimer = new StreamingetailsActivity.FourthCountDownTimer(suDialog, media, activity).start();

            suDialog.show();
            // The attributes are applied after show, with width and height of -1 (MATCH_PARENT),
            // so the bottom-anchored dialog fills the window.
            window.setAttributes(params);
        } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && SdkUtils.getCode(activity.authPreferences) == 0) {
            activity.showWatchAdsDialog(media);
        } else {
            activity.playStream(media);
        }
    }
}
