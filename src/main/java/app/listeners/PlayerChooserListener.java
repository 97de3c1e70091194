/*
 * Handles a stream picked from a quality list on the anime details screen. When the config's
 * player-chooser flag is 1, it opens a full-screen bottom dialog with four option rows. Each row
 * gets a listener carrying the same owner, stream list, picked index and history, so every option
 * acts on the stream that was picked. With any other flag value, playback of that stream's URL
 * starts at once through AnimeDetailsActivity.startPlayerWithTitle.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.animes.AnimeQualityCallback;

import java.util.ArrayList;

import quality.QualityOption;
import app.model2.HomeData;

public final class PlayerChooserListener implements DialogInterface.OnClickListener {
    public final AnimeQualityCallback owner;
    public final ArrayList streams;
    public final History history;
    public final HomeData details;
    public final Media media;

    public PlayerChooserListener(AnimeQualityCallback owner, ArrayList streams, History history, HomeData details, Media media) {
        this.owner = owner;
        this.streams = streams;
        this.history = history;
        this.details = details;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface v, int which) {
        final AnimeDetailsActivity detailsActivity = this.owner.detailsHandler.activity;
        if (detailsActivity.appConfig.getSettings().getPlayerChooserEnabled() == 1) {
            Dialog dialog = new Dialog(detailsActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            // Layout params come from the dialog window through helper calls, then are forced to
            // bottom gravity with match-parent width and height. They take effect only once they
            // are applied after show.
            WindowManager.LayoutParams layoutParams = EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
            AdHelpers.copyWindowAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            final LinearLayout vlc = dialog.findViewById(R.id.vlc);
            final LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // Uses kind 0 of CastButtonListener, the branch that expects exactly this owner, an
            // ArrayList of QualityOption and a History.
            webCast.setOnClickListener(new CastButtonListener(this.owner, this.streams, which, this.history, 0));
            vlc.setOnClickListener(new PlayerOptionClickListener(this.owner, this.streams, which, this.history, dialog, 0));
            mxPlayer.setOnClickListener(new ServerPickClickListener(this.owner, this.streams, which, this.history, dialog, 0));
            easyplexPlayer.setOnClickListener(new AnimeDialogClickListener(owner, streams, which, history, details, media, dialog));
            // Attributes are set after show so they act on the displayed window.
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button dismisses the dialog; setCancelable(false) above means back press
            // and outside taps do not.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            return;
        }
        // With the chooser off, the stream at which is played directly, with history, details and
        // media passed for its title.
        AnimeDetailsActivity.startPlayerWithTitle(detailsActivity, ((QualityOption) this.streams.get(which)).url,
                this.history, this.details, this.media);
    }
}
