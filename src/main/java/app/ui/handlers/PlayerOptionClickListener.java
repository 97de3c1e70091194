/*
 * One listener class serves two dialog buttons, chosen by mode, and its untyped fields are cast
 * differently for each mode. For mode 0, source is a DownloadClickHandler, extra an ArrayList of
 * QualityOption and media a Media. For any other mode, source is a PlayerHost, extra a url String
 * and media a StreamItem. Passing the wrong types for a mode throws ClassCastException on click.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import app.bundle.CastSessionProvider;
import player.PlayerHost;
import quality.QualityOption;
import streams.StreamItem;
import app.util3.AppUtils;

/**
 * Click listener with two modes: mode 0 starts the download of the first
 * episode of a media, any other mode opens a stream in MX Player (or its
 * store page when it is missing). The dialog is hidden in both cases.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object source;
    public final java.io.Serializable extra;
    public final Object media;
    public final Dialog dialog;

    public PlayerOptionClickListener(
            Object scope,
            java.io.Serializable arrayList,
            Object media,
            Dialog dialog,
            int mode) {
        this.mode = mode;
        this.source = scope;
        this.extra = arrayList;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                FeaturedPresenter.FeaturedPresenterCallback callback = ((FeaturedPresenter.FeaturedPresenterCallback.DownloadClickHandler)source).this$1;
                // Downloads the first episode of the first season with the first option's url,
                // passing the presenter's settings manager along.
                AppUtils.startEpisodeDownloadWithSettings(callback.this$0.context,
                        ((QualityOption)((ArrayList)extra).get(0)).url,
                        ((Media)media).getSeasons().get(0).getEpisodes().get(0),
                        callback.this$0.settingsManager);
                dialog.hide();
                break;
            default:
                Context context = ((PlayerHost)source).context;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The intent names an explicit package, so startActivity throws
                // ActivityNotFoundException when that app is not installed.
                intent.setDataAndType(android.net.Uri.parse((String)extra), "video/*").setPackage("com.mxtech.videoplayer.ad");
                // The title is read from the static AppUtils.mediaTitle, so it is whatever value
                // was stored there last.
                intent.putExtra("title", AppUtils.mediaTitle);
                intent.putExtra("poster", ((StreamItem)media).poster);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    CastSessionProvider.openUri("market://details?id=com.mxtech.videoplayer.ad", intent4, context, intent4);
                }
                dialog.hide();
                break;
        }
    }
}
