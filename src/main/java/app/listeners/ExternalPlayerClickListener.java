/*
 * Starts the quality option at position in the episodes list with an external video player, by one
 * of three paths chosen by mode. Mode 0 sends a VIEW intent locked to one player package, with
 * title, poster and a User-Agent header bundle, and opens the player's store page if that package
 * is not installed. Mode 1 plays the first episode of a HomeData entry, and other modes play one
 * Episode from a season sheet, both through AppUtils. The callback and data fields are cast per
 * mode, so their types must match it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.bundle.BundleUtils;
import app.resolver.UrlResolver;
import app.util3.AppUtils;

import com.milevan.data.local.entity.History;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.animes.AnimeQualityFallbackCallback;

import episodes.Episode;
import app.model2.HomeData;
import prefs.AppPreferences;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Plays the chosen stream quality with an external player. */
public final class ExternalPlayerClickListener implements View.OnClickListener {

    public final int                          position;
    public final Object                       data;
    public final Dialog                       dialog;
    public final UrlResolver.ResolveListener callback;
    /**
     * Holds QualityOption entries. Position must lie in 0..size-1, or get throws
     * IndexOutOfBoundsException. For example, position 2 in a list of three options picks the
     * third option's url.
     */
    public final ArrayList                    episodes;
    public final int mode;

    public ExternalPlayerClickListener(int position, int mode,
                                Dialog dialog,
                                UrlResolver.ResolveListener callback,
                                Object data,
                                ArrayList episodes) {
        this.mode = mode;
        this.callback = callback;
        this.episodes   = episodes;
        this.position   = position;
        this.data   = data;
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
                // setPackage aims the intent at that one package, so no chooser appears. When the
                // package is missing, startActivity throws ActivityNotFoundException, which the
                // catch below handles.
                intent.setDataAndType(android.net.Uri.parse(option.url), "video/*").setPackage("org.videolan.vlc");
                History history = (History) data;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity a = callback.detailsHandler.activity;
                BundleUtils.putHeader(a.appConfig, bundle, "User-Agent");
                // The same header bundle goes under two keys, the platform HTTP headers extra and
                // plain "headers", so a player reading either key gets the User-Agent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    a.startActivity(intent);
                    // The dialog is dismissed only after the player has started. If no player is
                    // installed, the dialog stays open and the store page opens instead.
                    dialog.dismiss();
                } catch (ActivityNotFoundException unused) {
                    // The fallback intent names no package, so the system picks whichever app
                    // handles market links.
                    Intent in = new Intent("android.intent.action.VIEW");
                    in.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    a.startActivity(in);
                }
                return;
            }
            case 1: {
                QualitySelectionCallback c = (QualitySelectionCallback) callback;
                c.getClass();
                HomeData homeData = (HomeData) data;
                List<Episode> list = homeData.getEpisodes();
                // VLC starts once, for the first episode in the list, and the dialog hides. An empty
                // list plays nothing and leaves the dialog shown.
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Episode episode = (Episode) it2.next();
                    StreamLinkCallback streamLinkCallback = c.owner;
                    FragmentActivity activity = streamLinkCallback.fragment.requireActivity();
                    QualityOption option = (QualityOption) episodes.get(position);
                    String c1 = option.url;
                    AppPreferences preferencesManager = streamLinkCallback.fragment.preferencesManager;
                    AppUtils.playEpisodeInVlc(activity, c1, episode);
                    // hide keeps the Dialog instance alive, unlike the dismiss in mode 0.
                    dialog.hide();
                    break;
                }
                return;
            }
            default: {
                StreamSheetHolder sheetHolder = (StreamSheetHolder) callback;
                SeasonsAdapter.EpisodeViewHolder callback = sheetHolder.viewHolder;
                Context context = callback.adapter.context;
                QualityOption option = (QualityOption) episodes.get(position);
                String s = option.url;
                AppPreferences preferences = callback.adapter.appSettings;
                Episode episode = (Episode) data;
                // This path takes the context from the episode view holder's adapter and the
                // Episode from the data field.
                AppUtils.playEpisodeInVlc(context, s, episode);
                dialog.hide();
            }
        }
    }

    /**
     * Sets mode to 1, so data must be a HomeData and callback a QualitySelectionCallback.
     */
    public ExternalPlayerClickListener(QualitySelectionCallback callback,
                                HomeData data,
                                ArrayList episodes,
                                int position,
                                Dialog dialog) {
        this.mode = 1;
        this.callback = callback;
        this.data = data;
        this.episodes = episodes;
        this.position = position;
        this.dialog = dialog;
    }
}
