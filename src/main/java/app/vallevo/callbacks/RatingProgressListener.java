/*
 * Refreshes a text label with the combined rating each time one of the four seek bars moves.
 */
package app.vallevo.callbacks;

import android.widget.TextView;

import app.util3.AppUtils;

import com.xw.repo.BubbleSeekBar;

/**
 * Holds the label and the four bars it reads; each call passes true as the last argument to
 * AppUtils.calculateRating.
 */
public final class RatingProgressListener implements BubbleSeekBar.OnProgressChangedListener {

    public final TextView label;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public RatingProgressListener(TextView label, BubbleSeekBar seekBarOne,
                              BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree,
                              BubbleSeekBar seekBarFour) {
        this.label = label;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // All four bars are read afresh, so the callback's own arguments and which bar moved do
        // not matter.
        double avg = AppUtils.calculateRating(this.seekBarOne.getProgressFloat(),
                this.seekBarTwo.getProgressFloat(),
                this.seekBarThree.getProgressFloat(),
                this.seekBarFour.getProgressFloat(),
                true);
        // The cast truncates toward zero: a combined 7.9 shows as 7.
        this.label.setText(Integer.toString((int) avg));
    }
}
