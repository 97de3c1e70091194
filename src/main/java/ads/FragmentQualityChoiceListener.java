/*
 * Handles a tap in the quality list: the tapped index picks the link from options. When the
 * bottom-stream setting is 1, the player chooser opens with that link and the media's video at
 * selectedIndex; any other value plays the link embedded with the callback's selected source.
 */
package ads;

import android.content.DialogInterface;

import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Quality picker of the movie details fragment: the picked resolved link plays as the resolved
 * source's first link would.
 */
public final class FragmentQualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback callback;
    public final Media media;
    public final ArrayList<QualityOption> options;
    public final int selectedIndex;

    public FragmentQualityChoiceListener(QualitySelectionCallback callback, Media media, ArrayList<QualityOption> options, int selectedIndex) {
        this.callback = callback;
        this.media = media;
        this.options = options;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MovieDetailFragment fragment = callback.owner;
        // which is the tapped row's index and is used directly as an index into options, so the
        // dialog's items must be listed in the same order.
        String url = options.get(which).url;
        if (fragment.configProvider.getSettings().getBottomStreamDialog() == 1) {
            // selectedIndex indexes the media's own video list, not options.
            fragment.showPlayerChooser(media, url, media.getVideos().get(selectedIndex));
        } else {
            fragment.playEmbedded(media, url, callback.selectedSource);
        }
    }
}
