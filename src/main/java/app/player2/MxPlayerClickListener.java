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

public final class MxPlayerClickListener implements View.OnClickListener {
    public final PlayerHost owner;
    public final String url;
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    public MxPlayerClickListener(PlayerHost owner, String url, Download download, Context context, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final Context context = this.context;
        Dialog dialog = this.dialog;
        PlayerHost ph = owner;
        Download download = this.download;
        final Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
        // setPackage limits resolution to one app, so no chooser of other video apps appears.
        vlcIntent.setDataAndType(Uri.parse(url), "video/*").setPackage("com.mxtech.videoplayer.ad");
        vlcIntent.putExtra("title", download.getTitle());
        vlcIntent.putExtra("poster", download.getPoster());
        Bundle headersBundle = new Bundle();
        // The bundle is passed to BundleUtils.putHeader with the settings and the "User-Agent"
        // key, and that same instance is then attached under both header extras.
        BundleUtils.putHeader(ph.holder.outer.settings, headersBundle, "User-Agent");
        vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headersBundle);
        vlcIntent.putExtra("headers", headersBundle);
        vlcIntent.putExtra("secure_uri", true);
        try {
            context.startActivity(vlcIntent);
            // Reached only when startActivity returns normally.
            dialog.hide();
        } catch (final ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            // openUri receives the same market intent in both of its intent positions.
            CastSessionProvider.openUri("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
        }
    }
}
