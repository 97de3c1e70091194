/*
 * Handles the choice of one quality option in a list dialog, where which is the index into links.
 * When the external-player setting equals 1, it opens a full-screen chooser dialog whose rows each
 * hand the chosen option to a different player listener. Otherwise it starts the built-in player
 * directly with that option's URL, the history, details and media. Every listener gets the same
 * index, so they all act on the same QualityOption.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.model2.HomeData;
import quality.QualityOption;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.animes.AnimeDetailsActivity.ResumeProgressObserver;
import com.milevan.ui.animes.AnimeQualityFallbackCallback;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    public final ArrayList<QualityOption> links;
    public final History history;
    public final HomeData details;
    public final Media media;

    public final AnimeQualityFallbackCallback owner;

    public StreamChoiceListener(
            @NonNull final AnimeQualityFallbackCallback owner,
            @NonNull final ArrayList<QualityOption> links,
            @NonNull final History history,
            @NonNull final HomeData details,
            @NonNull final Media media) {
        this.owner = owner;
        this.links = links;
        this.history = history;
        this.details = details;
        this.media = media;
    }

    @Override
    public void onClick(@NotNull final DialogInterface dialog, int which) {
        @NonNull final AnimeQualityFallbackCallback handler = owner;
        @NonNull final AnimeDetailsActivity.DetailsHandler detailsHandler = handler.detailsHandler;

        // Only the value 1 enables the chooser. 0 or any other value goes straight to the built-in
        // player.
        if (detailsHandler.activity.appConfig.getSettings().getExternalPlayer() == 1) {

            @NonNull final Dialog dialogStream = new Dialog(detailsHandler.activity);

            // Feature id 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView,
            // or the framework throws.
            dialogStream.requestWindowFeature( 1);

            dialogStream.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable: the back key and taps outside do not close the chooser, so bt_close
            // and the row listeners are the ways out.
            dialogStream.setCancelable(false);

            @NonNull final WindowManager.LayoutParams window = EventHandler.createTransparentLayoutParams(dialogStream.getWindow(), 0);

            AdHelpers.copyWindowAttributes(dialogStream, window);

            // MATCH_PARENT in both directions makes the chooser fill the window, anchored at the
            // bottom.
            window.gravity = Gravity.BOTTOM;
            window.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.height = ViewGroup.LayoutParams.MATCH_PARENT;

            @NonNull final LinearLayout vlc = dialogStream.findViewById(R.id.vlc);
            @NonNull final LinearLayout mxPlayer = dialogStream.findViewById(R.id.mxPlayer);
            @NonNull final LinearLayout easyplex = dialogStream.findViewById(R.id.easyplexPlayer);
            @NonNull final LinearLayout webVideoCast = dialogStream.findViewById(R.id.webCast);

            // WebCastListener is not given dialogStream, and its click does not dismiss anything,
            // so the chooser stays open after that row is used.
            webVideoCast.setOnClickListener(new WebCastListener(handler, links, which, history));

            // The vlc and mxPlayer rows get the dialog with code 0 along with which, history and
            // links. The easyplex row also receives details and media.
            vlc.setOnClickListener(new ExternalPlayerClickListener(which, 0, dialogStream, handler, history, links));

            mxPlayer.setOnClickListener(new MxPlayerClickListener(which, 0, dialogStream, handler, history, links));

            easyplex.setOnClickListener(new HistoryPlayClickListener(handler, links,  which, history, details, media, dialogStream));

            dialogStream.show();
            dialogStream.getWindow().setAttributes(window);

            dialogStream.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialogStream, 0));

            dialogStream.show();
            dialogStream.getWindow().setAttributes(window);

        } else {
            // which must be a valid index into links, or get throws IndexOutOfBoundsException.
            // Only the chosen option's url is passed on.
            AnimeDetailsActivity.startPlayerWithTitle(detailsHandler.activity, links.get(which).url, history, details, media);
        }
    }
}
