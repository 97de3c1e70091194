package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import app.model2.HomeData;
import app.streams.StreamSource;
import app.util3.AppUtils;

/**
 * VLC option in the external-player sheet.
 */
public final class VlcOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MediaSourceObserver handler;
    public final int position;
    public final HomeData season;

    public VlcOptionClickListener(MediaSourceObserver handler, HomeData season, int position, Dialog dialog) {
        this.handler = handler;
        this.season = season;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaSourceObserver observer = this.handler;
        HomeData season = this.season;
        for (StreamSource episode : season.getEpisodes()) {
            // The link comes from the first episode at the chosen position, and only the first
            // episode plays; with no episodes, nothing plays and the dialog stays open.
            AppUtils.playInVlc(observer.fragment.requireActivity(), ((StreamSource) season.getEpisodes().get(0)).getLinks().get(this.position).getLink(), episode);
            this.dialog.hide();
            break;
        }
    }
}
