package app.listeners;

import android.widget.TextView;

import app.util3.AppUtils;

import com.xw.repo.BubbleSeekBar;

/**
 * Shows the combined value of four BubbleSeekBars in one text view whenever the bar it is attached
 * to changes.
 */
public final class SeekBarSumListener implements BubbleSeekBar.OnProgressChangedListener {

    public final TextView valueView;
    public final BubbleSeekBar seekBarOne, seekBarTwo, seekBarThree, seekBarFour;

    public SeekBarSumListener(TextView valueView, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour) {
        this.valueView = valueView;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The callback's own progress arguments are unused; all four bars are read fresh, so the
        // total does not depend on which bar fired. The float total is cast to int, dropping any
        // fraction, so 7.6 shows as 7.
        final var sum = (int) AppUtils.sum(seekBarOne.getProgressFloat(),
                seekBarTwo.getProgressFloat(),
                seekBarThree.getProgressFloat(),
                seekBarFour.getProgressFloat(), true);
        valueView.setText(Integer.toString(sum));
    }
}
