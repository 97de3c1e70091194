/*
 * Opens the per-bookmark popup menu anchored on the tapped action button, inflating
 * browser_bookmark_popup and handing the chosen item to a BookmarkMenuHandler that carries this
 * listener and bookmark; onMenuItemClick does not read the kind 0 it is given.
 */
package app.browser;

import android.view.View;

import com.milevan.R;
import com.milevan.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import androidx.appcompat.widget.PopupMenu;

public final class BookmarkMenuClickListener implements View.OnClickListener {
    public final BookmarkAdapter.BookmarkListener listener;
    public final BrowserBookmarkItem bookmark;

    public BookmarkMenuClickListener(BookmarkAdapter.BookmarkListener bookmarkListener, BrowserBookmarkItem browserBookmarkItem) {
        this.listener = bookmarkListener;
        this.bookmark = browserBookmarkItem;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.inflate(R.menu.browser_bookmark_popup);
        popup.setOnMenuItemClickListener(new BookmarkMenuHandler(0, this.listener, this.bookmark));
        popup.show();
    }
}
