/*
 * Click handler that launches an episode stream from a choice code held in the first cell of an
 * int array. Codes 1 to 3 hand the link at position to an external player helper, and code 4 plays
 * inside the app through the holder. Any other code shows a toast and returns early, so the dialog
 * stays open. Every handled code ends by dismissing the dialog.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.util3.AppUtils;

public final class PlayerChoiceClickListener2 implements View.OnClickListener {
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    /**
     * One-element array read at click time, so it reflects whatever value was written into it
     * after this listener was built.
     */
    public final int[] qualities;
    public final episodes.Episode item;
    public final int position;
    public final int playerIndex;
    public final Dialog dialog;

    public PlayerChoiceClickListener2(
            SeasonEpisodeAdapter.AdLoader2 holder,
            int[] qualities,
            episodes.Episode item,
            int position,
            int playerIndex,
            Dialog dialog
    ) {
        this.holder = holder;
        this.qualities = qualities;
        this.item = item;
        this.position = position;
        this.playerIndex = playerIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SeasonEpisodeAdapter.AdLoader2 holder = this.holder;

        int[] qualities = this.qualities;
        episodes.Episode item = this.item;
        int position = this.position;

        SeasonEpisodeAdapter adapter = holder.adapter;

        switch (qualities[0]) {
            case 1:
                AppUtils.openInVlcPlayer(
                        adapter.context,
                        item.getStreamLinks().get(position).getUrl(),
                        item
                );
                break;

            case 2:
                AppUtils.openInEasyPlex(
                        adapter.context,
                        item.getStreamLinks().get(position).getUrl(),
                        item
                );
                break;

            case 3:
                AppUtils.openInMxPlayer(
                        adapter.context,
                        item.getStreamLinks().get(position).getUrl(),
                        item,
                        adapter.prefs
                );
                break;

            // Code 4 passes playerIndex rather than position to playSelectedStream, together with
            // the episode's first link. Position still selects the URL, so it must be a valid
            // index into getStreamLinks or get throws.
            case 4: {
                String url = item.getStreamLinks().get(position).getUrl();
                episodes.StreamLink firstLink = item.getStreamLinks().get(0);

                holder.playSelectedStream(item, playerIndex, url, firstLink);
                break;
            }

            default:
                Toast.makeText(
                        adapter.context,
                        "Nenhuma op\u00e7\u00e3o selecionada!",
                        Toast.LENGTH_SHORT
                ).show();
                return;
        }

        dialog.dismiss();
    }
}
