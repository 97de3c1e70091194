/*
 * Posts a typed comment on a series from the comments dialog's send button. On a click, non-empty
 * text goes through the fragment's API service on a new thread, and the result reaches
 * CommentCallback on the main thread; empty text only shows a toast asking for a comment.
 */
package app.vallevo.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.ui.vallevo.ValleVoFragment;

import app.util3.AppUtils;

/**
 * The send button of the series fragment's comments dialog: posts the typed comment on the series,
 * then CommentCallback reloads the list.
 */
public final class CommentSendClickListener implements View.OnClickListener {
    public final ValleVoFragment fragment;
    public final EditText input;
    public final String serieId;
    public final RecyclerView list;

    public CommentSendClickListener(ValleVoFragment fragment, EditText input, String serieId, RecyclerView list) {
        this.fragment = fragment;
        this.input = input;
        this.serieId = serieId;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        // Only a zero-length text counts as empty, so whitespace-only input such as "  " is still
        // posted.
        if (!TextUtils.isEmpty(input.getText().toString())) {
            // CommentCallback's list refill goes to the dialog's adapter
            fragment.commentAdapter = fragment.commentsAdapter;
            // The text is read again here; the same series id also goes to CommentCallback.
            fragment.appComponent.apiService.addSeriesComment(input.getText().toString(), serieId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CommentCallback(fragment, input, serieId, list));
        } else {
            AppUtils.toast(fragment.getContext(), fragment.getString(R.string.type_comment));
        }
    }
}
