package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.bundle.BundleUtils;
import quality.QualityOption;

import com.milevan.data.local.entity.History;
import com.milevan.ui.animes.AnimeDetailsActivity.ResumeProgressObserver;
import com.milevan.ui.animes.AnimeQualityFallbackCallback;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class WebCastListener implements View.OnClickListener {
    /**
     * Position in links of the option to cast. links.get(index) throws IndexOutOfBoundsException
     * if it is out of range.
     */
    public final int index;

    public final ArrayList<QualityOption> links;
    public final History history;
    public final AnimeQualityFallbackCallback owner;
    public WebCastListener(
            @NonNull final AnimeQualityFallbackCallback owner,
            @NonNull final ArrayList<QualityOption> links,
            final int index,
            @NonNull final History history
           ) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.history = history;
    }

    @Override
    public void onClick(@NotNull final View v) {
        @NonNull final AnimeQualityFallbackCallback handler = owner;
        @NonNull final Intent intent = new Intent("android.intent.action.VIEW");
        // setPackage limits resolution to one package, so no chooser appears, and startActivity
        // throws ActivityNotFoundException when that package is not installed.
        intent.setDataAndType(android.net.Uri.parse(links.get(index).url), "video/*").setPackage("com.instantbits.cast.webvideo");
        @NonNull final History History = history;
        intent.putExtra("title", History.getTitle());
        intent.putExtra("poster", History.getPosterPath());

        // The same Bundle object goes under both the platform HTTP_HEADERS extra and a plain
        // "headers" key, for receivers that read either one.
        @NonNull final Bundle bundle = new Bundle();
        @NonNull final com.milevan.ui.animes.AnimeDetailsActivity.DetailsHandler detailsHandler = handler.detailsHandler;

        BundleUtils.putHeader(detailsHandler.activity.appConfig, bundle, "Referer");

        bundle.putString("User-Agent", detailsHandler.activity.appConfig.getSettings().getUserAgent());

        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        // secure_uri is sent as true. How it is read is up to the receiving app.
        intent.putExtra("secure_uri", true);

        // If no app handles the intent, the store page for the package is opened instead. That
        // second start is guarded too, so nothing opens when no store app is present either.
        try {
            detailsHandler.activity.startActivity(intent);
        } catch (final ActivityNotFoundException ex) {
            @NonNull final Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                detailsHandler.activity.startActivity(marketIntent);
            } catch (final ActivityNotFoundException ignored) {
                // No app can open the store page either.
            }
        }
    }
}
