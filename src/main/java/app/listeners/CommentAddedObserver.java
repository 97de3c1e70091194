/*
 * Receives the result of posting a comment: onNext shows a toast, clears the input and reloads the
 * comments, and only the first new value rebinds the list and scrolls to its end. onError only
 * shows a toast.
 */
package app.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.milevan.ui.animes.AnimeDetailsActivity;

import app.model2.HomeData;

import org.jetbrains.annotations.NotNull;

/**
 * Success path of a comment posted on the anime details screen: confirm, clear the input, reload
 * the anime's comments and rebind the list.
 */
public final class CommentAddedObserver implements io.reactivex.Observer {
    public final AnimeDetailsActivity activity;
    public final EditText input;
    public final String mediaId;
    public final RecyclerView list;

    public CommentAddedObserver(AnimeDetailsActivity activity, EditText input, String mediaId, RecyclerView list) {
        this.activity = activity;
        this.input = input;
        this.mediaId = mediaId;
        this.list = list;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        input.setText("");
        // The current value is kept because LiveData delivers its existing value to a newly
        // registered observer, and that old list must not count as the reload's answer.
        final Object previous = activity.animeViewModel.comments.getValue();
        activity.animeViewModel.loadComments(Integer.parseInt(mediaId));
        activity.animeViewModel.comments.observe(activity, new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // Identity comparison: only a different object is taken as the reloaded comments.
                if (value == previous) {
                    return;
                }
                // Removed on its first real value, so later reloads don't rebind through this
                // observer and a new one is added per posted comment.
                activity.animeViewModel.comments.removeObserver(this);
                HomeData homeData = (HomeData) value;
                activity.commentAdapter.updateComments(homeData.getComments(), activity, activity.appConfig, activity.apiService);
                list.setAdapter(activity.commentAdapter);
                // Scrolls to the last row of the refreshed list.
                list.scrollToPosition(activity.commentAdapter.getItemCount() - 1);
            }
        });
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // The typed text stays in the input, so it can be sent again.
        Toast.makeText(activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }
}
