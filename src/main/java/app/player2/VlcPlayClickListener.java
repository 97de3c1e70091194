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

public final class VlcPlayClickListener implements View.OnClickListener {
    public final PlayerHost owner;
    public final String url;
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    public VlcPlayClickListener(PlayerHost owner, String url, Download download, Context context, Dialog dialog) {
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
        final Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
        // The url field is used here, not download.link. Pinning the package means only that app
        // can resolve the intent.
        vlcIntent.setDataAndType(Uri.parse(url), "video/*").setPackage("org.videolan.vlc");
        vlcIntent.putExtra("title", download.getTitle());
        vlcIntent.putExtra("poster", download.getPoster());
        Bundle headersBundle = new Bundle();
        BundleUtils.putHeader(ph.holder.outer.settings, headersBundle, "User-Agent");
        vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headersBundle);
        // The same bundle instance is attached again under a plain "headers" key.
        vlcIntent.putExtra("headers", headersBundle);
        vlcIntent.putExtra("secure_uri", true);
        try {
            context.startActivity(vlcIntent);
            // Skipped when startActivity throws ActivityNotFoundException, so the dialog stays up
            // while the store fallback opens.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            // The same intent object fills both intent positions of openUri.
            CastSessionProvider.openUri("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
        }
    }
}
