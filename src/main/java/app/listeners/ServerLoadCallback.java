package app.listeners;

import app.ui.comments.CommentAdapter;

/**
 * After a comment is deleted, reloads the anime by serverId and observes the result.
 */
public final class ServerLoadCallback implements CommentAdapter.CommentDeleteListener {
    public final AnimeDetailsFragment fragment;
    public final String serverId;
    private final FollowedSource result = new FollowedSource();

    public ServerLoadCallback(AnimeDetailsFragment fragment, String serverId) {
        this.fragment = fragment;
        this.serverId = serverId;
    }

    @Override
    public final void onCommentDeleted() {
        AnimeDetailsFragment fragment = this.fragment;
        // serverId must be a decimal integer string, or NumberFormatException is thrown. Each call
        // replaces the observer, tied to the activity's lifecycle, of the call before.
        fragment.animeViewModel.loadById(Integer.parseInt(serverId));
        result.observe(fragment.animeViewModel.result, fragment.requireActivity(), new HistoryObserver2(this));
    }
}
