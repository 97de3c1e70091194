/*
 * Reacts to the result of posting a comment, using the activity held by the CommentsLoadObserver
 * that created it. The success path reaches the activity's view model and repositories and pushes
 * a fresh comment list into movieCommentsLiveData. One lifecycle-bound observer then hands that
 * list to the comment adapter.
 */
package ads;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.HomeData;
import com.milevan.R;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.search.SearchResultCallback;
import com.milevan.ui.viewmodels.MovieDetailViewModel;

import app.listeners.AdsHelper;
import app.util3.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a successful comment post: hides the keyboard, clears the input, reloads the comments
 * and binds them to the list. A failed post is logged and shown as a toast; onComplete and a do
 * nothing.
 */
public final class CommentSubmitObserver implements io.reactivex.Observer {
    /**
     * The load observer that built this one; only its activity field is read here.
     */
    public final CommentsLoadObserver owner;
    public final EditText commentInput;
    /**
     * Parsed with Integer.parseInt for each fetch, so it must hold a decimal number or onNext
     * throws NumberFormatException.
     */
    public final String movieId;
    public final RecyclerView recyclerView;

    public CommentSubmitObserver(CommentsLoadObserver commentsLoadObserver, EditText editText, String movieId, RecyclerView recyclerView) {
        this.owner = commentsLoadObserver;
        this.commentInput = editText;
        this.movieId = movieId;
        this.recyclerView = recyclerView;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object response) {
        CommentsLoadObserver commentsLoadObserver = this.owner;
        EditText editText = this.commentInput;
        String movieId = this.movieId;
        RecyclerView recyclerView = this.recyclerView;
        MovieDetailsActivity activity = commentsLoadObserver.activity;
        // Hide the soft keyboard once the comment has been sent.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        // Setting null leaves the field empty, ready for the next comment.
        editText.setText(null);
        activity.mediaRepository.apiService.getMediaDetailComments(Integer.parseInt(movieId), activity.appSettings.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), e -> timber.log.Timber.e(e));
        MovieDetailViewModel viewModel = activity.movieDetailViewModel;
        // This fetch subscribes on the io scheduler and takes the API key from the view model's
        // settings manager rather than from the activity's settings.
        io.reactivex.Observable comments = AdsHelper.observeOnMainThread(viewModel.mediaRepository.apiService.getMediaDetailComments(Integer.parseInt(movieId), viewModel.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        // SearchResultCallback receives each result together with movieCommentsLiveData and the
        // value 5; errors are only logged, and completion does nothing.
        io.reactivex.internal.observers.LambdaObserver commentsObserver = new io.reactivex.internal.observers.LambdaObserver<>(new SearchResultCallback(viewModel.movieCommentsLiveData, 5), e -> timber.log.Timber.e(e), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        comments.subscribe(commentsObserver);
        // Adding the observer to the view model's composite disposable means disposing that
        // collection also cancels this request.
        viewModel.compositeDisposable.add(commentsObserver);
        // One observer on movieCommentsLiveData, bound to this activity's lifecycle: an earlier
        // post's observer is removed first.
        activity.movieDetailViewModel.movieCommentsLiveData.removeObservers(activity);
        // Each emission replaces the adapter's comments with the list held in the new data, using
        // the activity as context.
        activity.movieDetailViewModel.movieCommentsLiveData.observe(activity, data -> activity.commentAdapter.updateComments(data.getComments(), activity, activity.historyCleaner, activity.mediaRepository));
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        timber.log.Timber.e(throwable);
        // The user sees a fixed English message, and the throwable itself goes only to the log.
        AppUtils.showToast(owner.activity, "Failed to add comment");
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
