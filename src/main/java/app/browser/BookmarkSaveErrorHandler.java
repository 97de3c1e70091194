package app.browser;

import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.functions.Consumer;

/** Error path of saving bookmark edits: ConsentCallback's (the code stays OK, the "_failed" action marks the failure). */
public final class BookmarkSaveErrorHandler implements Consumer<Throwable> {
    public final BookmarkDialogFragment fragment;
    public final BrowserBookmark bookmark;

    public BookmarkSaveErrorHandler(BookmarkDialogFragment fragment, BrowserBookmark bookmark) {
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public void accept(Throwable throwable) {
        new ConsentCallback(fragment, bookmark).accept(throwable);
    }
}
