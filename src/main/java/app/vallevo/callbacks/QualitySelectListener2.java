/*
 * Handles a pick from a list of resolved stream qualities, where which is the tapped row and
 * indexes sources. A connected cast session sends that option's URL to the owner's castStream.
 * With player type 1, it opens a non-cancelable bottom dialog, and each of its four rows gets a
 * listener built from the same holder, sources and which. Any other player type starts the stream
 * in the activity directly.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.ui.handlers.PlayerChooserClickListener;
import app.listeners.AdHelpers;
import app.listeners.DialogCloseListener2;
import app.listeners.EventHandler;

public final class QualitySelectListener2 implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback holder;
    public final app.model2.HomeData comments;
    /**
     * Raw list whose elements are cast to quality.QualityOption when read, so any other element
     * type fails with ClassCastException at click time.
     */
    public final ArrayList sources;
    public final History history;
    public final Media media;

    public QualitySelectListener2(
            QualitySelectionCallback holder,
            app.model2.HomeData comments,
            ArrayList sources,
            History history,
            Media media
    ) {
        this.holder = holder;
        this.comments = comments;
        this.sources = sources;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualitySelectionCallback holder = this.holder;
        StreamSourceObserver parent = holder.owner;
        Session cast = parent.activity.castSession;

        app.model2.HomeData comments = this.comments;
        ArrayList options = this.sources;

        // Casting takes priority over the player type setting and returns before any dialog is
        // built.
        if (cast != null && cast.isConnected()) {
            parent.castStream(comments, ((quality.QualityOption) options.get(which)).url);
            return;
        }

        ValleVoActivity activity = parent.activity;
        int playerType = activity.prefs.getSettings().getPlayerType();
        History history = this.history;
        Media media = this.media;

        if (playerType == 1) {
            Dialog dialog2 = new Dialog(activity);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and outside taps won't close this dialog; dismissal is left to the
            // listeners that receive dialog2, such as the bt_close one below.
            dialog2.setCancelable(false);

            // Params start from createTransparentLayoutParams and are filled by
            // copyWindowAttributes. Gravity and the match_parent width and height are set last, so
            // they override the copied values.
            WindowManager.LayoutParams params =
                    EventHandler.createTransparentLayoutParams(dialog2.getWindow(), 0);

            AdHelpers.copyWindowAttributes(dialog2, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            View vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
            View mx = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            View easyplex = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            View web = (LinearLayout) dialog2.findViewById(R.id.webCast);

            // Every row listener gets the same which and sources, so each player opens the quality
            // picked in the list; the mx row's listener also receives the value 1.
            web.setOnClickListener(
                    new WebCastClickListener(holder, comments, options, which, dialog2));

            vlc.setOnClickListener(new VlcPlayClickListener(
                    holder, options, which, history, dialog2));

            mx.setOnClickListener(new PlayerChooserClickListener(
                    holder, options, which, history, dialog2, 1));

            easyplex.setOnClickListener(new ConfirmStreamClickListener(
                    holder, options, which, history, comments, media, dialog2));

            dialog2.show();
            dialog2.getWindow().setAttributes(params);

            dialog2.findViewById(R.id.bt_close).setOnClickListener(
                    new DialogCloseListener2(dialog2, 1));

            dialog2.show();
            dialog2.getWindow().setAttributes(params);
        } else {
            // Other player types skip the dialog and pass the chosen URL with history, comments
            // and media to ValleVoActivity.startStream.
            ValleVoActivity.startStream(
                    activity,
                    ((quality.QualityOption) options.get(which)).url,
                    history,
                    comments,
                    media
            );
        }
    }
}
