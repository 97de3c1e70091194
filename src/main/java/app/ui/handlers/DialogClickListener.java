/*
 * Click handler for stream-choice dialogs, where position indexes the chosen stream and the action
 * code decides how source and target are read. Action 0 plays from a featured Media through the
 * presenter's context and settings. Any other code opens a stream from a HomeData through a
 * MediaSourceObserver's fragment.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;

import app.model2.HomeData;
import episodes.Episode;
import app.vallevo.callbacks.MediaSourceObserver;
import app.util3.AppUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object source;
    public final Object target;
    public final int position;
    public final Dialog dialog;
    public DialogClickListener(Object sourceRef, Object targetRef, int pos, Dialog dialogRef, int actionType) {
        this.action = actionType;
        this.source = sourceRef;
        this.target = targetRef;
        this.position = pos;
        this.dialog = dialogRef;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // This path always uses season 0 and episode 0. A position beyond that episode's
                // stream list throws IndexOutOfBoundsException before the dialog is hidden.
                FeaturedPresenter presenter = ((FeaturedPresenter.FeaturedPresenterCallback) source).outer;
                Context context = presenter.context;
                Media media = (Media) target;
                String url = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getUrl();
                Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
                AppUtils.playStream(context, url, episode, presenter.settingsManager);
                // hide only makes the dialog invisible, without dismissing it.
                dialog.hide();
                break;

            default:
                MediaSourceObserver observer = (MediaSourceObserver) source;
                HomeData data = (HomeData) target;
                // The first episode is opened with its URL at position. An empty episode list
                // opens nothing and leaves the dialog shown.
                for (Episode episodeSrc : data.getEpisodes()) {
                    AppUtils.openStream(observer.fragment.requireActivity(),
                            data.getEpisodes().get(0).getStreams().get(position).getUrl(),
                            episodeSrc);
                    dialog.hide();
                    break;
                }
                break;
        }
    }
}
