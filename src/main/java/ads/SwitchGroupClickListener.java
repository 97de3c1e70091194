/*
 * Makes four switches and their rows act as one single-choice group that also allows no choice. A
 * click on a row or on its switch toggles that option, and turning one on clears the other three.
 * The selectedState array holds the active option: 1 to 4 for A to D, or 0 for none, so any code
 * holding the same array sees the current choice.
 */
package ads;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchGroupClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public final LinearLayout rowA;

    public final SwitchCompat switchA;

    /**
     * Only element 0 is used, and it starts from whatever value the creator put there.
     */
    public final int[] selectedState;

    public final SwitchCompat switchB;

    public final SwitchCompat switchC;

    public final SwitchCompat switchD;

    public final LinearLayout rowB;

    public final LinearLayout rowC;

    public final LinearLayout rowD;

    public SwitchGroupClickListener(MovieDetailFragment fragment, LinearLayout rowA, SwitchCompat switchA, int[] selectedState, SwitchCompat switchB, SwitchCompat switchC, SwitchCompat switchD, LinearLayout rowB, LinearLayout rowC, LinearLayout rowD) {
        this.fragment = fragment;
        this.rowA = rowA;
        this.switchA = switchA;
        this.selectedState = selectedState;
        this.switchB = switchB;
        this.switchC = switchC;
        this.switchD = switchD;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout row1 = this.rowA;
        SwitchCompat switch1 = this.switchA;
        int[] selection = this.selectedState;
        SwitchCompat switch2 = this.switchB;
        SwitchCompat switch3 = this.switchC;
        SwitchCompat switch4 = this.switchD;

        // Checks run in the order A, B, C, D; a view that matches none of them changes nothing.
        if (view != row1 && view != switch1) {
            if (view != this.rowB && view != switch2) {
                if (view != this.rowC && view != switch3) {
                    if (view == this.rowD || view == switch4) {
                        // Clicking the option that is already on turns it off: with selection 4, a
                        // click on row D sets 0 and unchecks switch D.
                        if (selection[0] == 4) {
                            selection[0] = 0;
                            switch4.setChecked(false);
                        } else {
                            // Moving to D from, say, 2 unchecks A, B and C first, then records 4
                            // and checks D, so at most one switch is left checked.
                            MovieDetailFragment.uncheckAll(switch2, switch1, switch3);
                            selection[0] = 4;
                            switch4.setChecked(true);
                        }
                    }
                } else if (selection[0] == 3) {
                    selection[0] = 0;
                    switch3.setChecked(false);
                } else {
                    MovieDetailFragment.uncheckAll(switch2, switch1, switch4);
                    selection[0] = 3;
                    switch3.setChecked(true);
                }
            } else if (selection[0] == 2) {
                selection[0] = 0;
                switch2.setChecked(false);
            } else {
                MovieDetailFragment.uncheckAll(switch1, switch3, switch4);
                selection[0] = 2;
                switch2.setChecked(true);
            }
        } else if (selection[0] == 1) {
            selection[0] = 0;
            switch1.setChecked(false);
        } else {
            MovieDetailFragment.uncheckAll(switch2, switch3, switch4);
            selection[0] = 1;
            // setChecked sets the state explicitly, so a tap on the switch itself ends in the
            // state chosen here.
            switch1.setChecked(true);
        }
    }

}
