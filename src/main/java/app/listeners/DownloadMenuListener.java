/*
 * Handles the download item's popup menu: any entry clicked calls host.onDelete for the item bound
 * at construction, and the method returns true so the menu treats the click as consumed; the
 * clicked item's id is not checked.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.downloads.DownloadListAdapter;
import com.milevan.ui.downloadmanager.ui.main.DownloadItem;

/** The download item popup's only entry (delete_menu): deletes the item through its host. */
public final class DownloadMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final DownloadListAdapter.DownloadHost host;
    private final DownloadItem item;

    public DownloadMenuListener(DownloadListAdapter.DownloadHost host, DownloadItem item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        host.onDelete(item);
        return true;
    }
}
