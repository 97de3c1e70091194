/*
 * On click, plays a Download's own link in one specific external video player; unlike the
 * URL-based listeners, it has no separate URL field. Title, poster and a User-Agent header bundle
 * built from the host settings go along as extras. When the player is absent, its store listing is
 * opened through CastSessionProvider and the dialog is left showing.
 */
package app.player2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.bundle.BundleUtils;
import app.bundle.CastSessionProvider;

import com.milevan.data.local.entity.Download;

public final class MxPlayerDataClickListener implements View.OnClickListener {

    public final PlayerHost owner;

    public final Download download;

    public final Context context;

    public final Dialog dialog;

    public MxPlayerDataClickListener(PlayerHost owner, Download download, Context context, Dialog dialog) {
        this.owner = owner;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        Dialog dialog = this.dialog;
        PlayerHost playerHost = this.owner;
        Download download = this.download;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // download.link must not be null, because Uri.parse throws on a null string.
        intent.setDataAndType(Uri.parse(download.link), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", download.getTitle());
        intent.putExtra("poster", download.getPoster());
        Bundle bundle = new Bundle();
        BundleUtils.putHeader(playerHost.holder.outer.settings, bundle, "User-Agent");
        // One header bundle instance serves both the platform-style key and the plain "headers"
        // key.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            // Hidden only on success, because the catch path skips this line.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            // openUri receives the same intent in both of its intent positions.
            CastSessionProvider.openUri("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
        }
    }
}
