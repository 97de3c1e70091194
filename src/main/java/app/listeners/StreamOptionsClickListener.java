/*
 * Handles a tap on a quality row for an episode and routes the chosen URL. With a connected cast
 * session it opens the cast queue popup. Otherwise, when the default player setting is 1, it
 * builds a bottom sheet whose vlc, mxPlayer, easyPlex and webCast rows each get a listener
 * carrying the tapped row index and the sheet. With any other setting it plays in the in-app
 * player directly.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.bundle.CastSessionProvider;
import app.dialog.DialogHelper;
import com.milevan.R;
import com.google.android.gms.cast.framework.CastSession;
import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamOptionsClickListener implements DialogInterface.OnClickListener {
    public final StreamSheetHolder holder;
    public final Episode media;
    public final ArrayList list;
    /**
     * The episode's row position, separate from the dialog's which index that selects the quality.
     */
    public final int position;

    public StreamOptionsClickListener(StreamSheetHolder holder, Episode media, ArrayList list, int position) {
        this.holder = holder;
        this.media = media;
        this.list = list;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StreamSheetHolder streamSheetHolder = holder;
        SeasonsAdapter.EpisodeViewHolder episodeViewHolder = streamSheetHolder.viewHolder;
        CastSession castSession = CastSessionProvider.getCastSession(episodeViewHolder.adapter.context);
        if (castSession != null && castSession.isConnected()) {
            Episode media = this.media;
            // The cast branch takes the URL at the tapped row which.
            String string = ((QualityOption) list.get(which)).url;
            episodeViewHolder.showCastQueuePopup(media, castSession, string);
        } else {
            // 1 opens the player sheet, and any other value plays in-app at once.
            boolean isExternalPlayer = episodeViewHolder.adapter.appSettings.getSettings().getDefaultPlayer() == 1;
            if (isExternalPlayer) {
                // Bottom sheet for choosing the player
                Dialog dialog = new Dialog(episodeViewHolder.adapter.context);
                // The sheet uses the dialog_bottom_stream layout with no title bar, and its params
                // are then set to bottom gravity and full width and height.
                WindowManager.LayoutParams layoutParams = WindowUtils.createLayoutParams(DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
                AdHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View easyPlex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                Episode media = this.media;
                int position = this.position;
                ArrayList list = this.list;
                // Each row listener gets which, the quality row tapped here, as its position, so
                // every player receives the same quality; only the EasyPlex listener also gets the
                // episode position.
                vlc.setOnClickListener(new EpisodeSourceClickListener(which, dialog, streamSheetHolder, list, media));
                mxPlayer.setOnClickListener(new ExternalPlayerClickListener(which, 2, dialog, streamSheetHolder, media, list));
                webCast.setOnClickListener(new MxPlayerClickListener(which, 1, dialog, streamSheetHolder, media, list));
                easyPlex.setOnClickListener(new EasyPlexClickListener(streamSheetHolder, media, position, list, which, dialog));
                dialog.show();
                Window window = dialog.getWindow();
                // The bottom, full-size params are applied to the window once the dialog is
                // showing.
                window.setAttributes(layoutParams);
                View closeButton = dialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DialogCloseListener2(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                Episode media = this.media;
                int position = this.position;
                String string = ((QualityOption) list.get(which)).url;
                // Here the stream link is the one at the episode position, so an episode with
                // fewer than position + 1 links throws.
                StreamLink streamLink = media.getStreamLinks().get(position);
                episodeViewHolder.playInEasyPlex(media, position, string, streamLink);
            }
        }
    }
}
