/*
 * Receives resolved quality links for an episode and decides how to play them. When choose is
 * true, it lists the qualities' labels in an alert dialog and hands the pick to
 * PlayerChoiceClickListener. When choose is false, it either shows the bottom player chooser for
 * player type 1 or plays the first quality at once. In the chooser, a toggle listener and the
 * confirm listener share a one-element int array holding the chosen player. Both listeners receive
 * this object and reach the adapter through its holder fields.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import app.dialog.DialogHelper;
import quality.QualityOption;
import app.resolver.UrlResolver;
import app.streams.StreamSource;
import app.window.WindowHelper;
import com.milevan.R;
import com.milevan.ui.streaming.DialogDismissClickListener;

import java.util.ArrayList;

public final class QualitySelectListener implements UrlResolver.ResolveListener {
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    /** The same holder, under the name the confirm and switch listeners read. */
    public final SeasonEpisodeAdapter.AdLoader2 adLoader;
    public final StreamSource media;
    /**
     * Passed unchanged to playEpisode and to every listener built here.
     */
    public final int episodeIndex;

    public QualitySelectListener(SeasonEpisodeAdapter.AdLoader2 adLoader, StreamSource stream, int index) {
        this.holder = adLoader;
        this.adLoader = adLoader;
        this.media = stream;
        this.episodeIndex = index;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> qualities, boolean choose) {
        // True means the user picks a quality first; false skips straight to choosing or starting
        // a player.
        if (choose) {
            if (qualities != null) {
                // names runs parallel to qualities, so row i of the dialog maps to
                // qualities.get(i); for [720p, 1080p], tapping the second row gives index 1.
                CharSequence[] names = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    names[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                // Cancelable, so closing the list without a pick plays nothing.
                builder.setCancelable(true);
                builder.setItems(names, new PlayerChoiceClickListener(this, media, qualities, episodeIndex));
                builder.show();
            } else {
                // A null list only produces a short toast; no dialog opens.
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Player type 1 opens the chooser; any other value plays immediately.
            if (holder.adapter.prefs.getSettings().getPlayerType() == 1) {
                Dialog dialog = new Dialog(holder.adapter.context);
                // The transparent background lets the layout's own shape show.
                DialogHelper.setupDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, true).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Toast;
                // Fresh params copy the window's attributes and then become bottom-aligned, full
                // width and as tall as the content.
                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                WindowHelper.copyWindowAttributes(dialog, wmlp);
                wmlp.gravity = Gravity.BOTTOM;
                wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                final LinearLayout vlc = dialog.findViewById(R.id.vlc);
                final LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout webCast = dialog.findViewById(R.id.webCast);

                final Button confirmBtn = dialog.findViewById(R.id.confirmChoice);
                final SwitchCompat switch_player =  dialog.findViewById(R.id.switch_player);
                final SwitchCompat switch_espelhar =  dialog.findViewById(R.id.switch_espelhar);
                final SwitchCompat switch_vlc =  dialog.findViewById(R.id.switch_vlc);
                final SwitchCompat switch_mx =  dialog.findViewById(R.id.switch_mx);
                // All switches start off, matching currentChoice 0.
                switch_player.setChecked(false);
                switch_espelhar.setChecked(false);
                switch_vlc.setChecked(false);
                switch_mx.setChecked(false);

                // A one-element array so the toggle listener can update the value the confirm
                // listener reads later.
                final int[] currentChoice = {0};

                // One listener serves rows and switches alike, so a row tap and its switch tap
                // behave the same.
                PlayerSwitchClickListener clickListener = new PlayerSwitchClickListener(this, vlc, switch_vlc, currentChoice, switch_mx, switch_espelhar, switch_player, mx, webCast, easyplexPlayer);
                vlc.setOnClickListener(clickListener);
                switch_vlc.setOnClickListener(clickListener);
                mx.setOnClickListener(clickListener);
                switch_mx.setOnClickListener(clickListener);
                webCast.setOnClickListener(clickListener);
                switch_player.setOnClickListener(clickListener);
                easyplexPlayer.setOnClickListener(clickListener);
                switch_espelhar.setOnClickListener(clickListener);
                // Unlike the list path, the confirm listener gets the whole qualities list rather
                // than a picked index.
                confirmBtn.setOnClickListener(new OptionClickListener(this, currentChoice, qualities, media, episodeIndex, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 3));
                dialog.show();
                // Layout params are applied after show(), on the displayed window.
                dialog.getWindow().setAttributes(wmlp);
            } else {
                // Plays the first quality's url with the first stream link; for [480p, 720p] the
                // 480p url is used with stream link 0.
                holder.playEpisode(media, episodeIndex, qualities.get(0).url, media.getStreamLinks().get(0));
            }
        }
    }

    @Override
    public final void onError() {
        // Resolution failure only shows a short toast; nothing plays.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
