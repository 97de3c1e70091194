/*
 * An Rx observer that replaces an episode holder's comment adapter contents with the comments from
 * a HomeData response and then redraws the whole list. Subscription, completion and error do
 * nothing, so a failed load keeps the comments already shown.
 */
package app.listeners;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.model2.HomeData;

public final class CommentsObserver3 implements io.reactivex.Observer {

    public final SeasonsAdapter.EpisodeViewHolder holder;

    public CommentsObserver3(SeasonsAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(Object response) {
        // A response that is not HomeData throws ClassCastException inside onNext.
        HomeData homeData = (HomeData) response;
        SeasonsAdapter.EpisodeViewHolder holder = this.holder;

        holder.adapter.commentsAdapter.updateComments(homeData.getComments(), holder.adapter.context, holder.adapter.userInfo, holder.adapter.repository);

        holder.adapter.commentsAdapter.notifyDataSetChanged();

    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
    }
}
