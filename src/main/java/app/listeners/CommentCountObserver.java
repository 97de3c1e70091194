/*
 * Receives a HomeData from an Rx stream and updates the comments area of the anime detail
 * fragment. A non-empty comment list sets the count label to a string-resource prefix followed by
 * the formatted count. An empty list hides the whole comments layout. Errors, subscription and
 * completion are ignored, so the views stay as they were.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import app.util3.AppUtils;
import com.milevan.R;
import app.model2.HomeData;

import org.jetbrains.annotations.NotNull;

public final class CommentCountObserver implements io.reactivex.Observer {
    public final AnimeDetailsFragment fragment;

    public CommentCountObserver(AnimeDetailsFragment commentsFragment) {
        fragment = commentsFragment;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public final void onNext(@NotNull Object o) {
        HomeData result = (HomeData)o;
        if (!result.getComments().isEmpty()) {
            fragment.binding.commentsCount.setText(fragment.getString(R.string.comment_size_views) + AppUtils.formatCount(result.getComments().size()));
        } else {
            fragment.binding.commentsLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
