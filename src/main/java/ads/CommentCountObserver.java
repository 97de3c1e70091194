/*
 * Receives an RxJava HomeData result for MovieDetailsActivity and updates that activity's binding.
 * A non-empty comment list puts a label followed by the formatted count into overviewLabel. An
 * empty list or any error hides playFab instead. Subscription and completion are not acted on.
 */
package ads;

import android.annotation.SuppressLint;
import android.view.View;

import com.milevan.R;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

import app.util3.AppUtils;
import app.model2.HomeData;

import org.jetbrains.annotations.NotNull;

/** Shows the comment count once comments load; hides the comments section when there are none or on error. */
public final class CommentCountObserver implements io.reactivex.Observer {

    public final MovieDetailsActivity activity;

    public CommentCountObserver(final MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull final io.reactivex.disposables.Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull final Object o) {
        // The cast assumes the stream emits HomeData; any other type throws ClassCastException
        // inside onNext, before any view is touched.
        final HomeData result = (HomeData) o;
        if (!result.getComments().isEmpty()) {
            activity.binding.overviewLabel.setText(activity.getString(R.string.comment_size_views) + AppUtils.formatCount(result.getComments().size()));
        } else {
            activity.binding.playFab.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(@NotNull final Throwable e) {
        activity.binding.playFab.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
