/*
 * Shows browser bookmarks in a RecyclerView, sorting each submitted list and diffing it against
 * the previous one, and connects the RecyclerView selection library to the rows.
 * BookmarkKeyProvider maps a touch point to the holder under it, and BookmarkItemLookup maps
 * between items and positions through getItemAt and getPositionOf, so the selection key is the
 * bookmark item itself. selectionTracker is assigned from outside; until then holders never get
 * their selected flag set. Each bind installs a popup-menu listener on the action button and an
 * open listener on the row, both carrying the bound bookmark and the shared listener.
 */
package app.browser;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.milevan.R;
import com.milevan.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.Collections;
import java.util.List;

import app.databinding.ActionRowBinding;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;

import ui.clipboard.Selectable;

public final class BookmarkAdapter extends ListAdapter<BrowserBookmarkItem, BookmarkAdapter.BookmarkViewHolder> implements Selectable<BrowserBookmarkItem> {
    /**
     * areItemsTheSame decides identity through the item's equals; areContentsTheSame is asked only
     * for pairs already judged the same item, and it decides whether the row rebinds.
     */
    public static final DiffUtil.ItemCallback<BrowserBookmarkItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<BrowserBookmarkItem>() {
        @Override
        public boolean areContentsTheSame(@NonNull BrowserBookmarkItem browserBookmarkItem, @NonNull BrowserBookmarkItem browserBookmarkItem2) {
            BrowserBookmarkItem browserBookmarkItem3 = browserBookmarkItem;
            BrowserBookmarkItem browserBookmarkItem4 = browserBookmarkItem2;
            if (browserBookmarkItem3 == browserBookmarkItem4) {
                return true;
            }
            // A null second item or a different runtime class, id or url means the contents
            // differ; the name is compared last, so with the same id and url, a renamed bookmark
            // returns false and its row is redrawn.
            if (browserBookmarkItem4 == null || browserBookmarkItem3.getClass() != browserBookmarkItem4.getClass() || browserBookmarkItem3.id != browserBookmarkItem4.id || !browserBookmarkItem3.url.equals(browserBookmarkItem4.url)) {
                return false;
            }
            return browserBookmarkItem3.name.equals(browserBookmarkItem4.name);
        }

        @Override
        public boolean areItemsTheSame(@NonNull BrowserBookmarkItem browserBookmarkItem, @NonNull BrowserBookmarkItem browserBookmarkItem2) {
            // The same equals also drives getPositionOf's indexOf lookup, so identity here and
            // selection keys agree.
            return browserBookmarkItem.equals(browserBookmarkItem2);
        }
    };
    /**
     * Both click listeners created in onBindViewHolder cast this listener to BookmarksActivity.
     */
    public final BookmarkListener listener;
    /**
     * Stays null until set from outside; while null, onBindViewHolder leaves the holder's selected
     * flag untouched.
     */
    public SelectionTracker<BrowserBookmarkItem> selectionTracker;

    public interface BookmarkListener {
    }

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public final ActionRowBinding binding;
        public BrowserBookmarkItem item;
        /**
         * Set from the tracker on bind; a true value makes BookmarkOpenListener ignore row taps
         * and selects the highlighted background.
         */
        public boolean selected;

