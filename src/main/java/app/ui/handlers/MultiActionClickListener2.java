/*
 * Opens the first stream of a list for the item in payload, with mode choosing both the owner's
 * type and the action. Mode 0 starts an episode stream through a StreamSourceCallback. Mode 1
 * opens the first episode of a Media using the details preferences. Any other mode reports the
 * choice to a StreamQualityCallback's listener. Each branch hides the dialog afterwards.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import app.resolver.UrlResolver;
import app.util3.AppUtils;
import quality.QualityOption;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

/**
 * Click handler that opens the first stream of an episode or media and
 * hides its dialog.
 */
public final class MultiActionClickListener2 implements View.OnClickListener {

    /**
     * owner and payload are cast according to mode in onClick, so they must match the mode passed
     * in; every branch reads streams.get(0), which throws on an empty list.
     */
    public final int mode;
    public final UrlResolver.ResolveListener owner; public final Parcelable payload;
    public final ArrayList streams; public final Dialog dialog;

    public MultiActionClickListener2(UrlResolver.ResolveListener owner,
                                     ArrayList streams,
                                     Parcelable payload,
                                     Dialog dialog,
                                     int mode) {
        this.mode = mode;
        this.owner = owner;
        this.streams = streams;
        this.payload = payload;
        this.dialog = dialog;
    }

    public MultiActionClickListener2(Dialog dialog,
                                     LatestEpisodes episode,
                                     StreamQualityCallback holder,
                                     ArrayList streams) {
        // Mode 2 lands in the default branch, which matches the StreamQualityCallback owner and
        // LatestEpisodes payload this constructor takes.
        this(holder, streams, episode, dialog, 2);
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) owner;
                AppUtils.startEpisodeStream(streamSourceCallback.owner.outer.context, ((QualityOption) streams.get(0)).url, (LatestEpisodes) payload);
                dialog.hide();
                return;
            case 1:
                DetailsController.ContextHolder.DownloadMenuHandler downloadMenuHandler = (DetailsController.ContextHolder.DownloadMenuHandler) owner;
                AppUtils.openEpisodeUrlWithPrefs(downloadMenuHandler.contextHolder.outer.context, ((QualityOption) streams.get(0)).url, ((Media) payload).getSeasons().get(0).getEpisodes().get(0), downloadMenuHandler.contextHolder.outer.prefs);
                dialog.hide();
                return;
            default:
                StreamQualityCallback episodeDialogHolder = (StreamQualityCallback) owner;
                String url = ((QualityOption) streams.get(0)).url;
                // Index 0 is passed because the first stream is always the one chosen here.
                episodeDialogHolder.listener.onStreamSelected(0, (LatestEpisodes) payload, url);
                dialog.hide();
        }
    }

}
