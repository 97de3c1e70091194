package app.home.tasks;

import app.home.ui.HomeFragment2;

import io.reactivex.functions.Action;

/** Background part of "clear all notifications": empties the stored notifications. */
public final class HomeTask implements Action {
    public final HomeFragment2 fragment;

    public HomeTask(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.appRepository.notificationDao.clear();
    }
}
