/*
 * Launches the URL of the QualityOption at index with the player chosen in selection[0], then
 * dismisses the dialog. Values 1 to 3 open AppUtils' external, alternative or configured player,
 * and 4 starts in-app playback through the host's AdLoader2.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import app.util3.AppUtils;
import quality.QualityOption;
import episodes.StreamLink;
import app.streams.StreamSource;

/**
 * Click listener for source option items.
 */
public final class SourceOptionClickListener implements View.OnClickListener
{
    public final QualitySelectListener host;
    public final int[] selection;
    public final ArrayList items;
    /**
     * index picks the quality option, while position is the list row handed to in-app playback;
     * the two are separate values.
     */
    public final int index;
    public final StreamSource media;
    public final int position;
    public final Dialog dialog;

    public SourceOptionClickListener(QualitySelectListener host, int[] selection, ArrayList values,
                              int index, StreamSource media, int position, Dialog dialog)
    {
        this.host = host;
        this.selection = selection;
        items = values;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        QualitySelectListener listener = host;
        // Read at click time from the array shared with OptionSwitchClickListener, so the latest
        // switch choice applies.
        int n = selection[0];
        ArrayList items = this.items;
        int n2 = index;
        StreamSource media = this.media;
        SeasonEpisodeAdapter.AdLoader2 adLoader = listener.adLoader;

        switch (n)
        {
            case 1:
                // For example, index 1 opens the second option's URL in the external player.
                AppUtils.openExternalPlayer(adLoader.adapter.context, ((QualityOption)items.get(n2)).url, media);
                break;

            case 2:
                AppUtils.openAlternativePlayer(adLoader.adapter.context, ((QualityOption)items.get(n2)).url, media);
                break;

            case 3:
                AppUtils.openConfiguredPlayer(adLoader.adapter.context, ((QualityOption)items.get(n2)).url, media, adLoader.adapter.preferences);
                break;

            case 4:
                String str = ((QualityOption)items.get(n2)).url;
                // The URL comes from the chosen option, while the link object is always the
                // source's first StreamLink.
                StreamLink streamLink = media.getLinks().get(0);
                adLoader.startPlaybackWithUrl(media, position, str, streamLink);
                break;

            // With no player chosen, a toast is shown and the method returns before dismissing, so
            // the dialog stays open.
            default:
                Toast.makeText(adLoader.adapter.context, "Nenhuma opção selecionada!",
                               Toast.LENGTH_SHORT).show();
                return;
        }

        dialog.dismiss();
    }
}
