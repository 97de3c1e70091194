/*
 * Reacts to picking stream i in a quality dialog for an episode, choosing one of three paths. A
 * connected cast session gets the stream cast. Otherwise, a player-choice setting of 1 opens a
 * bottom dialog offering four player options, each wired to a listener that gets the same owner,
 * streams, index and episode. Any other setting plays the stream directly. The holder reached
 * through owner supplies the context and the preferences.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.bundle.CastSessionProvider;
import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.DialogDismissListener;
import app.listeners.EventHandler;
import app.listeners.EpisodeSelectClickListener;
import app.listeners.StreamChoiceClickListener;
import quality.QualityOption;

import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

/**
 * Click handler for the player/quality selector shown on the latest episodes list.
 */
public final class PlayerChoiceListener implements DialogInterface.OnClickListener {

    /**
     * streams holds QualityOption values indexed by the clicked item i.
     */
    public final StreamSourceCallback owner; public final LatestEpisodes episode; public final ArrayList streams;

    public PlayerChoiceListener(StreamSourceCallback owner, LatestEpisodes episode,
                                ArrayList streams) {
        this.owner = owner; this.episode = episode; this.streams = streams;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        HomeSectionFragment.EpisodeListHolder holder = owner.owner;
        Session session = CastSessionProvider.getCastSession(holder.outer.context);
        // The null check covers having no cast session at all; a session that exists but is not
        // connected falls through to the local paths.
        if (session != null && session.isConnected()) {
            HomeSectionFragment.EpisodeListHolder.castStream(holder, episode, ((QualityOption) streams.get(i)).url);
        } else if (holder.outer.prefs.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = new Dialog(holder.outer.context);
            // The dialog is set up without a title and with the bottom stream layout before its
            // layout params are built from it.
            WindowManager.LayoutParams layoutParams = EventHandler.createTransparentLayoutParams(
                    DialogHelper.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
            AdHelpers.copyWindowAttributes(dialog, layoutParams);
            // Gravity and size are changed after the params are built, and they reach the window
            // only through the setAttributes calls below.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // Every option gets the dialog and the picked index i, so whichever player is chosen
            // works on the same stream.
            vlc.setOnClickListener(new OptionClickListener2(owner, streams, i, episode, dialog, 0));
            mxPlayer.setOnClickListener(new EpisodePlayClick(owner, streams, i, episode, dialog));
            webCast.setOnClickListener(new EpisodeSelectClickListener(owner, streams, i, episode, dialog));
            easyplexPlayer.setOnClickListener(new StreamChoiceClickListener(i, 1, dialog, owner, episode, streams));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            HomeSectionFragment.EpisodeListHolder.playStream(holder, episode, ((QualityOption) streams.get(i)).url);
        }
    }
}
