/*
 * Resolver callback for a latest-episode entry that turns resolved quality options into playback.
 * When the resolver asks for a choice, it shows a cancelable dialog listing the option labels, and
 * clicks in that dialog go to a StreamDialogClickListener together with the list and the episode.
 * Otherwise it starts playback of the first option through the anime list handler. Null lists and
 * resolver errors only show short toasts.
 */
package app.ui.handlers;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import quality.QualityOption;

public final class QualitySelectionCallback implements UrlResolver.ResolveListener {
    /**
     * owner, handler and the two AppConfig fields all refer to the one handler object passed to
     * the constructor.
     */
    public final AnimeListFragment.AnimeListHandler owner;
    public final AnimeListFragment.AnimeListHandler handler;
    public final LatestEpisodes episode;
    /** The row the qualities are for: its player plays a picked quality. */
    public final AnimeListFragment.AppConfig episodeAdapter, menu;

    public QualitySelectionCallback(AnimeListFragment.AnimeListHandler animeListHandler, LatestEpisodes latestEpisodes) {
        this.owner = animeListHandler;
        this.handler = animeListHandler;
        this.episodeAdapter = this.menu = animeListHandler;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> list, boolean needsSelection) {
        LatestEpisodes latestEpisodes = this.episode;
        AnimeListFragment.AnimeListHandler animeListHandler = this.owner;
        if (needsSelection) {
            if (list != null) {
                // Labels are copied in list order, so dialog row i matches list entry i. For
                // example, three options give three rows, and the click listener receives the same
                // list to look up the tapped row.
                CharSequence[] strSources = new CharSequence[list.size()];

                for (int i = 0; i < list.size(); i++) {
                    strSources[i] = list.get(i).label;
                }
                AlertDialog.Builder sourceAlertBuilder = new AlertDialog.Builder(animeListHandler.fragment.activity, R.style.MyAlertDialogTheme);
                sourceAlertBuilder.setTitle((CharSequence) animeListHandler.fragment.activity.getString(R.string.select_qualities));
                sourceAlertBuilder.setCancelable(true);
                sourceAlertBuilder.setItems(strSources, new StreamDialogClickListener(this, list, latestEpisodes));
                sourceAlertBuilder.show();
            } else {
                // Under selection only a null list gives this toast; an empty non-null list still
                // opens a dialog with no rows.
                Toast.makeText(animeListHandler.fragment.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without selection the first option is played; a null or empty list only shows a
            // toast.
            if (list == null || list.isEmpty()) {
                Toast.makeText(animeListHandler.fragment.activity, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            String mediaUrl = list.get(0).url;
            AnimeListFragment.AnimeListHandler.startPlayback(animeListHandler, latestEpisodes, mediaUrl);
        }
    }

    @Override
    public final void onError() {
        // A resolution failure only produces a toast; no retry or fallback follows.
        Toast.makeText(this.owner.fragment.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
