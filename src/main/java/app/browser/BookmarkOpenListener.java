/*
 * Handles a tap on a bookmark row by returning the bookmark to the activity that started
 * BookmarksActivity and closing it. Taps on a row whose holder is marked selected, or made with a
 * null listener, do nothing.
 */
package app.browser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milevan.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

public final class BookmarkOpenListener implements View.OnClickListener {
    public final BookmarkAdapter.BookmarkListener listener;
    public final BrowserBookmarkItem bookmark;
    /**
     * Kept as the holder rather than a copied flag, so the click reads the selected state from the
     * latest bind.
     */
    public final BookmarkAdapter.BookmarkViewHolder viewHolder;

    public BookmarkOpenListener(BookmarkAdapter.BookmarkViewHolder bookmarkViewHolder, BookmarkAdapter.BookmarkListener bookmarkListener, BrowserBookmarkItem browserBookmarkItem) {
        this.viewHolder = bookmarkViewHolder;
        this.listener = bookmarkListener;
        this.bookmark = browserBookmarkItem;
    }

    @Override
    public void onClick(View view) {
        if (!this.viewHolder.selected && this.listener != null) {
            // The listener is the BookmarksActivity itself, so it is used directly to set the
            // result and finish.
            Activity activity = (BookmarksActivity) this.listener;
            Intent intent = new Intent("action_open_bookmark");
            intent.putExtra("bookmark", this.bookmark);
            // The caller receives action "action_open_bookmark" with the
            // bookmark under "bookmark".
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
