/*
 * Binds two text views, a title and a subtitle, and offers a static inflate helper for the
 * row_substitle layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public  abstract  class TwoLineTextBinding extends ViewDataBinding {

    public static final int resourceId = 0;
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public TwoLineTextBinding(Object _bindingComponent, View _root
        , TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * DataBindingUtil.inflate builds the binding for R.layout.row_substitle and, when attach is
     * true, adds the row to parent; the result is cast to this type, so the layout's generated
     * binding must be a TwoLineTextBinding.
     */
    public static TwoLineTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.milevan.R.layout.row_substitle, parent, attach);
    }

}
