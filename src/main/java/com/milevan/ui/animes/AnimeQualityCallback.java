/*
 * Receives the resolver's quality options for an anime and starts playback. When the user may
 * choose, the labels fill a cancelable dialog, and its taps go to PlayerChooserListener along with
 * the stored history, HomeData and media. Otherwise, the first option's url goes straight to
 * AnimeDetailsActivity.startPlayerWithTitle. Errors show a short toast on the handler's activity.
 */
package com.milevan.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;

import app.model2.HomeData;

import java.util.ArrayList;

import app.listeners.PlayerChooserListener;

import timber.log.Timber;

import quality.QualityOption;

import app.resolver.UrlResolver;

public final class AnimeQualityCallback implements UrlResolver.ResolveListener {
    public final AnimeDetailsActivity.DetailsHandler detailsHandler;
    public final History history;
    public final HomeData resolver;
    public final Media media;

    public AnimeQualityCallback(History history, Media media, AnimeDetailsActivity.DetailsHandler detailsHandler, HomeData resolver) {
        this.detailsHandler = detailsHandler;
        this.history = history;
        this.resolver = resolver;
        this.media = media;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> qualities, boolean allowChoose) {
        if (allowChoose) {
            if (qualities != null) {
                // Labels keep the list order, so a tapped dialog index maps to the same index in
                // qualities. For example, labels ["720p","1080p"] put 1080p at index 1.
                final CharSequence[] teams = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    teams[i] = qualities.get(i).label;
                }
                AlertDialog.Builder ab = new AlertDialog.Builder(detailsHandler.activity, R.style.MyAlertDialogTheme);
                ab.setTitle(detailsHandler.activity.getString(R.string.select_qualities));
                ab.setCancelable(true);
                final HomeData finalResolver = resolver;
                final History historyModel = history;
                final Media finalMedia = media;
                ab.setItems(teams, new PlayerChooserListener(this, qualities, historyModel, finalResolver, finalMedia));
                ab.show();

            } else {
                // In the choose path, a null list shows a short toast instead of a dialog.
                Toast.makeText(detailsHandler.activity, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Needs qualities to hold at least one option, since index 0 is read without a size
            // check.
            AnimeDetailsActivity.startPlayerWithTitle(detailsHandler.activity, qualities.get(0).url, history, resolver, media);
            Timber.d("URL IS :%s", qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(detailsHandler.activity, "Error", Toast.LENGTH_SHORT).show();

    }
}
