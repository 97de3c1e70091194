/*
 * Click listener that dismisses the dialog it was built with. Kinds 0 through 4 and any other
 * value all end in dismiss, so kind does not change what the user sees.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.paging.PagedList;
import app.home.ui.HomeFragment2;
import com.milevan.ui.splash.SplashActivity;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    /**
     * Any int is accepted for kind; values outside 0 to 4 fall to the default branch, which also
     * dismisses.
     */
    public DialogDismissListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                {
                    PagedList.Config snapshot = HomeFragment2.carouselConfig;
                    dialog.dismiss();
                    return;
                }
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            default:
                {
                    int state = SplashActivity.state;
                    dialog.dismiss();
                    return;
                }
        }
    }
}
