/*
 * Both branches read the quality option at position from choices, so position must be in range.
 * Both also hide the dialog rather than dismiss it. Kind 0 reaches the fragment through a
 * QualitySelectionCallback and its StreamLinkCallback. Other kinds hand the url to
 * HomeSectionFragment.EpisodeListHolder.playStream along with a StreamSourceCallback's owner. The
 * owner must be of the callback type its kind casts to.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import episodes.Episode;
import app.model2.HomeData;
import quality.QualityOption;
import app.resolver.UrlResolver;
import app.ui.handlers.LatestEpisodesAdapter;
import app.ui.handlers.HomeSectionFragment;
import app.ui.handlers.StreamSourceCallback;
import app.util3.AppUtils;

/**
 * Click handler for a quality choice. Kind 0 webcasts it for the first episode of a HomeData. Any
 * other kind streams it for a latest-episodes entry.
 */
public final class StreamChoiceClickListener implements View.OnClickListener {

    public final UrlResolver.ResolveListener owner;
    public final Object source;
    public final ArrayList choices;
    public final int position;
    public final Dialog dialog;
    /**
     * StreamPlayerChoiceListener creates this listener with kind 0 for its web cast option.
     */
    public final int kind;

    public StreamChoiceClickListener(int position, int kind, Dialog dialog, UrlResolver.ResolveListener owner, Object source, ArrayList choices) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.choices = choices;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                QualitySelectionCallback callback = (QualitySelectionCallback) owner;
                // The first episode gets the chosen url. An empty episode list plays nothing and
                // leaves the dialog open.
                for (Episode episode : ((HomeData) source).getEpisodes()) {
                    // The fragment's activity serves as the context, and its preferences manager
                    // is passed along.
                    StreamLinkCallback holder = callback.owner;
                    AppUtils.streamWithWebCast(
                            holder.fragment.requireActivity(),
                            ((QualityOption) choices.get(position)).url,
                            episode,
                            holder.fragment.preferencesManager
                    );
                    dialog.hide();
                    break;
                }
                break;
            }
            default: {
                StreamSourceCallback callback = (StreamSourceCallback) owner;
                String url = ((QualityOption) choices.get(position)).url;
                // When kind is not 0, this cast requires the source to be a LatestEpisodes.
                HomeSectionFragment.EpisodeListHolder.playStream(callback.owner, (LatestEpisodes) source, url);
                dialog.hide();
            }
        }
    }
}
