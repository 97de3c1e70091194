/*
 * Launches the URL of the first QualityOption with the player chosen in selection[0], then
 * dismisses the dialog. Values 1 to 3 go to AppUtils' external, alternative and configured
 * openers, the last one reading the adapter's preferences. Value 4 starts in-app playback through
 * the host's AdLoader2.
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
 * Click listener for option items.
 */
public final class OptionClickListener implements View.OnClickListener
{
    public final QualitySelectListener host;
    /**
     * A one-element array shared with OptionSwitchClickListener, which writes the choice. It is
     * read on click, not when this listener is built.
     */
    public final int[] selection;
    public final ArrayList items;
    public final StreamSource media;
    public final int position;
    public final Dialog dialog;

    public OptionClickListener(QualitySelectListener host, int[] selection, ArrayList values, StreamSource media, int position, Dialog dialog)
    {
        this.host = host;
        this.selection = selection;
        items = values;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        QualitySelectListener listener = host;
        int n = selection[0];
        ArrayList items = this.items;
        StreamSource media = this.media;
        SeasonEpisodeAdapter.AdLoader2 adLoader = listener.adLoader;

        switch (n)
        {
            case 1:
                // This class always uses option 0; SourceOptionClickListener is the variant that
                // uses a chosen index.
                AppUtils.openExternalPlayer(adLoader.adapter.context, ((QualityOption)items.get(0)).url, media);
                break;

            case 2:
                AppUtils.openAlternativePlayer(adLoader.adapter.context, ((QualityOption)items.get(0)).url, media);
                break;

            case 3:
                AppUtils.openConfiguredPlayer(adLoader.adapter.context, ((QualityOption)items.get(0)).url, media, adLoader.adapter.preferences);
                break;

            case 4:
                String str = ((QualityOption)items.get(0)).url;
                // The URL comes from the quality option, but the link object passed along is the
                // source's first StreamLink.
                StreamLink streamLink = media.getLinks().get(0);
                adLoader.startPlaybackWithUrl(media, position, str, streamLink);
                break;

            // selection[0] of 0, or any value outside 1 to 4, shows a toast and returns without
            // dismissing, so the user can still pick.
            default:
                Toast.makeText(adLoader.adapter.context, "Nenhuma opção selecionada!",
                               Toast.LENGTH_SHORT).show();
                return;
        }

        dialog.dismiss();
    }
}
