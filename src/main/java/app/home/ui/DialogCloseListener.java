/*
 * Dismisses its dialog whatever the mode. Mode 0 also reads HomeFragment2.carouselConfig, which
 * forces that class to initialize first.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

public record DialogCloseListener(Dialog dialog , int mode) implements View.OnClickListener{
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
            default:
                dialog.dismiss();
                break;
        }
    }
}
