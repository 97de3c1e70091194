/*
 * Gates playback of a media item emitted by an RxJava stream for a MediaListAdapter row. The item
 * must have stream status 1 and at least one source. After that, its premium flag,
 * SdkUtils.getCode on the adapter's account field and the preferences' watch-ads-to-unlock setting
 * choose among direct playback through MediaListAdapter.startPlayback, a watch-to-unlock dialog
 * and the upgrade dialog. A stream error shows the generic error.
 */
package ads.player;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.DialogDismissClickListener;
import app.listeners.EventHandler;
import app.listeners.MultiActionClickListener;
import app.listeners.SdkUtils;
import app.vallevo.callbacks.AdClickListener;
import app.util3.AccountUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public final class MediaCheckObserver
implements io.reactivex.Observer {
    public final MediaListAdapter.MediaViewHolder holder;

    public MediaCheckObserver(MediaListAdapter.MediaViewHolder mediaViewHolder) {
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object object) {
        Media media = (Media)object;
        int streamStatus = media.getStreamStatus();
        MediaListAdapter.MediaViewHolder holder = this.holder;
        if (streamStatus != 1) {
            Toast.makeText(holder.adapter.context, R.string.stream_is_currently_not_available_for_this_media, 0).show();
        } else if (media.getSources().isEmpty()) {
            // Rejecting an empty source list here keeps startPlayback's lookups of source 0 in
            // range.
            AccountUtils.showError(holder.adapter.context);
        } else if (media.getPremium() == 1 && SdkUtils.getCode(holder.adapter.account) == 1) {
            MediaListAdapter adapter = holder.adapter;
            // Premium media with getCode 1 skips the ad path; the ad settings are preloaded before
            // playback begins.
            adapter.adHelper.preload();
            MediaListAdapter.startPlayback(adapter, media);
        } else {
            int watchAdsMode = holder.adapter.settings.getPrefs().getWatchAdsToUnlockPlayer();
            MediaListAdapter adapter = holder.adapter;
            // Example: premium 0, getCode 0 and watch mode 1 give the dialog; with watch mode 0
            // the next branch plays instead; premium 0 with getCode 1 plays through the third
            // branch; premium 1 with getCode 0 reaches the upgrade dialog.
            if (watchAdsMode == 1 && media.getPremium() != 1 && SdkUtils.getCode(adapter.account) == 0) {
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog, 1, R.layout.watch_to_unlock, false), 0);
                AdHelpers.copyWindowAttributes(dialog, params);
                // -2 is WRAP_CONTENT, so the dialog window sizes to its layout; the params take
                // effect when they are set after show.
                params.width = -2;
                params.height = -2;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdClickListener(holder, media, dialog, 1));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiActionClickListener(2, holder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (adapter.settings.getPrefs().getWatchAdsToUnlockPlayer() == 0 && media.getPremium() == 0) {
                MediaListAdapter.startPlayback(adapter, media);
            } else if (SdkUtils.getCode(adapter.account) == 1 && media.getPremium() == 0) {
                MediaListAdapter.startPlayback(adapter, media);
            } else {
                AccountUtils.showUpgradeDialog(adapter.context);
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable2) {
        AccountUtils.showError(this.holder.adapter.context);
    }
}
