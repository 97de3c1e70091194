/*
 * Routes a quality picked from a series' quality list. With a connected cast session it casts the
 * chosen url. With player type 1 it opens a bottom chooser where each of four rows hands the same
 * data to a different click listener. Otherwise it opens the player directly with the url, history
 * and media. The cast session comes from the activity's castSession field, and playback goes
 * through the StreamSourceObserver reached via holder.holder.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.model2.HomeData;
import quality.QualityOption;
import app.ui.handlers.MultiActionClickListener3;
import app.ui.handlers.SeriePlayClick;
import app.ui.handlers.SeriesDialogDismissListener;
import app.window.WindowHelper;
import app.window.WindowHelper;
import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    /**
     * holder.holder gives the StreamSourceObserver whose activity, preferences and castStream are
     * used.
     */
    public final StreamQualityPickerCallback holder;
    public final HomeData mediaSource;
    public final ArrayList options;
    /**
     * History and media are only passed on, to openPlayer and to the row listener for the built-in
     * player.
     */
    public final History history;
    public final Media media;

    public PlayerChoiceListener(StreamQualityPickerCallback adLoader, HomeData playList, ArrayList qOptions, History h, Media m) {
        this.holder = adLoader;
        this.mediaSource = playList;
        this.options = qOptions;
        this.history = h;
        this.media = m;
    }

    @Override
    public final void onClick(DialogInterface dialog, int choice) {
        StreamSourceObserver parent = holder.holder;
        Session session = parent.activity.castSession;
        // A session that exists but is not connected falls through to the local paths.
        if (session != null && session.isConnected()) {
            parent.castStream(mediaSource, ((QualityOption)options.get(choice)).url);
        } else {
            ValleVoActivity activity = parent.activity;
            if (activity.prefs.getSettings().getPlayerType() == 1) {
                Dialog dialog1 = new Dialog(activity);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable, so back and outside touches leave it open; the close button's
                // listener is the way out.
                dialog1.setCancelable(false);
                // The params start from createLayoutParams, take the window's current attributes,
                // and are then set to bottom gravity, filling the screen in both directions.
                WindowManager.LayoutParams wmlp = WindowHelper.createLayoutParams(dialog1.getWindow(), 0);
                WindowHelper.copyWindowAttributes(dialog1, wmlp);
                wmlp.gravity = Gravity.BOTTOM;
                wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                final LinearLayout vlc = (LinearLayout) dialog1.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = (LinearLayout) dialog1.findViewById(R.id.mxPlayer);
                final LinearLayout easyPlexPlayer = (LinearLayout) dialog1.findViewById(R.id.easyplexPlayer);
                final LinearLayout webCastPlayer = (LinearLayout) dialog1.findViewById(R.id.webCast);
                // Each row gets its own listener carrying the same options and choice, so the
                // picked quality travels with whichever player is tapped.
                vlc.setOnClickListener(new SeriePlayClick(holder, mediaSource, options, choice, dialog1));
                // Mode 0 makes ChoiceClickListener treat holder as a StreamQualityPickerCallback
                // and play through the activity.
                mxPlayer.setOnClickListener(new ChoiceClickListener(holder, mediaSource, options, choice, dialog1, 0));
                easyPlexPlayer.setOnClickListener(new QualityChoiceClickListener(holder, options, choice, history, mediaSource, media, dialog1));
                webCastPlayer.setOnClickListener(new MultiActionClickListener3(holder, mediaSource, options, choice, dialog1, 1));
                dialog1.show();
                dialog1.getWindow().setAttributes(wmlp);
                dialog1.findViewById(R.id.bt_close).setOnClickListener(new SeriesDialogDismissListener(dialog1, 2));
                dialog1.show();
                dialog1.getWindow().setAttributes(wmlp);
            } else {
                // The url comes from the picked option; history and media let the player tie the
                // session to the series.
                ValleVoActivity.openPlayer(activity, ((QualityOption)options.get(choice)).url, history, mediaSource, media);
            }
        }
    }
}
