package app.listeners;

import androidx.lifecycle.Observer;

import com.milevan.R;

import app.model2.HomeData;
import app.util3.AppUtils;

/**
 * The anime's comments as loaded for the details fragment: the count label shows how many there
 * are.
 */
public final class AnimeResultObserver implements Observer<HomeData> {
    public final AnimeDetailsFragment fragment;
    public final int kind;

    public AnimeResultObserver(AnimeDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(HomeData homeData) {
        if (homeData == null || homeData.getComments() == null) return;
        fragment.binding.commentsCount.setText(fragment.getString(R.string.comment_size_views) + AppUtils.formatCount(homeData.getComments().size()));
    }
}
