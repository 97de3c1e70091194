/*
 * Refreshes the anime details comments list whenever new HomeData arrives. The comments are pushed
 * into the activity's comments adapter together with its auth and settings managers, then the list
 * is scrolled, the adapter attached and a full redraw requested.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.milevan.ui.animes.AnimeDetailsActivity;
import app.model2.HomeData;

public final class EpisodeListObserver implements androidx.lifecycle.Observer<HomeData> {
    public final AnimeCommentsHandler holder;
    public final RecyclerView recycler;

    public EpisodeListObserver(AnimeCommentsHandler handler, RecyclerView recyclerView) {
        this.holder = handler;
        this.recycler = recyclerView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(HomeData homeData) {
        AnimeDetailsActivity animeDetailsActivity = this.holder.activity;
        animeDetailsActivity.commentsAdapter.setComments(homeData.getComments(), animeDetailsActivity, animeDetailsActivity.authManager, animeDetailsActivity.settingsManager);
        RecyclerView recyclerView = this.recycler;
        // The position comes from the adapter attached before the setAdapter call below; with no
        // items it is -1.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        recyclerView.setAdapter(animeDetailsActivity.commentsAdapter);
        animeDetailsActivity.commentsAdapter.notifyDataSetChanged();
    }
}
