/*
 * Opens a popup menu anchored to the clicked view, built fresh on each click. The comments item is
 * hidden when comments are disabled in settings, and menu picks go to a MenuItemClickListener
 * given the same holder, episode and position.
 */
package app.listeners;

import android.view.View;

import episodes.Episode;

import com.milevan.R;

public final class EpisodeMenuClickListener implements View.OnClickListener {

    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final Episode media;
    public final int position;

    public EpisodeMenuClickListener(SeasonsAdapter.EpisodeViewHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.media = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        final var holder = this.holder;
        final var episode = this.media;
        final var position = this.position;

        final var popup
                = new androidx.appcompat.widget.PopupMenu(v.getContext(), v);

        popup.inflate(R.menu.episode_item_popup);

        final var commentMenuItem = popup.getMenu().findItem(R.id.episode_comments);

        // A comments setting of 0 hides the item; any other value shows it.
        commentMenuItem.setVisible(holder.adapter.appSettings.getSettings().getCommentsEnabled() != 0);

        // Forces icons on the menu items.
        popup.setForceShowIcon(true);


        popup.setOnMenuItemClickListener(new MenuItemClickListener(holder, episode, position));

        popup.show();
    }
}
