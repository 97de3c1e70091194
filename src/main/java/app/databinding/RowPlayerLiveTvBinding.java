/*
 * Declares the four views of one list row as final fields. A static inflate returns the binding
 * matched to the row layout, and a subclass fills the fields by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;

/** Binding of layout/row_player_live_tv: one title (poster, name, overview) of the player's lists. */
public abstract class RowPlayerLiveTvBinding extends ViewDataBinding {
    @NonNull
    public final View itemLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView overview;

    protected RowPlayerLiveTvBinding(Object component, View root, View itemLayout, ImageView image, TextView title, TextView overview) {
        super(component, root, 0);
        this.itemLayout = itemLayout;
        this.image = image;
        this.title = title;
        this.overview = overview;
    }

    /**
     * With attach true the new row is added to parent at once, so parent must be non-null. With
     * attach false, parent only supplies layout parameters and may be null.
     */
    public static RowPlayerLiveTvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.row_player_live_tv, parent, attach);
    }
}
