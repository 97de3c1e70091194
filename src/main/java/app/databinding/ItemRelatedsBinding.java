/*
 * Wraps the related title's card with plain view binding, not data binding. inflate builds the
 * layout and hands its root to the private constructor, which looks up five views once, and
 * getRoot returns the stored root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milevan.R;

/** View binding of a related title's card (layout item_relateds). */
public final class ItemRelatedsBinding implements ViewBinding {

    public final View itemRoot;
    public final ImageView itemImage;
    public final TextView itemTitle;
    public final TextView itemLabel;
    public final TextView itemYear;
    public final View featuredView;

    /**
     * Private, so instances come only from inflate.
     */
    private ItemRelatedsBinding(View root) {
        this.itemRoot = root;
        this.itemImage = root.findViewById(R.id.item_image);
        this.itemTitle = root.findViewById(R.id.item_title);
        this.itemLabel = root.findViewById(R.id.item_label);
        this.itemYear = root.findViewById(R.id.item_year);
        // findViewById returns null for an id the layout lacks, and the field keeps that null.
        this.featuredView = root.findViewById(R.id.featured_view);
    }

    public static ItemRelatedsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true and a non-null parent, LayoutInflater returns the parent rather than
        // the card. The lookups then start from the parent and getRoot returns it, so list
        // adapters pass false.
        return new ItemRelatedsBinding(inflater.inflate(R.layout.item_relateds, parent, attach));
    }

    @NonNull
    @Override
    public View getRoot() {
        return itemRoot;
    }
}