        public BookmarkViewHolder(ActionRowBinding actionRowBinding) {
            super(actionRowBinding.getRoot());
            this.binding = actionRowBinding;
        }
    }

    public static final class BookmarkItemDetails extends ItemDetailsLookup.ItemDetails<BrowserBookmarkItem> {
        public final BrowserBookmarkItem item;
        public final int position;

        public BookmarkItemDetails(BrowserBookmarkItem browserBookmarkItem, int position) {
            this.item = browserBookmarkItem;
            this.position = position;
        }

        @Override
        public int getPosition() {
            return this.position;
        }

        @Override
        @Nullable
        public BrowserBookmarkItem getSelectionKey() {
            return this.item;
        }
    }

    public static final class BookmarkKeyProvider extends ItemDetailsLookup<BrowserBookmarkItem> {
        public final RecyclerView recyclerView;

        public BookmarkKeyProvider(RecyclerView recyclerView2) {
            this.recyclerView = recyclerView2;
        }

        @Override
        @Nullable
        public ItemDetailsLookup.ItemDetails<BrowserBookmarkItem> getItemDetails(@NonNull MotionEvent motionEvent) {
            // Returns null when the touch hits no child or a child of another holder type, which
            // the selection library treats as a tap on empty space.
            View findChildViewUnder = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (findChildViewUnder != null) {
                RecyclerView.ViewHolder childViewHolder = this.recyclerView.getChildViewHolder(findChildViewUnder);
                if (childViewHolder instanceof BookmarkViewHolder) {
                    BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) childViewHolder;
                    // The position can be RecyclerView.NO_POSITION (-1) while the adapter has
                    // pending updates.
                    return new BookmarkItemDetails(bookmarkViewHolder.item, bookmarkViewHolder.getBindingAdapterPosition());
                }
            }
            return null;
        }
    }

    public static final class BookmarkItemLookup extends ItemKeyProvider<BrowserBookmarkItem> {
        public final Selectable<BrowserBookmarkItem> adapter;

        public BookmarkItemLookup(Selectable<BrowserBookmarkItem> selectable) {
            // SCOPE_MAPPED declares that every position can be mapped to a key and back, which
            // holds because both lookups go to the adapter's full current list.
            super(SCOPE_MAPPED);
            this.adapter = selectable;
        }

        @Override
        @Nullable
        public BrowserBookmarkItem getKey(int i) {
            return this.adapter.getItemAt(i);
        }

        @Override
        public int getPosition(@NonNull BrowserBookmarkItem browserBookmarkItem) {
            return this.adapter.getPositionOf(browserBookmarkItem);
        }
    }

    public BookmarkAdapter(@NonNull BookmarkListener bookmarkListener) {
        super(DIFF_CALLBACK);
        this.listener = bookmarkListener;
    }

    @Override
    public int getPositionOf(BrowserBookmarkItem browserBookmarkItem) {
        // Linear scan using equals; returns -1 when the item is not in the current list, for
        // example after it was deleted.
        return getCurrentList().indexOf(browserBookmarkItem);
    }

    @Override
    public BrowserBookmarkItem getItemAt(int position) {
        // Out-of-range positions yield null instead of an exception: with three items, position 3
        // or -1 returns null.
        if (position < 0 || position >= getCurrentList().size()) {
            return null;
        }
        return getItem(position);
    }

    // Bookmarks are kept sorted before the list is handed over.
    @Override
    public void submitList(@Nullable List<BrowserBookmarkItem> list) {
        if (list != null) {
            // Sorts the caller's list in place by the item's natural order before diffing, so the
            // caller's list is changed; a null list clears the adapter.
            Collections.sort(list);
        }
        super.submitList(list);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkViewHolder holder, int position) {
        BookmarkViewHolder bookmarkViewHolder = holder;
        BrowserBookmarkItem bookmark = getItem(position);
        SelectionTracker<BrowserBookmarkItem> tracker = this.selectionTracker;
        if (tracker != null) {
            bookmarkViewHolder.selected = tracker.isSelected(bookmark);
        }
        bookmarkViewHolder.item = bookmark;
        bookmarkViewHolder.binding.buttonAction.setOnClickListener(new BookmarkMenuClickListener(this.listener, bookmark));
        bookmarkViewHolder.itemView.setOnClickListener(new BookmarkOpenListener(bookmarkViewHolder, this.listener, bookmark));
        bookmarkViewHolder.binding.textViewLabel.setText(bookmark.name);
        bookmarkViewHolder.binding.textViewValue.setText(bookmark.url);
        // Both attributes come from the row's context theme; indexes 0 and 1 follow the array
        // order, selectableColor then defaultRectRipple.
        TypedArray obtainStyledAttributes = bookmarkViewHolder.itemView.getContext().obtainStyledAttributes(new TypedValue().data, new int[]{R.attr.selectableColor, R.attr.defaultRectRipple});
        // Selected rows get the selectableColor drawable and others the ripple; if the theme lacks
        // the attribute, the row keeps whatever background it already had, which on a recycled row
        // may be the previous state's.
        Drawable drawable = bookmarkViewHolder.selected ? obtainStyledAttributes.getDrawable(0) : obtainStyledAttributes.getDrawable(1);
        if (drawable != null) {
            bookmarkViewHolder.itemView.setBackground(drawable);
        }
        // Recycling must come after both drawables have been read from the array.
        obtainStyledAttributes.recycle();
    }

    @Override
    @NonNull
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored because there is one row layout; attachToParent is false since
        // RecyclerView attaches the view itself.
        return new BookmarkViewHolder((ActionRowBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_browser_bookmarks_list, viewGroup, false, null));
    }
}
