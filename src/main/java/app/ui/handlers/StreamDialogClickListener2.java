/*
 * Handles the pick of a quality from a dialog for a LatestEpisodes entry. When the player chooser
 * is enabled in settings, it opens a bottom dialog whose four rows each receive the picked index,
 * the episode, the holder and the quality list. Otherwise it starts the player straight away with
 * the URL at the picked index. Settings and context come from the holder's episodeAdapter.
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
import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.dialog.DialogHelper;
import app.window.WindowHelper;
import app.listeners.DialogCloseClickListener;
import quality.QualityOption;

public final class StreamDialogClickListener2 implements DialogInterface.OnClickListener {
    private final LatestEpisodes episode;
    private final QualitySelectionCallback holder;
    private final ArrayList<QualityOption> list;

    public StreamDialogClickListener2(QualitySelectionCallback episodeMenuHolder, ArrayList<QualityOption> list, LatestEpisodes latestEpisodes) {
        this.holder = episodeMenuHolder;
        this.list = list;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        AnimeListFragment.AppConfig episodeAdapter = this.holder.episodeAdapter;
        if (episodeAdapter.adapter.settingsManager.getSettings().getEnablePlayerChooser() == 1) {
            // Let the user pick the player from a bottom dialog
            Dialog dialog = new Dialog(episodeAdapter.adapter.context);
            WindowManager.LayoutParams params = WindowHelper.createLayoutParams(
                    DialogHelper.setup(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
            WindowHelper.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new EpisodeOptionClickListener(index, dialog, this.episode, this.holder, this.list));
            mxPlayer.setOnClickListener(new EpisodeOpenClickListener(index, dialog, this.episode, this.holder, this.list));
            webCast.setOnClickListener(new EpisodeMenuClickListener(index, dialog, this.episode, this.holder, this.list));
            easyplexPlayer.setOnClickListener(new StreamOptionClickListener2(index, dialog, this.episode, this.holder, this.list));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button gets DialogCloseClickListener with 0 and starts no playback.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // The first argument is fixed at 0. An index outside the list throws
            // IndexOutOfBoundsException.
            episodeAdapter.startPlayer(0, this.episode, this.list.get(index).url);
        }
    }
}
