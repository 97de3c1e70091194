/*
 * Recomputes its text on every progress change of whichever bar it is attached to. It ignores that
 * bar and the progress arguments and instead reads the current float progress of all four bars.
 * Those values go to AppUtils.combineProgress with a true flag, and the result is cut to an int
 * before display.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util3.AppUtils;

/**
 * Simple listener that updates a TextView with data collected from multiple seek bars.
 */
public final class RangeSeekBarTextUpdater implements BubbleSeekBar.OnProgressChangedListener {
    public final TextView label;
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;

    public RangeSeekBarTextUpdater(TextView label, BubbleSeekBar firstSeekBar, BubbleSeekBar secondSeekBar, BubbleSeekBar thirdSeekBar, BubbleSeekBar fourthSeekBar) {
        this.label = label;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The (int) cast truncates toward zero rather than rounding: a combined 12.9 shows as 12,
        // and -0.5 shows as 0.
        String str = Integer.toString((int) AppUtils.combineProgress(firstSeekBar.getProgressFloat(),
                secondSeekBar.getProgressFloat(), thirdSeekBar.getProgressFloat(), fourthSeekBar.getProgressFloat(), true));
        label.setText(str);
    }
}
