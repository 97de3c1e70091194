/*
 * Plays the quality option at position in the episodes list with an external player, by one of two
 * paths chosen by mode. Mode 0 sends a VIEW intent locked to one player package, with title,
 * poster and a User-Agent header bundle under two keys, and opens the store page when that package
 * is missing. Any other mode passes the url, the Episode and the adapter preferences to
 * AppUtils.playEpisodeInMxPlayer. The callback and data fields are cast per mode, so their types
 * must match it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.bundle.BundleUtils;
import app.resolver.UrlResolver;
import app.util3.AppUtils;

import com.milevan.data.local.entity.History;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.animes.AnimeQualityFallbackCallback;

import episodes.Episode;
import prefs.AppPreferences;
import quality.QualityOption;

import java.util.ArrayList;

/** Plays the chosen stream quality with MX Player. */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final Object data;
    /**
     * Holds QualityOption entries indexed by position, which must lie within the list bounds or
     * get throws.
     */
    public final ArrayList episodes;
    public final int position;
    public final Dialog dialog;
    public final UrlResolver.ResolveListener callback;
    public final int mode;

    public MxPlayerClickListener(int position,int mode, Dialog dialog, UrlResolver.ResolveListener callback, Object data, ArrayList episodes) {
        this.mode = mode;
        this.callback = callback;
        this.episodes = episodes;
        this.position = position;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {

            case 0: {
                Dialog dialog = this.dialog;
                AnimeQualityFallbackCallback callback = (AnimeQualityFallbackCallback) this.callback;
                callback.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                QualityOption option = (QualityOption) episodes.get(position);
                intent.setDataAndType(android.net.Uri.parse(option.url), "video/*").setPackage("com.mxtech.videoplayer.ad");
                History history = (History) data;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity a = callback.detailsHandler.activity;
                BundleUtils.putHeader(a.appConfig, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    a.startActivity(intent);
                    // Reached only when startActivity succeeds, so a missing player leaves the
                    // dialog showing behind the store page.
                    dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent in = new Intent("android.intent.action.VIEW");
                    // This intent names no package, so any app that handles market links may open
                    // it.
                    in.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    a.startActivity(in);
                }
                return;
            }
            default: {
                StreamSheetHolder sheetHolder = (StreamSheetHolder) callback;
                SeasonsAdapter.EpisodeViewHolder callback = sheetHolder.viewHolder;
                Context     context    = callback.adapter.context;
                QualityOption option = (QualityOption) episodes.get(position);
                String s = option.url;
                AppPreferences preferences = callback.adapter.appSettings;
                Episode episode = (Episode) data;
                // Unlike mode 0, this path also passes the adapter's preferences to the playback
                // helper.
                AppUtils.playEpisodeInMxPlayer(context, s, episode, preferences);
                dialog.hide();
            }
        }
    }
}
