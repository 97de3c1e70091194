/*
 * Dismisses the given dialog on click. Every mode, including ones not listed, does the same; mode
 * 0 also reads HomeFragment2.carouselConfig, which initializes that class.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

public record DialogCancelListener(Dialog dialog, int mode) implements View.OnClickListener{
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
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;

        }
    }
}
