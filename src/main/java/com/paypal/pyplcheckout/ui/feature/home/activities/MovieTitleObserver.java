package com.paypal.pyplcheckout.ui.feature.home.activities;

import androidx.lifecycle.Observer;

import com.milevan.data.local.entity.Media;

import ads.MovieDetailFragment;

/**
 * Merged app callback: Observer of one screen, picked by kind. Kind 3: the movie details fragment's
 * movie, once its age rating shows: the movie's title (as the anime screen's TitleOrShippingObserver kind 0).
 */
public final class MovieTitleObserver implements Observer<Media> {
    public final Object target;
    public final int kind;

    public MovieTitleObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media media) {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind + " is handled by its own screen");
        }
        ((MovieDetailFragment) target).binding.releaseText.setText(media.getTitle());
    }
}
