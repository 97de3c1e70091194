/*
 * Decides what a chosen PlayerSeriesAdapter row does, using the fetched series, the ads mode from
 * preferences and the session code from SdkUtils. Playback goes through
 * PlayerSeriesAdapter.startPlayback, while the unlock dialog passes the choice on to
 * WatchAdClickListener or SettingsClickListener.
 */
package ads.player;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.dialog.DialogHelper;
import app.window.WindowHelper;
import app.listeners.DialogDismissClickListener4;
import app.listeners.SdkUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import java.util.List;
import java.util.Objects;

import ads.SettingsClickListener;
import seasons.Season;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.util3.AccountUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the media details and routes to one of these outcomes: a not-available toast (also when
 * the first episode has no links), direct playback, the ad-unlock dialog, or the premium dialog.
 */
public final class MediaStreamObserver implements Observer {
    public final PlayerSeriesAdapter.MovieViewHolder owner;

    public MediaStreamObserver(final PlayerSeriesAdapter.MovieViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(final @NotNull Disposable d) {
    }

    @Override
    public final void onNext(final @NotNull Object o) {
        Media media = (Media) o;
        List<Season> results = media.getSeasons();
        // Only the first episode of the first season is checked, and the lists are read without
        // size checks, so an empty season or episode list throws IndexOutOfBoundsException; any
        // availability other than 1 counts as unavailable.
        int code = results.get(0).getEpisodes().get(0).getAvailability();
        if (code != 1) {
            Toast.makeText(owner.adapter().context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (media.getSeasons().get(0).getEpisodes().get(0).getLinks().isEmpty()) {
            AccountUtils.showNoStreamsError(owner.adapter().context);
        } else if (Objects.equals(media.getAccessLevel(), 1) && SdkUtils.getCode(owner.adapter().session) == 1) {
            final PlayerSeriesAdapter adapter = owner.adapter();
            adapter.playerHost.hideControls();
            PlayerSeriesAdapter.startPlayback(adapter, media);
        } else if (owner.adapter().preferences.getSettings().getAdsMode() == 1 && !Objects.equals(media.getAccessLevel(), 1) && SdkUtils.getCode(owner.adapter().session) == 0) {
            final Dialog dialog = new Dialog(owner.adapter().context);
            WindowManager.LayoutParams params = WindowHelper.createLayoutParams(DialogHelper.configureDialog(dialog, 1, R.layout.watch_to_unlock, false), 0);
            WindowHelper.copyWindowAttributes(dialog, params);
            // The sizes go on params after they are copied from the dialog window, and they take
            // effect when setAttributes runs after show.
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            View watchToPlay = dialog.findViewById(R.id.view_watch_ads_to_play);
            watchToPlay.setOnClickListener(new WatchAdClickListener(owner, media, dialog));
            View goPro = dialog.findViewById(R.id.text_view_go_pro);
            goPro.setOnClickListener(new SettingsClickListener( owner,dialog,1));
            View closeDialog = dialog.findViewById(R.id.bt_close);
            closeDialog.setOnClickListener(new DialogDismissClickListener4(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (owner.adapter().preferences.getSettings().getAdsMode() == 0 && Objects.equals(media.getAccessLevel(), 0)) {
            PlayerSeriesAdapter.startPlayback(owner.adapter(), media);
        } else if (SdkUtils.getCode(owner.adapter().session) == 1 && Objects.equals(media.getAccessLevel(), 0)) {
            PlayerSeriesAdapter.startPlayback(owner.adapter(), media);
        } else {
            // Example: access level 1 with session code 0 fails every test above and ends here in
            // the premium dialog.
            AccountUtils.showPremiumDialog(owner.adapter().context);
        }
    }

    /**
     * Fetch errors are reported to the user with a not-available toast.
     */
    @Override
    public final void onError(final @NotNull Throwable e) {
        Toast.makeText(owner.adapter().context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
