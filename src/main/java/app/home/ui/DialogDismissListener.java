/*
 * Dismisses the dialog on click in every mode. Modes 0 and 2 first read a static field,
 * HomeFragment2.carouselConfig or MovieDetailsActivity.REQUEST_CODE, and reading it initializes
 * that class.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

import com.milevan.ui.moviedetails.MovieDetailsActivity;

public record DialogDismissListener(Dialog dialog,int mode) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                var config = HomeFragment2.carouselConfig;
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                var config1 = MovieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
