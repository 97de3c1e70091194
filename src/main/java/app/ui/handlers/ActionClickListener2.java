/*
 * Handles a click in one of two ways chosen by mode, hiding the dialog afterwards in both. Mode 0
 * opens url for the first episode of the first season of a Media payload, using a
 * DetailsController.ContextHolder owner. Any other mode uses a PlayerHost owner and sends url as
 * video to one fixed external package, adding the title, the poster and a secure flag. When that
 * package is not installed, it opens the package's store page instead.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.bundle.CastSessionProvider;
import app.util3.AppUtils;
import streams.StreamItem;
import player.PlayerHost;

import com.milevan.data.local.entity.Media;

/**
 * Click handler that either opens an episode url or sends the stream to the
 * com.instantbits.cast.webvideo app, opening its store page when it is missing.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * owner and payload are cast according to mode, so a mismatch throws ClassCastException.
     */
    public final int mode;
    public final Object owner; public final String url;
    public final Object payload; public final Dialog dialog;

    public ActionClickListener2(Object owner, String url, Object payload,
                                Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner; this.url = url;
        this.payload = payload; this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                DetailsController.ContextHolder contextHolder = (DetailsController.ContextHolder) owner;
                AppUtils.openEpisodeUrl(contextHolder.outer.context, url, ((Media) payload).getSeasons().get(0).getEpisodes().get(0));
                dialog.hide();
                return;
            default:
                Context context = ((PlayerHost) owner).context;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // setPackage limits the intent to that one package, so a missing app throws
                // ActivityNotFoundException instead of showing a chooser.
                intent.setDataAndType(android.net.Uri.parse(url), "video/*").setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", AppUtils.mediaTitle);
                intent.putExtra("poster", ((StreamItem) payload).poster);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    CastSessionProvider.openUri("market://details?id=com.instantbits.cast.webvideo", marketIntent, context, marketIntent);
                }
                dialog.hide();
        }
    }
}
