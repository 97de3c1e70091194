package app.browser;

import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Second step of a changed link: after the old row is deleted, the edited bookmark is stored. */
public final class AddBookmarkAction implements Function<Object, SingleSource<BrowserBookmark>> {
    public final BookmarkEditViewModel viewModel;
    public final BrowserBookmark bookmark;

    public AddBookmarkAction(BookmarkEditViewModel viewModel, BrowserBookmark bookmark) {
        this.viewModel = viewModel;
        this.bookmark = bookmark;
    }

    @Override
    public SingleSource<BrowserBookmark> apply(Object deleted) {
        return viewModel.repository.database.browserBookmarkDao().addBookmark(bookmark);
    }
}
