/*
 * Reacts to the result of posting a comment on the series screen. On success it shows a toast,
 * empties the input and starts a new request for the series' comments, whose result refills the
 * activity's shared comments adapter and attaches it to the given recycler. A send failure is only
 * logged. The reload's subscription goes into the activity's composite disposable, so clearing
 * that container also cancels a reload still in flight.
 */
package app.vallevo.callbacks;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import app.comment.CommentResponse;
import app.util3.AppUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/** A comment sent from the series screen: the input is cleared and the series' comments are fetched again. */
public final class SeriesCommentSentObserver implements Observer<CommentResponse> {
    public final ValleVoActivity activity;
    public final EditText input;
    public final String serieId;
    public final RecyclerView recycler;

    public SeriesCommentSentObserver(ValleVoActivity activity, EditText input, String serieId, RecyclerView recycler) {
        this.activity = activity;
        this.input = input;
        this.serieId = serieId;
        this.recycler = recycler;
    }

    /**
     * Nothing is kept from the send's own subscription; only the follow-up reload is tracked.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull CommentResponse comment) {
        AppUtils.showToast(activity, activity.getString(R.string.comment_sent));
        input.setText("");
        // serieId must parse as an int, or Integer.parseInt throws inside onNext. The API key is
        // read from the settings at reload time. The request runs on the io scheduler, and the
        // result comes back on the main thread because the adapter and recycler are touched there.
        activity.compositeDisposable.add(activity.repository.apiService
                .getSeriesDetailComments(Integer.parseInt(serieId), activity.settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    activity.commentsAdapter.updateComments(data.getComments(), activity, activity.accountProvider, activity.appComponent);
                    // Setting the adapter again makes the recycler show the refreshed shared
                    // adapter, even if it held another adapter or none.
                    recycler.setAdapter(activity.commentsAdapter);
                }, e -> Timber.e(e, "comments reload failed")));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The input is cleared only on success, so after a failure the typed text stays for
        // another try.
        Timber.e(e, "comment not sent");
    }
}
