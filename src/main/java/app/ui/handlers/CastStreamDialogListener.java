/*
 * Handles a choice in a list of stream qualities for a latest episode and routes the chosen URL
 * one of three ways. With a connected Cast session the URL goes to the cast queue popup.
 * Otherwise, when the player setting is 1, a full-screen bottom dialog offers four player rows,
 * each given the same items, position, episode and dialog. In every other case the episode plays
 * directly. pos indexes items, so it must be a valid index into a list of QualityOption values.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.milevan.R;
import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import java.util.ArrayList;
import java.util.Objects;

import app.dialog.DialogHelper;
import app.home.ui.DialogCloseListener;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.listeners.PlayerOptionClickListener;
import app.listeners.ServerPickClickListener;
import quality.QualityOption;
import app.ui.handlers.LatestEpisodesAdapter.EpisodeViewHolder;

public final class CastStreamDialogListener implements DialogInterface.OnClickListener {
    public final StreamQualityCallback owner;
    public final LatestEpisodes episode;
    public final ArrayList items;

    public CastStreamDialogListener(StreamQualityCallback owner, LatestEpisodes episode, ArrayList items) {
        this.owner = owner;
        this.episode = episode;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int pos) {
        owner.getClass();
        // getSharedInstance is called with no context argument, so the shared Cast context must
        // already exist; requireNonNull stops here instead of failing later on a null session
        // manager.
        CastContext castContext = CastContext.getSharedInstance();
        Objects.requireNonNull(castContext);
        SessionManager sessionManager = castContext.getSessionManager();
        CastSession castSession = sessionManager.getCurrentCastSession();
        // A session that exists but is not connected falls through to the local player paths.
        if (castSession != null && castSession.isConnected()) {
            EpisodeViewHolder.showQueuePopup2(owner.owner, episode, castSession, ((QualityOption)items.get(pos)).url);
        } else if (owner.owner.outer.appPreferences.getSettings().getPlayerType() == 1) {
            Dialog dialogBottomStream = new Dialog(owner.owner.outer.context);

            // The params built from the configured no-title bottom-stream dialog are then pinned
            // to the bottom and set to fill the parent in both directions.
            WindowManager.LayoutParams wl = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialogBottomStream, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
            AdHelpers.copyWindowAttributes(dialogBottomStream, wl);
            wl.gravity = Gravity.BOTTOM;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Rows are wired by view id: vlc gets CastQualityClickListener, mxPlayer gets
            // PlayerOptionClickListener, webCast gets ServerPickClickListener and easyplexPlayer
            // gets InAppPlayerClickListener.
            LinearLayout stream = (LinearLayout) dialogBottomStream.findViewById(R.id.vlc);
            LinearLayout web = (LinearLayout) dialogBottomStream.findViewById(R.id.mxPlayer);
            LinearLayout cast = (LinearLayout) dialogBottomStream.findViewById(R.id.easyplexPlayer);
            LinearLayout download = (LinearLayout) dialogBottomStream.findViewById(R.id.webCast);
            stream.setOnClickListener(new CastQualityClickListener(owner, items, pos, episode, dialogBottomStream, 0));
            web.setOnClickListener(new PlayerOptionClickListener(owner, items, pos, episode, dialogBottomStream, 2));
            download.setOnClickListener(new ServerPickClickListener(owner, items, pos, episode, dialogBottomStream, 2));
            cast.setOnClickListener(new InAppPlayerClickListener(owner, episode, items, pos, dialogBottomStream));
            // The layout params are applied after show, once the dialog's window is on screen.
            dialogBottomStream.show();
            dialogBottomStream.getWindow().setAttributes(wl);
            // The close button dismisses through DialogCloseListener with mode 1.
            dialogBottomStream.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialogBottomStream, 1));

            dialogBottomStream.show();
            dialogBottomStream.getWindow().setAttributes(wl);
        } else {
            // Direct playback passes 0 as the first argument together with the URL of the chosen
            // quality.
            owner.owner.playEpisode(0, episode, ((QualityOption)items.get(pos)).url);
        }
    }
}
