/*
 * Click listener that plays a chosen stream and dismisses its dialog, with the constructor
 * deciding which case applies. Built from a Media and a QualitySelectCallback, it plays that media
 * through AppUtils.playMedia. Built from HomeData and a StreamQualityPickerCallback, it plays a
 * serie episode in the picker holder's activity. In both cases the URL is that of the
 * QualityOption at index in sources.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

import app.model2.HomeData;
import episodes.Episode;
import quality.QualityOption;
import app.resolver.UrlResolver;
import app.vallevo.callbacks.StreamQualityPickerCallback;
import app.util3.AppUtils;

public final class SeriePlayClick implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for the Media form and 1 for the HomeData form. onClick
     * casts host and payload according to this value.
     */
    public final int type;
    /**
     * Typed as ResolveListener so both callback kinds fit. onClick casts it back to the kind its
     * constructor took.
     */
    public final UrlResolver.ResolveListener host;
    public final ArrayList sources;
    public final int index;
    public final Object payload;
    public final Dialog dialog;

    public SeriePlayClick(int index, Dialog dialog, Media media, QualitySelectCallback host, ArrayList sources) {
        this.type = 0;
        this.host = host;
        this.sources = sources;
        this.index = index;
        this.payload = media;
        this.dialog = dialog;
    }

    public SeriePlayClick(StreamQualityPickerCallback host, HomeData data, ArrayList sources, int index, Dialog dialog) {
        this.type = 1;
        this.host = host;
        this.payload = data;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The context comes from the callback's owner presenter, read at click time.
                AppUtils.playMedia(
                    ((QualitySelectCallback) this.host).owner.getPresenter().context,
                    ((QualityOption) this.sources.get(this.index)).url,
                    (Media) this.payload
                );
                this.dialog.dismiss();
                return;
            default: {
                StreamQualityPickerCallback picker = (StreamQualityPickerCallback) this.host;
                // Starts playback once, for the first episode, with the selected URL. An empty
                // episode list plays nothing and leaves the dialog showing.
                for (Episode episode : ((HomeData) this.payload).getEpisodes()) {
                    ValleVoActivity activity = picker.holder.activity;
                    String url = ((QualityOption) this.sources.get(this.index)).url;
                    AppUtils.playSerieEpisode(activity, url, episode);
                    this.dialog.dismiss();
                    break;
                }
                return;
            }
        }
    }
}
