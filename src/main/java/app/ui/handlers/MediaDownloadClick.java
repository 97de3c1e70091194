/*
 * Click listener that downloads one chosen stream of a Media item. On a click it takes the context
 * from the host's owner presenter and reads the URL of the QualityOption at index in sources. It
 * passes context, URL and media to AppUtils.startMediaDownload, then hides its dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import streams.DialogCallback;
import quality.QualityOption;
import app.util3.AppUtils;

public final class MediaDownloadClick implements View.OnClickListener {
    public final QualitySelectCallback host;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final int quality;
    public final Dialog dialog;

    /**
     * The argument order differs from the field order: index, quality and dialog come first, and
     * sources comes last.
     */
    public MediaDownloadClick(int index, int quality, Dialog dialog, Media media, QualitySelectCallback host, ArrayList sources) {
        this.host = host;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.quality = quality;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.host.owner.getPresenter().context;
        String url = ((QualityOption) this.sources.get(this.index)).url;
        Media media = this.media;
        // quality must be a valid position in media.getStreams(), because this lookup runs before
        // the download call.
        DialogCallback stream = media.getStreams().get(this.quality);
        AppUtils.startMediaDownload(context, url, media);
        this.dialog.hide();
    }
}
