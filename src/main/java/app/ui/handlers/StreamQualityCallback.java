/*
 * Receives resolved quality options for a latest episode and chooses how to play it. With the VLC
 * flag set, it lists every quality in a picker dialog. Otherwise it sends the first quality to a
 * connected cast session, opens a bottom sheet of player choices when quality mode is 1, or starts
 * the first quality directly. A null list, an empty list outside the VLC path, and resolver errors
 * only show a toast.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.bundle.CastSessionProvider;
import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.CommentClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.EventHandler;
import quality.QualityOption;
import app.resolver.UrlResolver;

public final class StreamQualityCallback implements UrlResolver.ResolveListener {


    /**
     * All three fields hold the same view holder passed to the constructor.
     */
    public final LatestEpisodesAdapter.EpisodeViewHolder holder, owner, listener;

    public final LatestEpisodes episode;

    public StreamQualityCallback(LatestEpisodesAdapter.EpisodeViewHolder holderRef, LatestEpisodes episodeRef) {
        this.holder = holderRef;
        this.owner = holderRef;
        this.listener = holderRef;
        this.episode = episodeRef;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> qualities, boolean isVlcEnabled) {
        final LatestEpisodesAdapter.EpisodeViewHolder thisHolder = holder;
        LatestEpisodes episodeRef = episode;
        if (isVlcEnabled) {
            // A non-null but empty list still builds the dialog, just with no rows.
            if (qualities != null) {
                // Labels keep list order, so the row index picked matches the index into the
                // qualities handed to CastStreamDialogListener; for example, three options give
                // three rows, and the second row maps to qualities.get(1).
                CharSequence[] optionLabels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    optionLabels[i] = qualities.get(i).label;
                }
                AlertDialog.Builder dialogBuilder =
                        new AlertDialog.Builder(thisHolder.outer.context, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(thisHolder.outer.context.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                dialogBuilder.setItems(optionLabels, new CastStreamDialogListener(this, episodeRef, qualities));
                dialogBuilder.show();
            } else {
                Toast.makeText(thisHolder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (qualities == null || qualities.isEmpty()) {
                Toast.makeText(thisHolder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // A connected cast session takes priority over the quality mode setting.
            CastSession castSession = CastSessionProvider.getCastSession(thisHolder.outer.context);
            if (castSession != null && castSession.isConnected()) {
                // Cast and direct play both use index 0; an empty list was stopped above.
                LatestEpisodesAdapter.EpisodeViewHolder.showQueuePopup2(thisHolder, episodeRef, castSession, qualities.get(0).url);
            } else if (thisHolder.outer.settingsProvider.getSettings().getQualityMode() == 1) {
                Dialog chooser = new Dialog(thisHolder.outer.context);
                WindowManager.LayoutParams dialogLp = EventHandler.createTransparentLayoutParams(
                        DialogHelper.configureDialog(chooser, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
                AdHelpers.copyWindowAttributes(chooser, dialogLp);
                // Bottom gravity with MATCH_PARENT width and height makes the sheet fill the
                // window.
                dialogLp.gravity = Gravity.BOTTOM;
                dialogLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlcBtn = chooser.findViewById(R.id.vlc);
                LinearLayout mxPlayerBtn = chooser.findViewById(R.id.mxPlayer);
                LinearLayout openPlayerBtn = chooser.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastBtn = chooser.findViewById(R.id.webCast);
                vlcBtn.setOnClickListener(new CastEpisodeClickListener(chooser, episodeRef, this, qualities));
                mxPlayerBtn.setOnClickListener(new QueueOrPlayClickListener(this, qualities, episodeRef, chooser, 1));
                webCastBtn.setOnClickListener(new CommentClickListener(this, qualities, episodeRef, chooser, 2));
                openPlayerBtn.setOnClickListener(new MultiActionClickListener2(chooser, episodeRef, this, qualities));
                chooser.show();
                chooser.getWindow().setAttributes(dialogLp);
                chooser.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogDismissListener(chooser, 0));
                chooser.show();
                chooser.getWindow().setAttributes(dialogLp);
            } else {
                // Stream index 0 and the first quality's URL are passed to the holder.
                thisHolder.startStream(0, episodeRef, qualities.get(0).url);
            }
        }
    }

    @Override
    public void onError() {
        // A resolution error gives only a generic toast, and nothing is retried.
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
