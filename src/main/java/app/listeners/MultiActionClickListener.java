/*
 * Click listener with three behaviours chosen by kind, each casting target and payload to the
 * types its own branch expects. Kind 0 and the default open SettingsActivity from an adapter's
 * context and then dismiss the payload dialog. Kind 1 opens a Media unless a Wi-Fi preference
 * check stops it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.settings.SettingsActivity;

import app.util3.AccountUtils;
import app.util3.AppUtils;
import app.util3.DeviceUtils;
import ads.player.MediaListAdapter;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The settings screen is started before the dialog is dismissed, both through the
                // adapter reached from the episode holder.
                SeasonsAdapter.EpisodeViewHolder holder = (SeasonsAdapter.EpisodeViewHolder) this.target;
                SeasonsAdapter adapter = holder.adapter;
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                ((Dialog) this.payload).dismiss();
                return;
            case 1:
                int i = ValleVoActivity.defaultIndex;
                ValleVoActivity activity = (ValleVoActivity) this.target;
                activity.getClass();
                Media item = (Media) this.payload;
                String id = item.getMediaId();
                String name = item.getTitle();
                String image = item.getImagePath();
                String browseMediaId = item.getBrowseMediaId();

                // Opening is refused only when the wifi_check preference is true and
                // DeviceUtils.isNotOnWifi also reports true. The preference defaults to false, so
                // with it unset the media opens. Example: with wifi_check true and isNotOnWifi
                // true, the warning shows and nothing opens.
                if (activity.sharedPreferences.getBoolean("wifi_check", false) && DeviceUtils.isNotOnWifi(activity)) {
                    AccountUtils.showWifiWarning(activity);
                    return;
                } else {
                    // Passes id, title, image path, settings manager and browse id through
                    // unchanged to AppUtils.openMedia.
                    AppUtils.openMedia(activity, id, name, image, activity.settingsManager, browseMediaId);
                    return;
                }
            // Does the same as kind 0, but reaches the context through a MediaListAdapter view
            // holder instead of an episode holder.
            default:
                MediaListAdapter mediaListAdapter = ((MediaListAdapter.MediaViewHolder) this.target).adapter;
                mediaListAdapter.context.startActivity(new Intent(mediaListAdapter.context, SettingsActivity.class));
                ((Dialog) this.payload).dismiss();
                return;
        }
    }

}
