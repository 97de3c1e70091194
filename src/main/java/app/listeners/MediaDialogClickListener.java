/*
 * On click, resumes playback of a history entry through the fragment held by the
 * StreamLinkCallback, passing the HomeData and Media. It then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;

import app.model2.HomeData;

public final class MediaDialogClickListener implements View.OnClickListener {

    public final StreamLinkCallback host;
    public final History history;
    public final HomeData source;
    public final Media media;
    public final Dialog dialog;

    public MediaDialogClickListener(StreamLinkCallback host, History history, HomeData source, Media media, Dialog dialog) {
        this.host = host;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsFragment.playFromHistory(host.fragment, history, source, media);
        // The dialog is hidden rather than dismissed, so the same instance can be shown again.
        dialog.hide();
    }
}
