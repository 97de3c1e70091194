/*
 * Handles the send button for a series episode comment: an empty input only shows a prompt toast,
 * otherwise the text and episode id are posted through the activity's API service and the reply is
 * handed to a SeriesCommentSentObserver. The network call is subscribed on a new thread and
 * observed on the main thread, so the observer can work with the views.
 */
package app.vallevo.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.ui.vallevo.ValleVoActivity;

import app.util3.AppUtils;

public final class CommentSubmitListener2 implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final EditText input;
    public final String episodeId;
    public final RecyclerView recycler;

    public CommentSubmitListener2(ValleVoActivity activity, EditText input, String episodeId, RecyclerView recycler) {
        this.activity = activity;
        this.input = input;
        this.episodeId = episodeId;
        this.recycler = recycler;
    }

    @Override
    public final void onClick(View view) {
        ValleVoActivity activity = this.activity;
        EditText input = this.input;
        // Only truly empty text is refused; whitespace-only text is not empty here and gets
        // posted, and the text is read again from the field when posting.
        if (TextUtils.isEmpty(input.getText().toString())) {
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
        } else {
            // SeriesCommentSentObserver gets the same input, episode id and list, so it can act on the
            // result for this comment.
            activity.mediaRepository.apiService.addSeriesComment(input.getText().toString(), this.episodeId).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SeriesCommentSentObserver(activity, input, this.episodeId, this.recycler));
        }
    }
}
