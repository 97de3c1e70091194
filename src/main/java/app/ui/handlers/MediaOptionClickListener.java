/*
 * Web-casts a media item of the given type through AppUtils.webCastMovie using the presenter's
 * context, then hides the options dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

import app.util3.AppUtils;

public final class MediaOptionClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Media media;
    private final FeaturedPresenter.FeaturedPresenterCallback mediaHolder;
    private final String mediaType;

    public MediaOptionClickListener(FeaturedPresenter.FeaturedPresenterCallback contextHolder, String mediaType, Media media, Dialog dialog) {
        this.mediaHolder = contextHolder;
        this.mediaType = mediaType;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // mediaType and media are passed through unchanged, and hide() runs only after the cast
        // call returns.
        AppUtils.webCastMovie(this.mediaHolder.adapter.context, this.mediaType, this.media);
        this.dialog.hide();
    }
}
