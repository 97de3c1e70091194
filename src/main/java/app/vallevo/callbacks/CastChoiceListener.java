/*
 * Routes a quality picked from an episode's quality list. The list index selects a QualityOption,
 * and its url is either cast to a connected session, played after a bottom player-chooser dialog,
 * or played at once. Playback is done by the holder reached through parent.holder; this listener
 * only decides the path. In the dialog path, a one-element int array is shared: the toggle
 * listener writes the chosen player into it, and the confirm listener reads it when pressed.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.dialog.DialogHelper;
import quality.QualityOption;
import app.streams.StreamSource;
import app.window.WindowHelper;
import com.milevan.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import java.util.ArrayList;

public final class CastChoiceListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback parent;
    public final StreamSource mediaSource;
    /**
     * Holds QualityOption entries in the order the list showed them, so the clicked position
     * indexes it directly.
     */
    public final ArrayList options;
    /**
     * Stream-link index used both for direct playback and by the confirm listener, independent of
     * which quality was picked.
     */
    public final int defaultIndex;

    public CastChoiceListener(QualityChoiceCallback choiceParent, StreamSource playList, ArrayList qOptions, int def) {
        this.parent = choiceParent;
        this.mediaSource = playList;
        this.options = qOptions;
        this.defaultIndex = def;
    }

    @Override
    public final void onClick(DialogInterface dialog, int choice) {
        // The cast state is read at click time, so a session connected after the list opened is
        // still used.
        SessionManager sessionManager = CastContext.getSharedInstance().getSessionManager();
        CastSession session = sessionManager.getCurrentCastSession();

        SeasonEpisodeAdapter.AdLoader2 holder = parent.holder;
        // A session that exists but is not connected falls through to local playback.
        if (session != null && session.isConnected()) {
            holder.castEpisode(mediaSource, session, ((QualityOption)options.get(choice)).url);
        } else {
            // Player type 1 asks which player to use; any other value plays immediately.
            if (holder.adapter.prefs.getSettings().getPlayerType() == 1) {
                Dialog dialog1 = new Dialog(holder.adapter.context);
                // The transparent background lets the layout's own shape show instead of the
                // default dialog frame.
                DialogHelper.setupDialog(dialog1, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, true).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog1.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Toast;
                // Fresh params are filled from the dialog window's current attributes, then only
                // gravity, width and height are overridden: bottom of the screen, full width,
                // height of the content.
                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                WindowHelper.copyWindowAttributes(dialog1, wmlp);
                wmlp.gravity = Gravity.BOTTOM;
                wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                final LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                final LinearLayout mx = dialog1.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexPlayer = dialog1.findViewById(R.id.easyplexPlayer);
                final LinearLayout webCast = dialog1.findViewById(R.id.webCast);
                final Button confirmBtn = dialog1.findViewById(R.id.confirmChoice);
                final SwitchCompat switch_player =  dialog1.findViewById(R.id.switch_player);
                final SwitchCompat switch_espelhar =  dialog1.findViewById(R.id.switch_espelhar);
                final SwitchCompat switch_vlc =  dialog1.findViewById(R.id.switch_vlc);
                final SwitchCompat switch_mx =  dialog1.findViewById(R.id.switch_mx);
                // All four switches start off, matching the initial currentChoice value of 0.
                switch_player.setChecked(false);
                switch_espelhar.setChecked(false);
                switch_vlc.setChecked(false);
                switch_mx.setChecked(false);
                // A one-element array so the toggle and confirm listeners share and change the
                // same int after this method returns.
                final int[] currentChoice = {0};

                // One listener serves both the rows and their switches, so tapping a row or its
                // switch has the same effect.
                QualityToggleAltListener clickListener = new QualityToggleAltListener(parent, vlc, switch_vlc, currentChoice, switch_mx, switch_espelhar, switch_player, mx, webCast, easyplexPlayer);
                vlc.setOnClickListener(clickListener);
                switch_vlc.setOnClickListener(clickListener);
                mx.setOnClickListener(clickListener);
                switch_mx.setOnClickListener(clickListener);
                webCast.setOnClickListener(clickListener);
                switch_player.setOnClickListener(clickListener);
                easyplexPlayer.setOnClickListener(clickListener);
                switch_espelhar.setOnClickListener(clickListener);
                // mediaSource is cast to episodes.Episode here, and the raw list choice plus
                // defaultIndex are passed so the confirm handler can pick the url itself.
                confirmBtn.setOnClickListener(new StreamOptionClickListener(parent, currentChoice, (episodes.Episode) mediaSource, choice, defaultIndex, dialog1));
                dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog1, 0));
                dialog1.show();
                // The layout params are applied after show(), on the window that is now displayed.
                dialog1.getWindow().setAttributes(wmlp);
            } else {
                // The chosen quality's url is paired with the stream link at defaultIndex; for
                // example choice 2 with defaultIndex 0 plays options[2].url alongside stream link
                // 0.
                holder.playEpisode(mediaSource, defaultIndex, ((QualityOption)this.options.get(choice)).url, mediaSource.getStreamLinks().get(defaultIndex));
            }
        }
    }
}
