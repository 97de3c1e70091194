/*
 * Keeps a four-way single choice over rows A to D, each a LinearLayout paired with a SwitchCompat.
 * The state lives in selected[0], where 0 means none and 1 to 4 mean A to D. Row and switch clicks
 * are handled the same way. A click on the current choice clears it, and a click on another row
 * unchecks the other three through SeasonEpisodeAdapter.uncheckSwitches before checking that row.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

/** Keeps at most one switch of the group checked; clicking a row or its switch toggles it and clears the others. */
public final class QualityToggleListener implements View.OnClickListener {

    public final QualityChoiceCallback holder;
    public final LinearLayout layoutA;
    public final SwitchCompat switchA;
    /**
     * One-element array, so onClick can update the choice and the code that supplied the array can
     * read it.
     */
    public final int[] selected;
    public final SwitchCompat switchB;
    public final SwitchCompat switchC;
    public final SwitchCompat switchD;
    public final LinearLayout layoutB;
    public final LinearLayout layoutC;
    public final LinearLayout layoutD;

    public QualityToggleListener(QualityChoiceCallback holder,
                                 LinearLayout layoutA,
                                 SwitchCompat switchA,
                                 int[] selected,
                                 SwitchCompat switchB,
                                 SwitchCompat switchC,
                                 SwitchCompat switchD,
                                 LinearLayout layoutB,
                                 LinearLayout layoutC,
                                 LinearLayout layoutD) {
        this.holder = holder;
        this.layoutA = layoutA;
        this.switchA = switchA;
        this.selected = selected;
        this.switchB = switchB;
        this.switchC = switchC;
        this.switchD = switchD;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is used only as the argument to uncheckSwitches.
        SeasonEpisodeAdapter adapter = this.holder.holder.adapter;
        LinearLayout layoutA = this.layoutA;
        SwitchCompat switchA = this.switchA;
        int[] selected = this.selected;
        LinearLayout layoutB = this.layoutB;
        SwitchCompat switchB = this.switchB;
        LinearLayout layoutC = this.layoutC;
        SwitchCompat switchC = this.switchC;
        LinearLayout layoutD = this.layoutD;
        SwitchCompat switchD = this.switchD;
        if (view == layoutA || view == switchA) {
            // A second click on the chosen row resets selected[0] to 0, so no switch stays
            // checked.
            if (selected[0] == 1) {
                selected[0] = 0;
                switchA.setChecked(false);
            } else {
                // The other switches are unchecked before the new value is stored. With D chosen
                // (4), clicking A unchecks B, C and D, stores 1 and checks A.
                SeasonEpisodeAdapter.uncheckSwitches(adapter, new SwitchCompat[]{switchB, switchC, switchD});
                selected[0] = 1;
                // The explicit setChecked makes the switch follow selected, whatever toggle its
                // own click already applied.
                switchA.setChecked(true);
            }
        } else if (view == layoutB || view == switchB) {
            if (selected[0] == 2) {
                selected[0] = 0;
                switchB.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckSwitches(adapter, new SwitchCompat[]{switchA, switchC, switchD});
                selected[0] = 2;
                switchB.setChecked(true);
            }
        } else if (view == layoutC || view == switchC) {
            if (selected[0] == 3) {
                selected[0] = 0;
                switchC.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckSwitches(adapter, new SwitchCompat[]{switchB, switchA, switchD});
                selected[0] = 3;
                switchC.setChecked(true);
            }
        } else if (view == layoutD || view == switchD) {
            if (selected[0] == 4) {
                selected[0] = 0;
                switchD.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckSwitches(adapter, new SwitchCompat[]{switchB, switchA, switchC});
                selected[0] = 4;
                switchD.setChecked(true);
            }
        }
    }
}
