package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import app.util3.AppUtils;


import app.model2.HomeData;

import app.streams.StreamSource;

/**
 * Hands the chosen link of the first source to the MX Player option and dismisses the dialog.
 */
public final class DialogOptionClickListener implements View.OnClickListener {

    public final StreamSourceObserver owner;
    public final HomeData source;
    public final int index;
    public final Dialog dialog;

    /**
     * index must be a valid link position in the first source.
     */
    public DialogOptionClickListener(StreamSourceObserver owner, HomeData source, int index, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        StreamSourceObserver obs = this.owner;
        HomeData source = this.source;
        for (StreamSource episode : source.getEpisodes()) {
            // The URL comes from the first source at index.
            String linkUrl = ((StreamSource) source.getEpisodes().get(0)).getLinks().get(this.index).getLink();
            AppUtils.openInMxPlayer(obs.activity, linkUrl, episode);
            // dismiss() closes the dialog and detaches its window; the first source is the one
            // opened.
            this.dialog.dismiss();
            break;
        }
    }
}
