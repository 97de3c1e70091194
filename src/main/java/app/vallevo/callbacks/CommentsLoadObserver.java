/*
 * Fills an episode's comments panel when the first comment list arrives. The episode adapter's
 * shared comment adapter receives the comments with the context, auth manager and media
 * repository, and is then attached to the RecyclerView. The empty view and count label are set
 * from the result. The add button is then wired to a StreamingActionClickListener that carries
 * this observer, the input, the media id and the list, so a later post can reach the same adapter.
 * Subscription, completion and errors are ignored.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevan.ui.streaming.StreamingActionClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.comments.CommentAdapter;
import app.comment.CommentResponse;
import app.model2.HomeData;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CommentsLoadObserver implements Observer {
    public final SeasonEpisodeAdapter episodeAdapter;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton addButton;
    public final EditText commentInput;
    public final Integer mediaId;

    public CommentsLoadObserver(SeasonEpisodeAdapter seasonEpisodeAdapter, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, Integer mediaId) {
        this.episodeAdapter = seasonEpisodeAdapter;
        this.recyclerView = recyclerView;
        this.emptyView = linearLayout;
        this.countText = textView;
        this.addButton = floatingActionButton;
        this.commentInput = editText;
        this.mediaId = mediaId;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        HomeData homeData = (HomeData) obj;
        SeasonEpisodeAdapter seasonEpisodeAdapter = this.episodeAdapter;
        CommentAdapter commentAdapter = seasonEpisodeAdapter.commentAdapter;
        List<CommentResponse> comments = homeData.getComments();
        commentAdapter.updateComments(comments, seasonEpisodeAdapter.context, seasonEpisodeAdapter.authManager, seasonEpisodeAdapter.mediaRepository);
        // The adapter is attached after updateComments, so the first layout already sees the new
        // data.
        this.recyclerView.setAdapter(seasonEpisodeAdapter.commentAdapter);
        // The empty view appears only when the adapter holds no comments.
        if (seasonEpisodeAdapter.commentAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        // The count comes from the response list, not the adapter; with 3 comments the label reads
        // 3 Comments, and with none it reads 0 Comments.
        this.countText.setText(homeData.getComments().size() + " Comments");
        this.addButton.setOnClickListener(new StreamingActionClickListener(this, this.commentInput, this.mediaId, this.recyclerView, 1));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }
}
