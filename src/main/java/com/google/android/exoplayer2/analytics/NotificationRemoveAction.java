package com.google.android.exoplayer2.analytics;

import app.home.ui.HomeFragment2;

import com.milevan.data.local.entity.Media;

import io.reactivex.functions.Action;

/** Merged app lambda: the background part of the home's notification-remove confirm (the stored notification goes). */
public final class NotificationRemoveAction implements Action {
    public final HomeFragment2 fragment;
    public final Media media;

    public NotificationRemoveAction(HomeFragment2 fragment, Media media) {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public void run() {
        fragment.appRepository.notificationDao.remove(media.getTmdbId());
    }
}
