/*
 * Click handler whose type picks an action on an owner of the matching class: 0 forwards the click
 * to a GenresPlainFragment's placeholder view, and any other value hides EasyPlexMainPlayer's
 * options panel.
 */
package app.genres;

import android.view.View;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Must be a GenresPlainFragment when type is 0 and an EasyPlexMainPlayer otherwise.
     */
    public final Object obj;

    public final int type;

    public ButtonClickListener(Object obj, int type) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.obj;
        switch (type) {
            case 0:
                ((GenresPlainFragment) obj).binding.placeholder.performClick();
                break;
            default:
                int playerFlag = EasyPlexMainPlayer.defaultFlag;
                ((EasyPlexMainPlayer) obj).binding.optionsPanel.setVisibility(View.GONE);
                break;
        }
    }
}
