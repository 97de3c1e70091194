/*
 * After a comment is deleted, fetches the episode's comment list again with the current user's
 * token on the io scheduler, and passes the result on the main thread to CommentsObserver3 for the
 * same view holder.
 */
package app.listeners;

import app.ui.comments.CommentAdapter;
import app.paging2.AppComponent;

public final class ServerLoginCallback implements CommentAdapter.CommentDeleteListener {
    public final SeasonsAdapter.EpisodeViewHolder parent;
    public final Integer episodeId;

    public ServerLoginCallback(SeasonsAdapter.EpisodeViewHolder parent, Integer episodeId) {
        this.parent = parent;
        this.episodeId = episodeId;
    }

    @Override
    public final void onCommentDeleted() {
        SeasonsAdapter.EpisodeViewHolder parent = this.parent;
        SeasonsAdapter adapter = parent.owner;
        AppComponent repository = adapter.repository;
        // Unboxing the Integer throws NullPointerException if the episode id is null.
        int intValue = episodeId;
        String token = adapter.appSettings.getUser().token;
        repository.api.getMediaEpisodesAnimesComments(intValue, token).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommentsObserver3(parent));
    }
}
