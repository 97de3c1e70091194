/*
 * Handles the result of resolving an episode link and decides how to play it. With an embedded
 * player, it lists the resolved quality labels in a dialog whose choice goes to
 * CastChoiceListener. Otherwise, a connected cast session receives the first option. If no session
 * is connected, player type 1 opens a bottom sheet of player switches, and any other type plays
 * the first option in the app. The sheet's toggle listener and its confirm listener are built
 * around one shared int array for the selected player code.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.milevan.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.dialog.DialogHelper;
import app.ui.handlers.MultiActionClickListener4;
import app.listeners.AdHelpers;
import app.listeners.DialogCloseListener;

public final class QualityChoiceCallback implements app.resolver.UrlResolver.ResolveListener {
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    /** The same holder, under the name the confirm listener reads. */
    public final SeasonEpisodeAdapter.AdLoader2 adLoader;
    public final episodes.Episode item;
    /**
     * Index into the episode's stream links; the in-app path reads getStreamLinks().get(position),
     * so it must be in range.
     */
    public final int position;
    public final CastSession castSession;

    public QualityChoiceCallback(
            SeasonEpisodeAdapter.AdLoader2 holder,
            episodes.Episode item,
            int position,
            CastSession castSession
    ) {
        this.holder = holder;
        this.adLoader = holder;
        this.item = item;
        this.position = position;
        this.castSession = castSession;
    }

    @Override
    public final void onLinksResolved(ArrayList<quality.QualityOption> options, boolean playerEmbedded) {

        SeasonEpisodeAdapter.AdLoader2 holder = this.holder;
        episodes.Episode item = this.item;
        int position = this.position;

        if (playerEmbedded) {
            if (options != null) {

                // Labels are copied in list order, so row i of the dialog corresponds to
                // options.get(i) in the list CastChoiceListener receives.
                CharSequence[] qualityNames = new CharSequence[options.size()];

                for (int i = 0; i < options.size(); i++) {
                    qualityNames[i] = options.get(i).label;
                }

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(
                                holder.adapter.context,
                                R.style.MyAlertDialogTheme
                        );

                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                builder.setItems(qualityNames,
                        new CastChoiceListener(this, item, options, position));

                builder.show();

            } else {
                // A null list under an embedded player only shows a toast; no dialog opens.
                Toast.makeText(
                        holder.adapter.context,
                        "NULL",
                        Toast.LENGTH_SHORT
                ).show();
            }
            return;
        }

        CastSession cast = castSession;
        // Casting takes priority over the player type setting: a connected session sends
        // options.get(0).url to castEpisode and nothing else runs. This path reads the first
        // option, so options must be non-null and non-empty here.
        if (cast != null && cast.isConnected()) {
            holder.castEpisode(item, cast, options.get(0).url);
            return;
        }

        int playerType = holder.adapter.prefs.getSettings().getPlayerType();

        if (playerType == 1) {

            Dialog dialog = new Dialog(holder.adapter.context);

            DialogHelper.configureDialog(
                    dialog,
                    1,
                    R.layout.dialog_bottom_stream,
                    true
            ).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.getWindow().getAttributes().windowAnimations =
                    android.R.style.Animation_Toast;

            WindowManager.LayoutParams params =
                    new WindowManager.LayoutParams();

            // Attributes are copied into params first and overridden afterwards, so the bottom
            // gravity, match_parent width and wrap_content height take precedence over the copied
            // values.
            AdHelpers.copyWindowAttributes(dialog, params);

            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            LinearLayout vlc =
                    (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mx =
                    (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easy =
                    (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout web =
                    (LinearLayout) dialog.findViewById(R.id.webCast);

            Button confirm =
                    (Button) dialog.findViewById(R.id.confirmChoice);

            SwitchCompat sAutoPlay =
                    (SwitchCompat) dialog.findViewById(R.id.switch_player);
            SwitchCompat sMirror =
                    (SwitchCompat) dialog.findViewById(R.id.switch_espelhar);
            SwitchCompat sVlc =
                    (SwitchCompat) dialog.findViewById(R.id.switch_vlc);
            SwitchCompat sMx =
                    (SwitchCompat) dialog.findViewById(R.id.switch_mx);

            // All four switches start unchecked, matching choiceState starting at 0 for no player
            // selected.
            sAutoPlay.setChecked(false);
            sMirror.setChecked(false);
            sVlc.setChecked(false);
            sMx.setChecked(false);

            // Single-cell array handed to both the toggle listener and the confirm listener, so
            // both work on the same selection value.
            int[] choiceState = new int[]{0};

            QualityToggleListener toggleListener =
                    new QualityToggleListener(
                            this,
                            vlc,
                            sVlc,
                            choiceState,
                            sMx,
                            sMirror,
                            sAutoPlay,
                            mx,
                            web,
                            easy
                    );

            // The same listener instance is set on all eight views, so its selection logic sees
            // every row and switch click.
            vlc.setOnClickListener(toggleListener);
            sVlc.setOnClickListener(toggleListener);

            mx.setOnClickListener(toggleListener);
            sMx.setOnClickListener(toggleListener);

            web.setOnClickListener(toggleListener);
            sAutoPlay.setOnClickListener(toggleListener);
            easy.setOnClickListener(toggleListener);
            sMirror.setOnClickListener(toggleListener);

            confirm.setOnClickListener(
                    new MultiActionClickListener4(
                            this,
                            choiceState,
                            item,
                            position,
                            dialog
                    )
            );

            dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(
                            new DialogCloseListener(dialog, 1)
                    );

            // The prepared params are applied to the window after show().
            dialog.show();
            dialog.getWindow().setAttributes(params);

        } else {

            // Any player type other than 1 plays the first resolved URL in the app and passes
            // position both as the index and to pick the stream link.
            holder.playSelectedStream(
                    item,
                    position,
                    options.get(0).url,
                    item.getStreamLinks().get(position)
            );
        }
    }


    @Override
    public final void onError() {
        // A resolve failure shows a plain toast; nothing is retried and no dialog opens.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
