/*
 * One click listener serving two screens, chosen by kind: kind 0 hands the chosen stream to one
 * external casting app, and every other kind opens a media video link and hides a dialog. The
 * untyped host, streams and history fields are cast differently in each branch, so constructor
 * arguments must match the kind. For 0 they are an AnimeQualityCallback, an ArrayList of
 * QualityOption and a History; otherwise they are a FeaturedPresenterCallback, a Media and a
 * Dialog. In both branches, index picks the entry.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.animes.AnimeQualityCallback;

import java.util.ArrayList;

import app.ui.handlers.FeaturedPresenter;
import app.util3.AppUtils;
import app.bundle.BundleUtils;
import quality.QualityOption;
import streams.DialogCallback;

public final class CastButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object streams;
    public final int index;
    public final Object history;

    public CastButtonListener(Object host, Object streams, int index, Object history, int kind) {
        this.kind = kind;
        this.host = host;
        this.streams = streams;
        this.index = index;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AnimeQualityCallback callback = (AnimeQualityCallback) this.host;
                callback.getClass();
                final Intent intent = new Intent("android.intent.action.VIEW");
                final String streamUrl = ((QualityOption) ((ArrayList) this.streams).get(this.index)).url;
                intent.setDataAndType(android.net.Uri.parse(streamUrl), "video/*").setPackage("com.instantbits.cast.webvideo");
                final History history = (History) this.history;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                // The one header bundle carries Referer from the app config and the configured
                // User-Agent. It goes out under both the platform HTTP-headers key and a plain
                // headers key, so the receiver can fetch the stream with the same headers this app
                // uses.
                Bundle headers = new Bundle();
                final AnimeDetailsActivity activity = callback.detailsHandler.activity;
                BundleUtils.putHeader(activity.appConfig, headers, "Referer");
                headers.putString("User-Agent", activity.appConfig.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                // If the pinned app is not installed, startActivity throws
                // ActivityNotFoundException. The fallback then opens its store page through a
                // market URI, and a second failure is swallowed so the click never crashes.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    final Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either.
                    }
                }
                break;
            }
            // Here streams is a Media. Its video link at index is opened through
            // AppUtils.openVideoLink with the media for context, then the Dialog passed in as
            // history is hidden rather than dismissed.
            default: {
                FeaturedPresenter.FeaturedPresenterCallback presenterCallback = (FeaturedPresenter.FeaturedPresenterCallback) this.host;
                Context context = presenterCallback.presenter.context;
                Media media = (Media) this.streams;
                final String link = media.getVideos().get(this.index).getLink();
                final DialogCallback video = media.getVideos().get(this.index);
                AppUtils.openVideoLink(context, link, media);
                ((Dialog) this.history).hide();
                break;
            }
        }
    }
}
