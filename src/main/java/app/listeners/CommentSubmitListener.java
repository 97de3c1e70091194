/*
 * Sends the text of a comment field to the comment API for one media id when the send control is
 * tapped. The request is subscribed on a new thread, and its result arrives on the main thread in
 * a CommentAddedObserver built from the same activity, input, id and list. An empty field shows a
 * prompt toast instead and sends nothing.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.ui.animes.AnimeDetailsActivity;

/** Sends the typed comment for the anime, or asks the user to type one. */
public final class CommentSubmitListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final EditText             commentInput;
    public final String               mediaId;
    public final RecyclerView         commentList;

    public CommentSubmitListener(AnimeDetailsActivity activity,
                          EditText commentInput,
                          String mediaId,
                          RecyclerView commentList) {
        this.activity     = activity;
        this.commentInput = commentInput;
        this.mediaId      = mediaId;
        this.commentList  = commentList;
    }

    @Override
    public final void onClick(View v) {
        int i10 = AnimeDetailsActivity.defaultIndex;
        AnimeDetailsActivity a = activity;
        // TextUtils.isEmpty treats only a zero-length string as empty, so a comment made only of
        // spaces is still sent.
        if (!TextUtils.isEmpty(commentInput.getText().toString())) {
            a.apiService.commentApi.addAnimeComment(commentInput.getText().toString(), mediaId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CommentAddedObserver(a, commentInput, mediaId, commentList));
        } else {
            AppUtils.showToast(a.getApplicationContext(), a.getString(R.string.type_comment));
        }
    }
}
