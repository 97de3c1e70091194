/*
 * Toggles one of four player options in a chooser so that at most one stays selected, tracking the
 * choice in a shared one-element array: 0 for none, 1 to 4 for options A to D. It follows the same
 * rules as PlayerSwitchClickListener but is owned directly by a SeasonEpisodeAdapter.AdLoader2
 * instead of being reached through a QualitySelectListener.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Player switch change listener that keeps a single option selected.
 */
public final class PlayerSwitchListener implements View.OnClickListener {

    /**
     * Supplies the adapter handed to uncheckSwitches; nothing else on it is read.
     */
    public final SeasonEpisodeAdapter.AdLoader2 owner;
    public final LinearLayout layoutA;
    public final SwitchCompat switchA;
    /**
     * Read and written at index 0 only; the same array object is seen by any other holder of it,
     * which is how the choice leaves this listener.
     */
    public final int[] selection;
    public final SwitchCompat switchB;
    public final SwitchCompat switchC;
    public final SwitchCompat switchD;
    public final LinearLayout layoutB;
    public final LinearLayout layoutC;
    public final LinearLayout layoutD;

    public PlayerSwitchListener(SeasonEpisodeAdapter.AdLoader2 owner,
                                  LinearLayout layoutA, SwitchCompat switchA,
                                  int[] selection,
                                  SwitchCompat switchB, SwitchCompat switchC,
                                  SwitchCompat switchD,
                                  LinearLayout layoutB, LinearLayout layoutC,
                                  LinearLayout layoutD) {
        this.owner = owner;
        this.layoutA = layoutA;
        this.switchA = switchA;
        this.selection = selection;
        this.switchB = switchB;
        this.switchC = switchC;
        this.switchD = switchD;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
    }

    @Override
    public void onClick(View v) {
        SeasonEpisodeAdapter h = this.owner.adapter;
        // Each option answers to its row and to its switch, matched by reference; other views fall
        // through all four branches untouched.
        if (v == this.layoutA || v == this.switchA) {
            if (this.selection[0] == 1) {
                this.selection[0] = 0;
                this.switchA.setChecked(false);
            } else {
                // Switches B, C and D go to uncheckSwitches before A is checked and selection
                // becomes 1.
                SeasonEpisodeAdapter.uncheckSwitches(h,
                        new SwitchCompat[]{this.switchB, this.switchC, this.switchD});
                this.selection[0] = 1;
                this.switchA.setChecked(true);
            }
        } else if (v == this.layoutB || v == this.switchB) {
            if (this.selection[0] == 2) {
                this.selection[0] = 0;
                this.switchB.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckSwitches(h,
                        new SwitchCompat[]{this.switchA, this.switchC, this.switchD});
                this.selection[0] = 2;
                this.switchB.setChecked(true);
            }
        } else if (v == this.layoutC || v == this.switchC) {
            if (this.selection[0] == 3) {
                this.selection[0] = 0;
                this.switchC.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckSwitches(h,
                        new SwitchCompat[]{this.switchB, this.switchA, this.switchD});
                this.selection[0] = 3;
                this.switchC.setChecked(true);
            }
        } else if (v == this.layoutD || v == this.switchD) {
            // Example: selection 4 and a tap on layoutD resets it to 0 and unchecks switchD; from
            // any other value it becomes 4 after A, B and C are passed to uncheckSwitches.
            if (this.selection[0] == 4) {
                this.selection[0] = 0;
                this.switchD.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckSwitches(h,
                        new SwitchCompat[]{this.switchB, this.switchA, this.switchC});
                this.selection[0] = 4;
                this.switchD.setChecked(true);
            }
        }
    }
}
