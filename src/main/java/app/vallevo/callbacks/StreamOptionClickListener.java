/*
 * Confirm click for a player sheet that acts on the code in the first cell of choices: 1 opens
 * VLC, 2 EasyPlex, 3 MX Player, and 4 plays in the app. Every path reaches the adapter context
 * through holder.holder. A code outside 1 to 4, including 0, shows a toast and returns so the
 * sheet stays open; handled codes dismiss it.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.util3.AppUtils;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final QualityChoiceCallback holder;
    /**
     * One-element array read only when clicked, so it carries whatever selection was written into
     * it after construction.
     */
    public final int[] choices;
    public final episodes.Episode item;
    public final int position;
    public final int index;
    public final Dialog dialog;

    public StreamOptionClickListener(
            QualityChoiceCallback holder,
            int[] choices,
            episodes.Episode item,
            int position,
            int index,
            Dialog dialog
    ) {
        this.holder = holder;
        this.choices = choices;
        this.item = item;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        QualityChoiceCallback holder = this.holder;

        int[] choices = this.choices;
        episodes.Episode item = this.item;
        int position = this.position;

        switch (choices[0]) {
            case 1:
                AppUtils.openInVlcPlayer(
                        holder.holder.adapter.context,
                        item.getStreamLinks().get(position).getUrl(),
                        item
                );
                break;

            case 2:
                AppUtils.openInEasyPlex(
                        holder.holder.adapter.context,
                        item.getStreamLinks().get(position).getUrl(),
                        item
                );
                break;

            case 3:
                AppUtils.openInMxPlayer(
                        holder.holder.adapter.context,
                        item.getStreamLinks().get(position).getUrl(),
                        item,
                        holder.holder.adapter.prefs
                );
                break;

            // Code 4 passes index, not position, to playSelectedStream along with the episode's
            // first stream link. Position still picks the URL and must be within getStreamLinks,
            // or get throws.
            case 4: {
                String url = item.getStreamLinks().get(position).getUrl();
                episodes.StreamLink first = item.getStreamLinks().get(0);

                holder.holder.playSelectedStream(item, index, url, first);
                break;
            }

            default:
                Toast.makeText(
                        holder.holder.adapter.context,
                        "Nenhuma op\u00e7\u00e3o selecionada!",
                        Toast.LENGTH_SHORT
                ).show();
                return;
        }

        dialog.dismiss();
    }
}
