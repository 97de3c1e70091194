/*
 * Holds final references to the views of a grid card item: a root layout, a cover image, a details
 * layout with name, summary and rating, a card container and a badge. The static inflate helper
 * inflates the item_movie layout through DataBindingUtil and returns the binding that the library
 * creates for it. The base class is told to track one local field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.milevan.util.GridItemImageView;

public abstract class ItemGridCardBinding extends ViewDataBinding {

    /**
     * Fixed to View.VISIBLE by the static initializer.
     */
    public static final int defaultVisibility;
    
    @NonNull
    public final LinearLayout linearLayoutRoot;
    
    @NonNull
    public final GridItemImageView imageViewCover;
    
    @NonNull
    public final LinearLayout linearLayoutDetails;
    
    @NonNull
    public final TextView textViewName;
    
    @NonNull
    public final TextView textViewSummary;
    
    @NonNull
    public final TextView textViewRating;
    
    @NonNull
    public final CardView cardViewContainer;
    
    @NonNull
    public final TextView textViewBadge;

    static {
        defaultVisibility = View.VISIBLE;
    }

    /** The layout this binding is made for. */
    public static final int BINDING_ID = com.milevan.R.layout.item_movie;

    /**
     * DataBindingUtil.inflate infers its return type here, so a layout bound to a different
     * binding class fails with ClassCastException at this return. With attachToRoot false the view
     * is only sized for root and not added to it.
     */
    @NonNull
    public static ItemGridCardBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, BINDING_ID, root, attachToRoot);
    }

    /**
     * The parameter order matches the field order. Five parameters are TextView or LinearLayout,
     * so swapped arguments still compile.
     */
    public ItemGridCardBinding(Object _bindingComponent, View _root, LinearLayout _linearLayoutRoot
            , GridItemImageView _imageViewCover
            , LinearLayout _linearLayoutDetails
            , TextView _textViewName
            , TextView _textViewSummary
            , TextView _textViewRating
            , CardView _cardViewContainer
            , TextView _textViewBadge) {
        // One local field may be observed by a subclass.
        super(_bindingComponent, _root, 1);
        this.linearLayoutRoot = _linearLayoutRoot;
        this.imageViewCover = _imageViewCover;
        this.linearLayoutDetails = _linearLayoutDetails;
        this.textViewName = _textViewName;
        this.textViewSummary = _textViewSummary;
        this.textViewRating = _textViewRating;
        this.cardViewContainer = _cardViewContainer;
        this.textViewBadge = _textViewBadge;
    }

}
