package app.listeners;

import androidx.lifecycle.Observer;

import app.model2.HomeData;

/**
 * Observes the loaded home data and passes it on to the fragment's notifier.
 */
public final class HistoryObserver2 implements Observer {

    public final ServerLoadCallback owner;

    public HistoryObserver2(ServerLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        HomeData homeData = (HomeData) data;
        // A null value throws NullPointerException here. Only the comments of the home data are
        // bound.
        owner.fragment.notifier.updateComments(homeData.getComments(), owner.fragment.requireActivity(), owner.fragment.userPrefs, owner.fragment.watchlistRepository);
    }
}
