/*
 * Makes four switches in a quality dialog act as a radio group that can be cleared. Clicking a row
 * or its switch turns that option off if it is already selected. Otherwise it selects the option
 * and unchecks the other three through SeasonEpisodeAdapter.uncheckSwitches. The choice lives in
 * the shared selected[0], which the option click listeners read when the user confirms. One
 * instance can serve all eight views, since onClick compares the clicked view with each row and
 * switch.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Switch click listener for option items.
 */
public final class OptionSwitchClickListener implements View.OnClickListener
{
    public final QualitySelectListener host;
    public final LinearLayout firstRow;
    public final SwitchCompat firstSwitch;
    public final int[] selected;
    public final SwitchCompat secondSwitch;
    public final SwitchCompat thirdSwitch;
    public final SwitchCompat fourthSwitch;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;

    public OptionSwitchClickListener(QualitySelectListener host, LinearLayout firstRow, SwitchCompat firstSwitch,
                              int[] selected, SwitchCompat secondSwitch, SwitchCompat thirdSwitch,
                              SwitchCompat fourthSwitch, LinearLayout secondRow, LinearLayout thirdRow,
                              LinearLayout fourthRow)
    {
        this.host = host;
        this.firstRow = firstRow;
        this.firstSwitch = firstSwitch;
        this.selected = selected;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }

    @Override
    public final void onClick(View view)
    {
        SeasonEpisodeAdapter.AdLoader2 adLoader = host.adLoader;
        LinearLayout row = firstRow;
        SwitchCompat first = firstSwitch;
        // selected[0] holds the chosen option (1 to 4), or 0 when none is chosen
        int[] selected = this.selected;
        SwitchCompat second = secondSwitch;
        SwitchCompat third = thirdSwitch;
        SwitchCompat fourth = fourthSwitch;

        // Example: with selected[0] at 3, tapping the first row unchecks the other switches, sets
        // 1 and checks the first; tapping it again sets 0. A view that matches none of the eight
        // leaves everything as it was.
        if (view == row || view == first)
        {
            if (selected[0] == 1)
            {
                selected[0] = 0;
                // The checked state is set explicitly, so the switch matches selected[0] whether
                // the click came from the row or from the switch itself.
                first.setChecked(false);
            }
            else
            {
                // Only the other three are passed in, and the tapped switch is checked afterwards,
                // so exactly one ends up on.
                SeasonEpisodeAdapter.uncheckSwitches(adLoader.adapter, new SwitchCompat[]{second, third, fourth});
                selected[0] = 1;
                first.setChecked(true);
            }
        }
        else if (view == secondRow || view == second)
        {
            if (selected[0] == 2)
            {
                selected[0] = 0;
                second.setChecked(false);
            }
            else
            {
                // Same toggle for option 2, with the first, third and fourth switches cleared.
                SeasonEpisodeAdapter.uncheckSwitches(adLoader.adapter, new SwitchCompat[]{first, third, fourth});
                selected[0] = 2;
                second.setChecked(true);
            }
        }
        else if (view == thirdRow || view == third)
        {
            if (selected[0] == 3)
            {
                selected[0] = 0;
                third.setChecked(false);
            }
            else
            {
                // Same toggle for option 3; the array order differs but the same three other
                // switches are cleared.
                SeasonEpisodeAdapter.uncheckSwitches(adLoader.adapter, new SwitchCompat[]{second, first, fourth});
                selected[0] = 3;
                third.setChecked(true);
            }
        }
        else if (view == fourthRow || view == fourth)
        {
            if (selected[0] == 4)
            {
                selected[0] = 0;
                fourth.setChecked(false);
            }
            else
            {
                // Same toggle for option 4, clearing switches one to three.
                SeasonEpisodeAdapter.uncheckSwitches(adLoader.adapter, new SwitchCompat[]{second, first, third});
                selected[0] = 4;
                fourth.setChecked(true);
            }
        }
    }
}
