/*
 * Receives UrlResolver results for playback from the details fragment. When the resolver asks for
 * a prompt, it builds a quality chooser from the labels. StreamPlayerChoiceListener then handles
 * the pick with the same history, playbackHelper and media. Otherwise it starts the player
 * straight away with the first link. Resolver errors only show a message.
 */
package app.listeners;

import app.model2.HomeData;
import quality.QualityOption;
import app.resolver.UrlResolver;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

public final class QualitySelectionCallback implements UrlResolver.ResolveListener {

    public final StreamLinkCallback owner;
    public final HomeData playbackHelper;
    public final History history;
    public final Media media;

    public QualitySelectionCallback(StreamLinkCallback owner,
                                    HomeData playbackHelper, History history, Media media) {
        this.owner = owner;
        this.playbackHelper = playbackHelper;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> links, boolean shouldPrompt) {

        final var owner = this.owner;
        final var history = this.history;
        final var playbackHelper = this.playbackHelper;
        final var media = this.media;

        if (shouldPrompt) {

            final var url = links;

            // A null list shows a "NULL" message and opens no chooser.
            if (url != null) {

                // The label array shares indices with links, so the position picked in the dialog
                // maps back to the same QualityOption.
                final var qualities = new CharSequence[url.size()];

                for (int i = 0; i < url.size(); i++)
                    qualities[i] = url.get(i).label;

                final var builder
                        = new androidx.appcompat.app.AlertDialog.Builder(owner.fragment.requireActivity(),
                        R.style.MyAlertDialogTheme);

                builder.setTitle(owner.fragment
                        .requireActivity()
                        .getString(R.string.select_qualities));

                builder.setCancelable(true);

                builder.setItems(qualities,
                        new StreamPlayerChoiceListener
                                (this, playbackHelper, url, history, media));

                builder.show();

            } else AppUtils.showMessage(owner.fragment.requireActivity(), "NULL");

        } else {

            // The no-prompt path always uses index 0, so links must be non-empty here.
            AnimeDetailsFragment.startPlayerWithSource(owner.fragment,
                    links.get(0).url, history, playbackHelper, media);

            timber.log.Timber.d("URL IS :%s", new Object[]{links.get(0).url});
        }
    }

    @Override
    public final void onError() {

        // Only a generic "Error" message is shown; no playback is attempted.
        AppUtils.showMessage(owner.fragment.getContext(), "Error");
    }
}
