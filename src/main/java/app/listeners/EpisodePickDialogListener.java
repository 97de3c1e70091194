/*
 * Handles a tap on a stream-link dialog: which indexes the links of the download's first episode,
 * and the link's flags decide how it plays. An embed link opens EmbedActivity with the URL under
 * the "link" extra. A link that needs resolving goes through a UrlResolver whose listener is a
 * QualitySelectionCallback. Any other link either opens a bottom player-choice dialog, when the
 * settings' player choice is 1, or is played directly by AnimeDetailsFragment.playEpisode.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EmbedActivity;

import java.util.List;

import app.model2.HomeData;
import app.dialog.DialogHelper;
import episodes.Episode;
import episodes.StreamLink;
import app.resolver.UrlResolver;

public final class EpisodePickDialogListener implements DialogInterface.OnClickListener {
    public final StreamLinkCallback holder;
    public final HomeData downloadState;
    public final History history;
    public final Media media;

    public EpisodePickDialogListener(StreamLinkCallback holder, HomeData download, History historyEntry, Media media) {
        this.holder = holder;
        this.downloadState = download;
        this.history = historyEntry;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StreamLinkCallback adapter = holder;
        adapter.getClass();

        // The chosen link always belongs to the first episode
        List<Episode> episodes = downloadState.getEpisodes();
        Episode ep = episodes.get(0);
        // which must lie within the link list, or get throws IndexOutOfBoundsException.
        StreamLink selectedLink = ep.getLinks().get(which);

        if (selectedLink.getEmbed() == 1) {
            Intent intent = new Intent(adapter.fragment.requireActivity(), EmbedActivity.class);
            intent.putExtra("link", selectedLink.getLink());
            adapter.fragment.startActivity(intent);
        } else if (selectedLink.getNeedsResolving() == 1) {
            UrlResolver qualityFetcher = new UrlResolver(adapter.fragment.requireActivity());
            // The listener is assigned before resolve is called so the resolver has a callback for
            // its result.
            qualityFetcher.listener = new QualitySelectionCallback(adapter, downloadState, history, media);
            qualityFetcher.resolve(selectedLink.getLink());
        } else {
            adapter.fragment.getClass();
            if (adapter.fragment.preferencesManager.getSettings().getPlayerChoice() == 1) {
                Dialog luckyDialog = new Dialog(adapter.fragment.requireActivity());
                WindowManager.LayoutParams layoutParams = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(luckyDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
                AdHelpers.copyWindowAttributes(luckyDialog, layoutParams);
                // Anchored to the bottom edge and sized to fill the screen in both directions.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer = luckyDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = luckyDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = luckyDialog.findViewById(R.id.easyplexPlayer);

                // Two player rows receive the chosen link index which and mode 0; the third
                // receives the history and media instead.
                vlcPlayer.setOnClickListener(new DialogActionListener(adapter, downloadState, which, luckyDialog, 0));
                mxPlayer.setOnClickListener(new MediaActionListener(adapter, downloadState, which, luckyDialog, 0));
                easyplexPlayer.setOnClickListener(new MediaDialogClickListener(adapter, history, downloadState, media, luckyDialog));

                luckyDialog.show();
                luckyDialog.getWindow().setAttributes(layoutParams);

                // The close button is wired to a DialogDismissClickListener2 in mode 1, built
                // around this dialog.
                luckyDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(luckyDialog, 1));
                luckyDialog.show();
                luckyDialog.getWindow().setAttributes(layoutParams);
            } else {
                // A player choice other than 1 skips the dialog and plays the episode with the
                // history, download state and media.
                AnimeDetailsFragment.playEpisode(adapter.fragment, history, downloadState, media);
            }
        }
    }
}
