/*
 * RxJava observer that writes a comment count into the fragment's binding when the stream emits a
 * HomeData. The subscribe, complete and error callbacks have empty bodies, so onNext is the only
 * one that changes the screen.
 */
package app.vallevo.callbacks;

import android.annotation.SuppressLint;

import com.milevan.R;

import org.jetbrains.annotations.NotNull;

import app.util3.AppUtils;

public final class CommentCountObserver implements io.reactivex.Observer {
    public final com.milevan.ui.vallevo.ValleVoFragment fragment;

    public CommentCountObserver(com.milevan.ui.vallevo.ValleVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object value) {
        app.model2.HomeData homeData = (app.model2.HomeData) value;
        com.milevan.ui.vallevo.ValleVoFragment fragment = this.fragment;
        // A non-empty list sets the label to the comment_size_views string followed by the
        // formatted size; for example, three comments append AppUtils.formatNumber(3). An empty
        // list hides the view instead of showing zero.
        if (!homeData.getComments().isEmpty()) {
            fragment.binding.commentsCount.setText(fragment.getString(R.string.comment_size_views)+AppUtils.formatNumber(homeData.getComments().size()));
        } else {
            fragment.binding.commentsCount.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable t) {
    }
}
