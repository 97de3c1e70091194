/*
 * Opens the per-episode popup menu anchored to the tapped view, hides the comments entry when
 * comments are disabled in settings, and hands menu choices to an EpisodeMenuListener bound to the
 * same AdLoader2, episode and list position.
 */
package app.vallevo.callbacks;

import android.view.View;

import com.milevan.R;

import app.streams.StreamSource;

public final class EpisodePopupClickListener implements View.OnClickListener {
    public final StreamSource episode;
    public final SeasonEpisodeAdapter.AdLoader2 owner;
    public final int position;

    public EpisodePopupClickListener(SeasonEpisodeAdapter.AdLoader2 parent, StreamSource episode, int position) {
        this.owner = parent;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SeasonEpisodeAdapter.AdLoader2 adLoader = this.owner;
        androidx.appcompat.widget.PopupMenu menuHelper = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
        menuHelper.inflate(R.menu.episode_item_popup);
        // Any nonzero comments setting counts as enabled; only 0 hides the item.
        menuHelper.getMenu().findItem(R.id.episode_comments).setVisible(adLoader.adapter.settingsManager.getSettings().getEnableComments() != 0);
        // Force the popup to show item icons
        menuHelper.setForceShowIcon(true);
        // A new menu and listener are built on every click.
        menuHelper.setOnMenuItemClickListener(new EpisodeMenuListener(adLoader, this.episode, this.position));
        menuHelper.show();
    }
}
