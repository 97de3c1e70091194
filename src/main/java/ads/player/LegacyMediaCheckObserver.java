/*
 * Decides, for a media item emitted by an RxJava stream, whether a MediaAdapter row plays it,
 * shows a watch-to-unlock dialog or shows a message. Only the first episode of the first season is
 * checked, for its type and URL. After that, the premium flag, SdkUtils.getCode on the adapter's
 * adConfigProvider and the config's watch-ads-to-unlock setting pick the outcome, and
 * MediaAdapter.MediaViewHolder.playMedia does the playback. A stream error shows the generic
 * error.
 */
package ads.player;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import app.dialog.DialogHelper;
import episodes.Episode;
import app.listeners.ActionClickListener5;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.listeners.SdkUtils;
import app.home.ui.AdDisplayClickListener;
import seasons.Season;
import app.vallevo.callbacks.DismissClickListener2;
import app.util3.AccountUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public final class LegacyMediaCheckObserver
implements io.reactivex.Observer {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public LegacyMediaCheckObserver(MediaAdapter.MediaViewHolder seriesViewHolder, Media media2) {
        this.holder = seriesViewHolder;
        this.media = media2;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object object) {
        Media media = (Media)object;
        // Throws IndexOutOfBoundsException if there are no seasons or the first season has no
        // episodes; only type 1 counts as playable.
        int type = ((Episode)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getType();
        MediaAdapter.MediaViewHolder holder = this.holder;
        if (type != 1) {
            Toast.makeText(holder.adapter.context, R.string.stream_is_currently_not_available_for_this_media, 0).show();
        } else if (((Episode)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getUrl() != null
                && ((Episode)((Season)media.getSeasons().get(0)).getEpisodes().get(0)).getUrl().isEmpty()) {
            // Reached when the first episode's URL is non-null but empty; a null URL skips this
            // branch and falls through to the premium checks.
            AccountUtils.showError(holder.adapter.context);
        } else if (media.getPremium() == 1 && SdkUtils.getCode(holder.adapter.adConfigProvider) == 1) {
            // Premium media with getCode 1 plays directly, after a preload through the adapter's
            // preferences.
            holder.adapter.preferences.preload();
            MediaAdapter.MediaViewHolder.playMedia(holder, media);
        } else {
            int watchAdsMode = holder.adapter.appConfigProvider.getConfig().getWatchAdsToUnlockPlayer();
            MediaAdapter adapter = holder.adapter;
            // Example: premium 0, getCode 0 and watch mode 1 open the dialog; premium 0, getCode 0
            // and watch mode 0 play through the next branch; premium 1 with getCode 0 fails every
            // test and reaches the upgrade dialog.
            if (watchAdsMode == 1 && this.media.getPremium() != 1 && SdkUtils.getCode(adapter.adConfigProvider) == 0) {
                Dialog dialog = new Dialog(adapter.context);
                // The dialog uses the watch_to_unlock layout; its window attributes are copied
                // into params, resized to wrap content (-2) and applied after the dialog is shown.
                WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog, 1, R.layout.watch_to_unlock, false), 0);
                AdHelpers.copyWindowAttributes(dialog, params);
                params.width = -2;
                params.height = -2;
                // The watch-ads, go-pro and close buttons each get their own listener; the
                // watch-ads one receives the holder, media and dialog.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdDisplayClickListener(holder, media, dialog, 1));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener5(4, holder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (adapter.appConfigProvider.getConfig().getWatchAdsToUnlockPlayer() == 0 && media.getPremium() == 0) {
                MediaAdapter.MediaViewHolder.playMedia(holder, media);
            } else if (SdkUtils.getCode(adapter.adConfigProvider) == 1 && media.getPremium() == 0) {
                MediaAdapter.MediaViewHolder.playMedia(holder, media);
            } else {
                AccountUtils.showUpgradeDialog(adapter.context);
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable2) {
        AccountUtils.showError(this.holder.adapter.context);
    }
}
