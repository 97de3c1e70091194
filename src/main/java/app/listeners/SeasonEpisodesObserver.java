package app.listeners;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import episodes.Episode;

/** Hands each paged list of a season's episodes to the episodes screen's adapter (kind 0). */
public final class SeasonEpisodesObserver implements Observer<PagedList<Episode>> {
    public final EpisodesFragment fragment;
    public final int kind;

    public SeasonEpisodesObserver(EpisodesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(PagedList<Episode> episodes) {
        fragment.getSeasonsAdapter().submitList(episodes);
    }
}
