/*
 * Click listener for the built-in player option of a quality chooser. It plays the first entry of
 * the resolved QualityOption list through FeaturedPresenter's static movie-stream helper, using
 * the option's URL and quality label with the stored media type, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/** The built-in player row of the player chooser: plays the first resolved link of a movie. */
public final class EasyPlexQualityClickListener implements View.OnClickListener {
    public final int mediaType;
    public final Dialog dialog;
    public final Media media;
    public final QualitySelectCallback host;
    public final ArrayList sources;

    public EasyPlexQualityClickListener(int mediaType, Dialog dialog, Media media, QualitySelectCallback host, ArrayList sources) {
        this.mediaType = mediaType;
        this.dialog = dialog;
        this.media = media;
        this.host = host;
        this.sources = sources;
    }

    @Override
    public void onClick(View view) {
        // Always index 0 of the list, whichever row of the chooser this listener is attached to.
        QualityOption option = (QualityOption) sources.get(0);
        // mediaType goes in as the last argument, which startPlayer receives but does not forward
        // to AppUtils.
        FeaturedPresenter.FeaturedPresenterCallback.playMovieStream(host.mediaHolder, media, option.url, option.quality, mediaType);
        // hide keeps the dialog's window for a later show, unlike dismiss.
        dialog.hide();
    }
}
