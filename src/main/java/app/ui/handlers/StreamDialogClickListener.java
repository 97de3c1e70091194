/*
 * Handles a pick in the list dialog of sources for an episode shown in AnimeListFragment. The
 * tapped index selects the source. When the external-player-chooser setting is 1, it opens a
 * full-screen bottom dialog of player options, each listener receiving the index, dialog, episode,
 * callback and source list. Otherwise it plays the source at that index directly through
 * AnimeViewHolder.playEpisodeLink.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import quality.QualityOption;

import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;

import java.util.ArrayList;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {

    public final QualitySelectionCallback parent;
    public final ArrayList sources;
    public final LatestEpisodes episode;

    public StreamDialogClickListener(QualitySelectionCallback callback, ArrayList sources, LatestEpisodes episode) {
        this.parent = callback;
        this.sources = sources;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        AnimeListFragment.AnimeViewHolder outer = parent.owner;
        AnimeListFragment animeFragment = outer.outer;
        int preference = animeFragment.settingsProvider.getSettings().getExternalPlayerChooser();
        ArrayList sourcesList = sources;
        LatestEpisodes latestEpisodes = episode;

        // A setting of 1 means the user chooses a player; any other value skips the chooser.
        if (preference == 1) {

            Dialog dialog = new Dialog(animeFragment.context);

            // The dialog must be configured with dialog_bottom_stream before the lookups below, or
            // those views are not found.
            WindowManager.LayoutParams lp = EventHandler.createTransparentLayoutParams(
                    DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
            AdHelpers.copyWindowAttributes(dialog, lp);

            // Bottom gravity and full width and height take effect once the params are set on the
            // dialog window after show.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast_option = dialog.findViewById(R.id.webCast);
            // player options
            vlcPlayer.setOnClickListener(new EpisodeOptionClickListener(index, dialog, latestEpisodes, parent, sourcesList));
            mxPlayer.setOnClickListener(new ReviewSubmitCallback(index, dialog, latestEpisodes, parent, sourcesList));
            webCast_option.setOnClickListener(new SerieStreamClickListener(index, dialog, latestEpisodes, parent, sourcesList));
            easyplexPlayer.setOnClickListener(new DialogItemClickListener(index, dialog, latestEpisodes, parent, sourcesList));

            dialog.show();
            dialog.getWindow().setAttributes(lp);

            View bt_close = dialog.findViewById(R.id.bt_close);

            // The close button only dismisses this chooser dialog.
            bt_close.setOnClickListener(new DismissClickListener2(dialog, 0));

            dialog.show();
            dialog.getWindow().setAttributes(lp);

        } else {
            // Plays the tapped source at once; an index outside the list throws here.
            AnimeListFragment.AnimeViewHolder.playEpisodeLink(outer, latestEpisodes, ((QualityOption) sourcesList.get(index)).url);
        }
    }
}
