/*
 * Dismisses its dialog on click. Every action value, 0 to 3 and any other, ends in dismiss().
 * Action 1 first reads HomeFragment2's static carousel paging config.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.ui.HomeFragment2;
import androidx.paging.PagedList;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        final Dialog dialog = this.dialog;
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                // Reading this static field is the only step that sets case 1 apart from the
                // others.
                PagedList.Config config = HomeFragment2.carouselConfig;
                dialog.dismiss();
                break;
            }
            case 2: {

                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
