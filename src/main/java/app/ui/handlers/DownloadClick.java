/*
 * Click listener that starts a download of one chosen stream and then hides its dialog. On a click
 * it takes the context from the host's owner presenter and reads the URL of the QualityOption at
 * index in sources. It passes both to AppUtils.startDownload, together with the Media and the
 * DialogCallback.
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

public final class DownloadClick implements View.OnClickListener {
    public final QualitySelectCallback host;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final DialogCallback quality;
    public final Dialog dialog;

    public DownloadClick(QualitySelectCallback host, ArrayList sources, int index, Media media, DialogCallback quality, Dialog dialog) {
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
        // sources must hold QualityOption items. An index out of range throws here, before any
        // download starts or the dialog hides.
        String url = ((QualityOption) this.sources.get(this.index)).url;
        AppUtils.startDownload(context, url, this.media, this.quality);
        this.dialog.hide();
    }
}
