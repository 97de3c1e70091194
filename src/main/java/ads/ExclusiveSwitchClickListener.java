/*
 * Makes four switches on MovieDetailsActivity act as an optional single choice, where a switch and
 * its row are both click targets. The one-element array switchState holds the choice as 0 for
 * none, or 1 to 4 for the switch that is on. Because it is an array passed in from outside, the
 * holder of the same array can read the choice after clicks. Clicking the current option turns it
 * off. Clicking another option unchecks the other three before checking the new one.
 */
package ads;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.milevan.ui.moviedetails.MovieDetailsActivity;

/** Keeps at most one of the four option switches checked; the chosen option is stored in switchState[0]. */
public final class ExclusiveSwitchClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final LinearLayout rowOne;
    public final SwitchCompat switchOne;
    /**
     * Only index 0 is used, and it is always 0 to 4 after a click.
     */
    public final int[] switchState;
    public final SwitchCompat switchTwo;
    public final SwitchCompat switchThree;
    public final SwitchCompat switchFour;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;

    public ExclusiveSwitchClickListener(final MovieDetailsActivity activity, final LinearLayout rowOne, final SwitchCompat switchOne,
                                        final int[] switchState, final SwitchCompat switchTwo, final SwitchCompat switchThree,
                                        final SwitchCompat switchFour, final LinearLayout rowTwo, final LinearLayout rowThree,
                                        final LinearLayout rowFour) {
        this.activity = activity;
        this.rowOne = rowOne;
        this.switchOne = switchOne;
        this.switchState = switchState;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
    }

    @Override
    public void onClick(final View v) {
        // A row and its switch are handled the same way, so a tap anywhere on the row toggles that
        // option. For example, with the state at 2, a tap on rowOne unchecks switches two to four,
        // sets the state to 1 and checks switchOne. A second tap on rowOne sets the state back to
        // 0.
        if (v == rowOne || v == switchOne) {
            if (switchState[0] == 1) {
                switchState[0] = 0;
                switchOne.setChecked(false);
            } else {
                MovieDetailsActivity.uncheckAll(switchTwo, switchThree, switchFour);
                switchState[0] = 1;
                switchOne.setChecked(true);
            }
        } else if (v == rowTwo || v == switchTwo) {
            if (switchState[0] == 2) {
                switchState[0] = 0;
                switchTwo.setChecked(false);
            } else {
                MovieDetailsActivity.uncheckAll(switchOne, switchThree, switchFour);
                switchState[0] = 2;
                switchTwo.setChecked(true);
            }
        } else if (v == rowThree || v == switchThree) {
            if (switchState[0] == 3) {
                switchState[0] = 0;
                switchThree.setChecked(false);
            } else {
                MovieDetailsActivity.uncheckAll(switchTwo, switchOne, switchFour);
                switchState[0] = 3;
                switchThree.setChecked(true);
            }
        } else if (v == rowFour || v == switchFour) {
            if (switchState[0] == 4) {
                switchState[0] = 0;
                switchFour.setChecked(false);
            } else {
                MovieDetailsActivity.uncheckAll(switchTwo, switchOne, switchThree);
                switchState[0] = 4;
                switchFour.setChecked(true);
            }
        }
    }
}
