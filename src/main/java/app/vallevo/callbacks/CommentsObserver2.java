/*
 * LiveData observer that refreshes the comment screen each time a HomeData arrives. It hands the
 * comments to the activity's shared adapter and reattaches that adapter to the recycler. It then
 * toggles the empty-state container and writes the count label. Last, it rebinds the send button
 * to a new submit listener built from the stored input field, series key and recycler.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CommentsObserver2 implements androidx.lifecycle.Observer {
    public final ValleVoActivity activity;
    public final RecyclerView recycler;
    public final LinearLayout container;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText inputField;
    public final String seriesKey;

    public CommentsObserver2(ValleVoActivity activity, RecyclerView recycler, LinearLayout container, TextView countView, FloatingActionButton sendButton, EditText inputField, String seriesKey) {
        this.activity = activity;
        this.recycler = recycler;
        this.container = container;
        this.countView = countView;
        this.sendButton = sendButton;
        this.inputField = inputField;
        this.seriesKey = seriesKey;
    }

    @Override
    public final void onChanged(Object value) {
        app.model2.HomeData httpResult = (app.model2.HomeData) value;
        ValleVoActivity activity = this.activity;
        activity.commentsAdapter.updateComments(httpResult.getComments(), activity, activity.accountProvider, activity.appComponent);
        this.recycler.setAdapter(activity.commentsAdapter);
        // Emptiness is judged by the adapter's item count after updateComments, not by the raw
        // list, so the container shows only when the adapter ends up with no rows.
        if (activity.commentsAdapter.getItemCount() == 0){
            container.setVisibility(View.VISIBLE);
        }else {
            container.setVisibility(View.GONE);
        }
        String str = httpResult.getComments().size() + " " + activity.getString(R.string.comments_size);
        this.countView.setText(str);
        // Each change builds a new listener that replaces the previous one, so the send button
        // holds exactly one at a time.
        CommentSubmitListener2 onClickListener = new CommentSubmitListener2(activity, inputField, seriesKey, recycler);
        this.sendButton.setOnClickListener(onClickListener);
    }
}
