/*
 * Sends a chosen quality option to an external player, in one of two modes set by which
 * constructor is used. Mode 0, built from a QualitySelectionCallback, opens the url in VLC with
 * the history's title and poster and a User-Agent header bundle, and opens VLC's store page when
 * VLC is missing. Mode 1, built from a SeriesQualityCallback, passes the url and the season's
 * first episode to AppUtils.playInExternalPlayer with the fragment's settings. The owner and
 * source fields are typed loosely and cast back according to the mode.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.ui.vallevo.ValleVoActivity;

import app.bundle.BundleUtils;
import app.model2.HomeData;
import quality.QualityOption;
import app.resolver.UrlResolver;
import app.streams.StreamSource;
import app.util3.AppUtils;

import java.util.ArrayList;

public final class VlcPlayClickListener implements View.OnClickListener {
    /**
     * 0 means owner is a QualitySelectionCallback and source a History; 1 means a
     * SeriesQualityCallback and a HomeData. Any other value takes the default branch, as 1 does.
     */
    public final int mode;
    public final Dialog dialog;
    public final UrlResolver.ResolveListener owner;
    public final Object source;
    public final ArrayList sources;
    public final int index;

    /**
     * Mode 0 constructor; the history becomes source and is read later for the title and poster.
     */
    public VlcPlayClickListener(QualitySelectionCallback parent, ArrayList videoList, int index, History history, Dialog dialog) {
        this.mode = 0;
        this.owner = parent;
        this.sources = videoList;
        this.index = index;
        this.source = history;
        this.dialog = dialog;
    }

    public VlcPlayClickListener(SeriesQualityCallback parent, HomeData season, ArrayList videoList, int index, Dialog dialog) {
        this.mode = 1;
        this.owner = parent;
        this.source = season;
        this.sources = videoList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Dialog dialog = this.dialog;
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) this.owner;
                Intent intent = new Intent("android.intent.action.VIEW");
                // setPackage limits the intent to VLC, so no other app can answer it and a missing
                // VLC raises ActivityNotFoundException.
                intent.setDataAndType(Uri.parse(((QualityOption) this.sources.get(this.index)).url), "video/*").setPackage("org.videolan.vlc");
                intent.putExtra("title", ((History) this.source).getTitle());
                intent.putExtra("poster", ((History) this.source).getPosterPath());
                Bundle bundle = new Bundle();
                ValleVoActivity valleVoActivity = qualitySelectionCallback.owner.activity;
                BundleUtils.putHeader(valleVoActivity.userAgentProvider, bundle, "User-Agent");
                // The same header bundle goes under two extra keys, the Android media HTTP headers
                // key and a plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    valleVoActivity.startActivity(intent);
                    // The dialog is dismissed only once the player has started; when VLC is missing
                    // it stays open behind the store page.
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    valleVoActivity.startActivity(intent2);
                }
                break;
            }
            default: {
                SeriesQualityCallback seriesQualityCallback = (SeriesQualityCallback) this.owner;
                // The first episode of the season is handed to the external player with the
                // selected url; with no episodes, nothing plays and the dialog stays open.
                for (StreamSource episode : ((HomeData) this.source).getEpisodes()) {
                    AppUtils.playInExternalPlayer(seriesQualityCallback.observer.fragment.requireActivity(), ((QualityOption) this.sources.get(this.index)).url, episode, seriesQualityCallback.observer.fragment.settingsManager);
                    this.dialog.dismiss();
                    break;
                }
                break;
            }
        }
    }
}
