/*
 * One click listener with two behaviours chosen by the constructor used. Mode 0 launches a stream
 * with the player picked in a SeasonEpisodeAdapter dialog. Mode 1 opens one quality option of a
 * latest episode through EpisodeQualityCallback. The Object fields store each constructor's
 * arguments and are cast back in onClick, so the mode and the field contents must match.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import app.util3.AppUtils;
import com.milevan.data.model.episode.LatestEpisodes;
import quality.QualityOption;
import episodes.StreamLink;
import app.streams.StreamSource;

/**
 * Generic click listener with multiple actions.
 */
public final class MultiActionClickListener implements View.OnClickListener
{
    /**
     * Set to 0 by the first constructor and 1 by the second. onClick sends any value other than 0
     * down the quality path.
     */
    public final int mode;
    public final Object holder;
    /**
     * An int[] selection in mode 0, or a list of QualityOption in mode 1.
     */
    public final Object values;
    /**
     * In mode 0 this is the row position passed to startPlaybackWithUrl; in mode 1 it is the index
     * into the options list.
     */
    public final int index;
    public final Object media;
    public final Dialog dialog;

    public MultiActionClickListener(SeasonEpisodeAdapter.AdLoader2 adLoader2, int[] selection, StreamSource media, int position, Dialog dialog)
    {
        mode = 0;
        holder = adLoader2;
        values = selection;
        this.media = media;
        index = position;
        this.dialog = dialog;
    }

    public MultiActionClickListener(int index, Dialog dialog,
                                     LatestEpisodes episode, ArrayList options, EpisodeQualityCallback callback)
    {
        mode = 1;
        holder = callback;
        values = options;
        this.index = index;
        media = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode)
        {
            case 0: {
                SeasonEpisodeAdapter.AdLoader2 adLoader = (SeasonEpisodeAdapter.AdLoader2)holder;
                // Read at click time, so the shared array holds whatever OptionSwitchClickListener
                // stored last: 1 to 4 for a player, 0 for none.
                int n = ((int[])values)[0];
                StreamSource streamSource = (StreamSource)media;
                SeasonEpisodeAdapter adapter = adLoader.adapter;
                switch (n)
                {
                    case 1: {
                        // Cases 1 to 4 all use the first link's URL, so getLinks() must hold at
                        // least one entry or get(0) throws.
                        AppUtils.openExternalPlayer(adapter.context, (streamSource.getLinks().get(0)).getUrl(), streamSource);
                        break;
                    }
                    case 2: {
                        AppUtils.openAlternativePlayer(adapter.context, (streamSource.getLinks().get(0)).getUrl(), streamSource);
                        break;
                    }
                    case 3: {
                        AppUtils.openConfiguredPlayer(adapter.context, (streamSource.getLinks().get(0)).getUrl(), streamSource, adapter.preferences);
                        break;
                    }
                    case 4: {
                        String str = (streamSource.getLinks().get(0)).getUrl();
                        StreamLink streamLink = (streamSource.getLinks().get(0));
                        // Case 4 plays inside the app through the adapter's loader and passes
                        // along the row position and the first StreamLink.
                        adLoader.startPlaybackWithUrl(streamSource, index, str, streamLink);
                        break;
                    }
                    // With no player chosen, the method returns before the dismiss below, so the
                    // dialog stays open for another try.
                    default: {
                        Toast.makeText(adLoader.adapter.context, "Nenhuma opção selecionada!", Toast.LENGTH_SHORT)
                             .show();
                        return;
                    }
                }
                // Reached only after a player was launched.
                dialog.dismiss();
                break;
            }
            default: {
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback)holder;
                // Takes the URL of the option at index. For example, index 2 opens the third
                // QualityOption.
                String url =
                    ((ArrayList<QualityOption>)values)
                        .get(index)
                        .url;
                AppUtils.openEpisodePlayer(episodeQualityCallback.activity, url, (LatestEpisodes)media);
                // hide() keeps the dialog attached, so it can be shown again, unlike the dismiss
                // used in mode 0.
                dialog.hide();
                break;
            }
        }
    }
}
