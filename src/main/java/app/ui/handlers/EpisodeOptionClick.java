/*
 * Click listener that reports a chosen episode back to its presenter and then hides the dialog. On
 * a click it reads the episode's title and calls onOptionSelected with the stored position, the
 * episode and that title.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

public final class EpisodeOptionClick implements View.OnClickListener {
    public final AnimeListFragment.AppConfig presenter;
    public final LatestEpisodes episode;
    public final int position;
    public final Dialog dialog;

    public EpisodeOptionClick(AnimeListFragment.AppConfig presenter, LatestEpisodes episode, int position, Dialog dialog) {
        this.presenter = presenter;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String title = this.episode.getTitle();
        this.presenter.onOptionSelected(this.position, this.episode, title);
        this.dialog.hide();
    }
}
