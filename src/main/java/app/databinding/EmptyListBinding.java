/*
 * Holds a list view that can show an empty state, the container for that state and four text views
 * in it; it reads nothing and only keeps the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.milevan.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EmptyRecyclerView list;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView extraText;

    /**
     * Four TextView parameters sit side by side, so swapping two compiles but fills the wrong
     * fields; the 0 tells the base class that no observable fields are watched.
     */
    public EmptyListBinding(Object _bindingComponent, View _root
        , EmptyRecyclerView list, LinearLayout emptyContainer, TextView titleText, TextView descText, TextView actionText, TextView extraText) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.emptyContainer = emptyContainer;
        this.titleText = titleText;
        this.descText = descText;
        this.actionText = actionText;
        this.extraText = extraText;
    }

}
