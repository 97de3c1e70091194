/*
 * On click, opens a stored stream URL in one specific external video player. The intent carries
 * the Download's title and poster and a User-Agent header bundle built from the host's settings,
 * placed under two extra keys. If that player is not installed, its store-listing URI is opened
 * through CastSessionProvider instead and the dialog stays visible.
 */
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

import com.milevan.data.local.entity.Download;

public final class MxPlayerAltClickListener implements View.OnClickListener {
    public final PlayerHost owner;
    public final String url;
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    public MxPlayerAltClickListener(PlayerHost owner, String url, Download download, Context context, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        Context context = this.context;
        Dialog dialog = this.dialog;

        Download download = this.download;
        PlayerHost ph = owner;
        final Intent mxIntent = new Intent(Intent.ACTION_VIEW);
        // The url field is used rather than download.link, so the stream played can differ from
        // the download's own link.
        mxIntent.setDataAndType(Uri.parse(url), "video/*").setPackage("com.mxtech.videoplayer.ad");
        mxIntent.putExtra("title", download.getTitle());
        mxIntent.putExtra("poster", download.getPoster());
        Bundle headersBundle = new Bundle();
        BundleUtils.putHeader(ph.holder.outer.settings, headersBundle, "User-Agent");
        mxIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headersBundle);
        mxIntent.putExtra("headers", headersBundle);
        mxIntent.putExtra("secure_uri", true);
        try {
            // startActivity throws ActivityNotFoundException before this line when the package is
            // absent, so the dialog is hidden only after a successful launch.
            context.startActivity(mxIntent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            CastSessionProvider.openUri("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
        }
    }
}
