/*
 * Closes a dialog on click, and every kind value ends in dismiss(). Kinds 1 and 2 first read a
 * static field from HomeFragment2 or MovieDetailsActivity into a local. That read triggers the
 * class's static initialization if it has not run yet.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import app.home.ui.HomeFragment2;
import androidx.paging.PagedList;

import com.milevan.ui.moviedetails.MovieDetailsActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    switch (kind) {
        case 0:
        dialog.dismiss();
        return;
        case 1:{
        {
            PagedList.Config carouselConfig = HomeFragment2.carouselConfig;
            dialog.dismiss();
            return;
    }
    }
    case 2:{
    {
        int requestCode = MovieDetailsActivity.requestCode;
        dialog.dismiss();
        return;
    }
    }
    // Any kind outside 0 to 2 also just dismisses.
    default:{
    {
        dialog.dismiss();
    }
    }
    }
    }
}
