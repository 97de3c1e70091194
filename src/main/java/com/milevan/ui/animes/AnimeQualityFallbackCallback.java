/*
 * Handles resolved quality options like the other anime callback, but reads history and media from
 * the details handler instead of storing them itself. A choice dialog sends taps to
 * StreamChoiceListener. Without a choice, the first option's url opens the player directly. Errors
 * raise a short toast.
 */
package com.milevan.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;

import app.model2.HomeData;

import java.util.ArrayList;

import app.listeners.StreamChoiceListener;

import timber.log.Timber;

import quality.QualityOption;

import app.resolver.UrlResolver;

public final class AnimeQualityFallbackCallback implements UrlResolver.ResolveListener {
    public final AnimeDetailsActivity.DetailsHandler detailsHandler;
    public final HomeData resolver;

    public AnimeQualityFallbackCallback(AnimeDetailsActivity.DetailsHandler detailsHandler, HomeData resolver) {
        this.detailsHandler = detailsHandler;
        this.resolver = resolver;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> qualities, boolean allowChoose) {
        if (allowChoose) {
            if (qualities != null) {
                // Dialog rows follow the list order, so the tapped index selects the matching
                // QualityOption.
                final CharSequence[] teams = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    teams[i] = qualities.get(i).label;
                }
                AlertDialog.Builder ab = new AlertDialog.Builder(detailsHandler.activity, R.style.MyAlertDialogTheme);
                ab.setTitle(detailsHandler.activity.getString(R.string.select_qualities));
                ab.setCancelable(true);
                final HomeData finalResolver = resolver;
                final AnimeDetailsActivity.DetailsHandler finalHandler = detailsHandler;
                // history and media are read from the handler when the dialog is built, not
                // captured when this callback was created.
                ab.setItems(teams, new StreamChoiceListener(this, qualities, finalHandler.history, finalResolver, finalHandler.media));
                ab.show();

            } else {
                Toast.makeText(detailsHandler.activity, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Assumes at least one option, because index 0 is read without a size check.
            AnimeDetailsActivity.startPlayerWithTitle(detailsHandler.activity, qualities.get(0).url, detailsHandler.history, resolver, detailsHandler.media);
            Timber.d("URL IS :%s", qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(detailsHandler.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
