/*
 * Handles a tap on one entry of a quality list. A connected Cast session takes priority and
 * receives the chosen quality's URL; otherwise the player-selection setting decides between
 * building a bottom-sheet chooser and starting playback directly. In the chooser one listener is
 * shared by all four option rows and their switches, and the confirm button receives the same
 * one-element selection array together with the options, the tapped position and the source.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.DismissClickListener2;

import com.milevan.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import quality.QualityOption;

import app.streams.StreamSource;

import java.util.ArrayList;

/**
 * Click handler for a chosen quality: casts it or lets the user pick a player.
 */
public final class PlayerChoiceClickListener implements DialogInterface.OnClickListener {

    /**
     * Reached through owner.holder for casting, playback, the adapter's context and its settings
     * manager.
     */
    public final QualitySelectListener owner;
    public final StreamSource source;
    /**
     * Indexed by the which position of the tap; each element is cast to QualityOption when read.
     */
    public final ArrayList options;
    /**
     * Passed through unchanged to startPlayback and to the confirm listener; it is not used to
     * pick a quality or a link here.
     */
    public final int index;

    public PlayerChoiceClickListener(QualitySelectListener owner, StreamSource source, ArrayList options, int index) {
        this.owner = owner;
        this.source = source;
        this.options = options;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // if cast is connected, use cast mode
        CastSession cast = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        // A session that exists but is not connected falls through to local playback.
        if (cast != null && cast.isConnected()) {
            this.owner.holder.startCast(this.source, cast, ((QualityOption) this.options.get(which)).url);
        } else {
            // Mode 1 shows the chooser; every other value plays at once.
            if (this.owner.holder.adapter.settingsManager.getSettings().getPlayerSelectionMode() == 1) {
                // Show bottom-sheet player selection overlay
                Dialog dialogS = new Dialog(this.owner.holder.adapter.context);
                DialogHelper.configureDialog(dialogS, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, true)
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogS.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Toast;
                WindowManager.LayoutParams lp3 = new WindowManager.LayoutParams();
                AdHelpers.copyWindowAttributes(dialogS, lp3);
                // These three values are written after copyWindowAttributes has run on lp3, so
                // they override whatever that call set; lp3 reaches the window only after show().
                lp3.gravity = Gravity.BOTTOM;
                lp3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp3.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                LinearLayout vlc = (LinearLayout) dialogS.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialogS.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialogS.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialogS.findViewById(R.id.webCast);
                Button confirmChoice = (Button) dialogS.findViewById(R.id.confirmChoice);
                SwitchCompat switchPlayer = (SwitchCompat) dialogS.findViewById(R.id.switch_player);
                SwitchCompat switchEspelhar = (SwitchCompat) dialogS.findViewById(R.id.switch_espelhar);
                SwitchCompat switchVlc = (SwitchCompat) dialogS.findViewById(R.id.switch_vlc);
                SwitchCompat switchMx = (SwitchCompat) dialogS.findViewById(R.id.switch_mx);

                // All four switches start unchecked to match selectedPlayer starting at 0.
                switchPlayer.setChecked(false);
                switchEspelhar.setChecked(false);
                switchVlc.setChecked(false);
                switchMx.setChecked(false);

                // A one-element array gives the switch listener and the confirm listener one
                // mutable value, since both hold a reference to this single array.
                final int[] selectedPlayer = new int[]{0};

                OptionSwitchClickListener switchListener = new OptionSwitchClickListener(this.owner,
                    vlc, switchVlc, selectedPlayer, switchMx, switchEspelhar, switchPlayer,
                    mxPlayer, webCast, easyplexPlayer);
                vlc.setOnClickListener(switchListener);
                switchVlc.setOnClickListener(switchListener);
                mxPlayer.setOnClickListener(switchListener);
                switchMx.setOnClickListener(switchListener);
                webCast.setOnClickListener(switchListener);
                switchPlayer.setOnClickListener(switchListener);
                easyplexPlayer.setOnClickListener(switchListener);
                switchEspelhar.setOnClickListener(switchListener);

                // Receives the tapped position which, rather than index, as well as the shared
                // selection array and the dialog it belongs to.
                confirmChoice.setOnClickListener(new SourceOptionClickListener(
                    this.owner, selectedPlayer, this.options, which, this.source, this.index, dialogS));

                dialogS.findViewById(R.id.bt_close)
                    .setOnClickListener(new DismissClickListener2(dialogS, 3));

                dialogS.show();
                dialogS.getWindow().setAttributes(lp3);
            } else {
                // Direct playback uses the tapped quality's URL but always passes the first link
                // of the source, whatever index holds.
                this.owner.holder.startPlayback(this.source, this.index,
                    ((QualityOption) this.options.get(which)).url,
                    this.source.getLinks().get(0));
            }
        }
    }
}
