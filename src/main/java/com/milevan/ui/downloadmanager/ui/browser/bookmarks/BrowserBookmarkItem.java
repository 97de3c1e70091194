package com.milevan.ui.downloadmanager.ui.browser.bookmarks;

import androidx.annotation.NonNull;

import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/** A bookmark as the list shows it; id is the time it was added, the list sorts newest first. */
public class BrowserBookmarkItem extends BrowserBookmark implements Comparable<BrowserBookmarkItem> {

    public final long id;

    public BrowserBookmarkItem(@NonNull String url, String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
        this.id = dateAdded;
    }

    @Override
    public int compareTo(BrowserBookmarkItem other) {
        return Long.compare(other.dateAdded, dateAdded);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BrowserBookmarkItem && url.equals(((BrowserBookmarkItem) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
