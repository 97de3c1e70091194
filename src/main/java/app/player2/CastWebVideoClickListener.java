package app.player2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import android.net.Uri;

import app.bundle.BundleUtils;
import app.bundle.CastSessionProvider;
import app.vallevo.callbacks.SeasonEpisodeAdapter;

import com.milevan.data.local.entity.Download;

import episodes.Episode;
import episodes.StreamLink;

public final class CastWebVideoClickListener implements View.OnClickListener {
    /**
     * 0 for the PlayerHost constructor and 1 for the adapter constructor; owner, download and
     * context hold different types in each mode.
     */
    public final int kind;
    public final Object owner;
    public final String url;
    public final Object download;
    public final Object context;
    public final Dialog dialog;

    public CastWebVideoClickListener(PlayerHost owner, String url, Download download, Context context, Dialog dialog) {
        kind = 0;
        this.owner = owner;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    switch (kind) {
        case 0: {
        Context context = (Context) this.context;
        Dialog dialog = this.dialog;

        Download download = (Download) this.download;
        PlayerHost ph = (PlayerHost) owner;
        final Intent castWebVideoIntent = new Intent(Intent.ACTION_VIEW);
        // Setting the package targets exactly one app, so startActivity throws
        // ActivityNotFoundException when that app is not installed.
        castWebVideoIntent.setDataAndType(Uri.parse(url), "video/*").setPackage("com.instantbits.cast.webvideo");
        castWebVideoIntent.putExtra("title", download.getTitle());
        castWebVideoIntent.putExtra("poster", download.getPoster());

        Bundle headersBundle = new Bundle();
        BundleUtils.putHeader(ph.holder.outer.settings, headersBundle, "User-Agent");
        // The same header bundle instance is attached under both a platform-style key and a plain
        // "headers" key.
        castWebVideoIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headersBundle);
        castWebVideoIntent.putExtra("headers", headersBundle);
        castWebVideoIntent.putExtra("secure_uri", true);

        try {
            context.startActivity(castWebVideoIntent);
        } catch(ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            CastSessionProvider.openUri("market://details?id=com.instantbits.cast.webvideo", marketIntent, context, marketIntent);
        }

        // Runs after both the launch and the store fallback, so the dialog is hidden either way.
        dialog.hide();
        return;
        }
        default:{
        {
            ((SeasonEpisodeAdapter) this.owner).playEpisode((Episode) this.download, url, (StreamLink) this.context);
            dialog.dismiss();
            return;
        }
    }
    }
}

    /**
     * Mode 1 reuses the generic slots: download holds the Episode and context holds the
     * StreamLink.
     */
    public CastWebVideoClickListener(SeasonEpisodeAdapter owner, Episode download, String url, StreamLink context, Dialog dialog) {
        kind = 1;
        this.owner = owner;
        this.download = download;
        this.url = url;
        this.context = context;
        this.dialog = dialog;
    }
}
