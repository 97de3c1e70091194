/*
 * Receives the refreshed HomeData after a comment is submitted and rebinds the episode's comment
 * adapter. It reaches that adapter through the CommentSubmitObserver it was built with and that
 * observer's CommentsLoadObserver owner. Subscribe, error and completion do nothing, so a failed
 * refresh leaves the old comments.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.model2.HomeData;

public final class CommentUpdateObserver implements io.reactivex.Observer {

    public final CommentSubmitObserver holder;

    public CommentUpdateObserver(CommentSubmitObserver holder) {
        this.holder = holder;
    }


    @Override
    public final void onNext(Object response) {
        HomeData homeData = (HomeData) response;
        CommentSubmitObserver submitObserver = this.holder;
        CommentsLoadObserver owner = submitObserver.owner;
        SeasonsAdapter.EpisodeViewHolder holder = owner.holder;
        RecyclerView list = submitObserver.list;

        holder.adapter.commentsAdapter.updateComments(homeData.getComments(), holder.adapter.context, holder.adapter.userInfo, holder.adapter.repository);
        // The count is read after updateComments, so the scroll targets the last comment of the
        // new data.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);

        owner.holder.adapter.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
