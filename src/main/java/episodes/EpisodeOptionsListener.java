/*
 * On each tap, builds a new bottom dialog offering two ways to play an episode. One button hands
 * the episode to the built-in player listener and another to the web streaming listener. A close
 * button dismisses the dialog.
 */
package episodes;

import android.app.Dialog;
import android.view.View;

import android.view.Window;
import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.streaming.EpisodeDialogClickListener;
import com.milevan.ui.streaming.StreamingDialogClickListener;

import app.ui.handlers.LatestEpisodesAdapter;

/** An episode row's player chooser: the built-in player or the web player for the episode's link. */
public final class EpisodeOptionsListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;

    public EpisodeOptionsListener(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(holder.outer.context);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // Lets the back button or a tap outside dismiss the dialog.
        dialog.setCancelable(true);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new EpisodeDialogClickListener(this, episode, dialog, 1));
        // Hidden so that only the built-in and web choices remain in this shared layout.
        dialog.findViewById(R.id.vlc).setVisibility(View.GONE);
        dialog.findViewById(R.id.mxPlayer).setVisibility(View.GONE);
        // Receives the row holder itself rather than this listener, unlike the built-in player
        // button.
        dialog.findViewById(R.id.webCast).setOnClickListener(new StreamingDialogClickListener(holder, episode, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
