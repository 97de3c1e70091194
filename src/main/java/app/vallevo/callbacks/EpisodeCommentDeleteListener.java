/*
 * Reloads an episode's comments after one is deleted. It fetches them with the API key from the
 * adapter's settings, then refills the adapter's shared commentAdapter on the main thread.
 */
package app.vallevo.callbacks;

import app.ui.comments.CommentAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/** After a comment of an episode is deleted, the episode's comments are loaded again into the comments dialog's list. */
public final class EpisodeCommentDeleteListener implements CommentAdapter.CommentDeleteListener {
    public final SeasonEpisodeAdapter adapter;
    public final Integer episodeId;

    public EpisodeCommentDeleteListener(SeasonEpisodeAdapter adapter, Integer episodeId) {
        this.adapter = adapter;
        this.episodeId = episodeId;
    }

    @Override
    public void onCommentDeleted() {
        // The fetch runs on the io scheduler and is observed on the main thread, because
        // updateComments and notifyDataSetChanged touch views. On an error the failure is only
        // logged and the old list stays.
        adapter.mediaRepository.apiService.getMediaEpisodesComments(episodeId, adapter.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeData -> {
                    adapter.commentAdapter.updateComments(homeData.getComments(), adapter.context, adapter.authManager, adapter.mediaRepository);
                    adapter.commentAdapter.notifyDataSetChanged();
                }, error -> Timber.e(error, "episode comments failed"));
    }
}
