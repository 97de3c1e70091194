package app.home.tasks;

import app.home.ui.HomeFragment2;

import io.reactivex.functions.Action;

/** Main-thread completion of a home task; kind 6 (notifications cleared) reloads the list and badge. */
public final class HomeCallback implements Action {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeCallback(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.loadNotifications();
    }
}
