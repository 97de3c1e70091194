/*
 * Click listener that starts a download and then hides its dialog. It passes the owner presenter's
 * context, the stored title string, the media and the DialogCallback to AppUtils.startDownload.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;

import streams.DialogCallback;
import app.util3.AppUtils;

public final class MediaSaveClick implements View.OnClickListener {
    public final FeaturedPresenter.FeaturedPresenterCallback owner;
    public final String title;
    public final Media media;
    public final DialogCallback quality;
    public final Dialog dialog;

    public MediaSaveClick(FeaturedPresenter.FeaturedPresenterCallback owner, String title, Media media, DialogCallback quality, Dialog dialog) {
        this.owner = owner;
        this.title = title;
        this.media = media;
        this.quality = quality;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The presenter and its context are looked up through the owner on each click, not stored
        // at construction.
        Context context = this.owner.getPresenter().context;
        Media media = this.media;
        AppUtils.startDownload(context, this.title, media, this.quality);
        this.dialog.hide();
    }
}
