/*
 * Receives a loaded HomeData and shows its comments. The holder's comments adapter gets the new
 * list and is attached to the list view, then the empty view and the count label are updated.
 * Finally the add button gets a new click handler. Every successful load repeats these steps, so
 * the button carries the handler from the latest load. Failures and completion change nothing on
 * screen.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import app.model2.HomeData;

public final class CommentsLoadObserver implements io.reactivex.Observer {

    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton addButton;
    public final EditText input;
    public final Integer postId;

    public CommentsLoadObserver(SeasonsAdapter.EpisodeViewHolder holder, RecyclerView list,
                               LinearLayout emptyView, TextView countView,
                               FloatingActionButton addButton, EditText input, Integer postId) {
        this.holder = holder;
        this.list = list;
        this.emptyView = emptyView;
        this.countView = countView;
        this.addButton = addButton;
        this.input = input;
        this.postId = postId;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        HomeData episodes = (HomeData) o;
        // The adapter belongs to the holder's adapter, so it is refilled on each load rather than
        // created anew.
        holder.adapter.commentsAdapter.updateComments(episodes.getComments(), holder.adapter.context, holder.adapter.userInfo, holder.adapter.repository);

        list.setAdapter(holder.adapter.commentsAdapter);

        // The empty view follows the adapter's item count, while the label counts the HomeData
        // list; for example, 3 comments give "3 Comments".
        int itemCount = holder.adapter.commentsAdapter.getItemCount();
        LinearLayout layout = emptyView;
        if (itemCount == 0) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
        String str = "" + episodes.getComments().size();
        String str2 = str + " " + "Comments";
        countView.setText(str2);

        final FloatingActionButton addCommentBtn = addButton;
        final EditText editText = input;
        final Integer num = postId;
        // setOnClickListener replaces any handler set by an earlier load. This observer, the input
        // box, the post id and the list are passed with kind 0.
        addCommentBtn.setOnClickListener(new CommentClickListener(this, editText, num, list, 0));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
