package app.listeners;

import app.ui.comments.CommentAdapter;

/**
 * After a comment is deleted, reloads the anime by serverId and observes the result.
 */
public final class ServerLoadCallback implements CommentAdapter.CommentDeleteListener {
    public final AnimeDetailsFragment fragment;
    public final String serverId;
    private HistoryObserver2 resultObserver;

    public ServerLoadCallback(AnimeDetailsFragment fragment, String str) {
        this.fragment = fragment;
        this.serverId = str;
    }

    @Override
    public final void onCommentDeleted() {
        AnimeDetailsFragment fragment = this.fragment;
        // serverId must be a decimal integer string, or NumberFormatException is thrown. A single
        // observer tied to the activity's lifecycle is reused across calls.
        fragment.animeViewModel.loadById(Integer.parseInt(serverId));
        if (resultObserver == null) {
            resultObserver = new HistoryObserver2(this);
        }
        fragment.animeViewModel.result.removeObserver(resultObserver);
        fragment.animeViewModel.result.observe(fragment.requireActivity(), resultObserver);
    }
}
