/*
 * Keeps at most one of four player options selected in a chooser, where each option is a row
 * layout paired with a switch. The shared selection array holds 0 for none or 1 to 4 for options A
 * to D, and a tap on either the row or its switch toggles that option. Selecting one hands the
 * other three switches to SeasonEpisodeAdapter.uncheckSwitches before checking the new one.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Tap on player selection switch sets single selection.
 */
public final class PlayerSwitchClickListener implements View.OnClickListener {

    public final QualitySelectListener owner;
    public final LinearLayout layoutA;
    public final SwitchCompat switchA;
    /**
     * One-element array shared with whoever created it, so the chosen option can be read after
     * this listener writes it; only index 0 is used.
     */
    public final int[] selection;
    public final SwitchCompat switchB;
    public final SwitchCompat switchC;
    public final SwitchCompat switchD;
    public final LinearLayout layoutB;
    public final LinearLayout layoutC;
    public final LinearLayout layoutD;

    public PlayerSwitchClickListener(QualitySelectListener owner,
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
        // Only the holder's adapter is used, as the argument to uncheckSwitches.
        SeasonEpisodeAdapter.AdLoader2 ownerHost = this.owner.holder;
        // Row and switch are compared by identity, so both views of an option route to the same
        // branch; a view matching none of the eight is ignored.
        if (v == this.layoutA || v == this.switchA) {
            // Tapping the option already selected clears it: selection 1 becomes 0 and switchA is
            // unchecked, leaving nothing chosen.
            if (this.selection[0] == 1) {
                this.selection[0] = 0;
                this.switchA.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckSwitches(ownerHost.adapter,
                        new SwitchCompat[]{this.switchB, this.switchC, this.switchD});
                this.selection[0] = 1;
                this.switchA.setChecked(true);
            }
        } else if (v == this.layoutB || v == this.switchB) {
            // Example: with selection 1, tapping switchB passes A, C and D to uncheckSwitches,
            // sets selection to 2 and checks B.
            if (this.selection[0] == 2) {
                this.selection[0] = 0;
                this.switchB.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckSwitches(ownerHost.adapter,
                        new SwitchCompat[]{this.switchA, this.switchC, this.switchD});
                this.selection[0] = 2;
                this.switchB.setChecked(true);
            }
        } else if (v == this.layoutC || v == this.switchC) {
            if (this.selection[0] == 3) {
                this.selection[0] = 0;
                this.switchC.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckSwitches(ownerHost.adapter,
                        new SwitchCompat[]{this.switchB, this.switchA, this.switchD});
                this.selection[0] = 3;
                this.switchC.setChecked(true);
            }
        } else if (v == this.layoutD || v == this.switchD) {
            if (this.selection[0] == 4) {
                this.selection[0] = 0;
                this.switchD.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckSwitches(ownerHost.adapter,
                        new SwitchCompat[]{this.switchB, this.switchA, this.switchC});
                this.selection[0] = 4;
                this.switchD.setChecked(true);
            }
        }
    }
}
