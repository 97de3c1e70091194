/*
 * Back and navigation actions shared by several screens, chosen by mode. Mode 0 opens the
 * "latestseries" category from the home fragment. Modes 1 and 2 press back on ValleVoActivity or
 * EasyPlexMainPlayer, and mode 1 adds a split enter and exit animation. Other modes show
 * ClipboardDialogFragment in the fragment's child fragment manager.
 */
package app.home.ui;

import android.view.View;

import ui.clipboard.ClipboardDialogFragment;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.vallevo.ValleVoActivity;

/**
 * What fragment must be depends on the mode. Mode 0 needs HomeFragment2, mode 1
 * ValleVoActivity, mode 2 EasyPlexMainPlayer, and any other mode a Fragment (it hosts the clipboard dialog).
 */
public record NavigationClickListener(Object fragment, int mode) implements View.OnClickListener{
    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                var config = HomeFragment2.carouselConfig;
                var fragment_ = (HomeFragment2) fragment;
                AppUtils.openCategory(
                        fragment_.requireActivity(),
                        "latestseries",
                        fragment_.requireActivity()
                                .getString(R.string.latest_series),fragment_.dataSource,fragment_.appRepository);
                break;
            case 1:
                // overridePendingTransition comes right after onBackPressed, so it applies to the
                // transition of that closing activity.
                var config1 = ValleVoActivity.REQUEST_CODE;
                ((ValleVoActivity) fragment).onBackPressed();
                ((ValleVoActivity) fragment).overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
            case 2:
                var config2 = EasyPlexMainPlayer.defaultFlag;
                ((EasyPlexMainPlayer) fragment).onBackPressed();
                break;
            default:
                // Using the child fragment manager ties the dialog to the host fragment, and the
                // tag names it there.
                new ClipboardDialogFragment().show(((androidx.fragment.app.Fragment) fragment).getChildFragmentManager(), "url_clipboard_dialog");
                break;
        }
    }
}
