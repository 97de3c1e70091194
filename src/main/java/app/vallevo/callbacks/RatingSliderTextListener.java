/*
 * Recomputes the combined score of four rating sliders whenever any of them changes and writes it,
 * as a whole number, into a label.
 */
package app.vallevo.callbacks;

import android.widget.TextView;

import app.util3.AppUtils;

import com.xw.repo.BubbleSeekBar;

/**
 * Shows the combined value of the four rating sliders.
 */
public final class RatingSliderTextListener implements BubbleSeekBar.OnProgressChangedListener {

    public final TextView label;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public RatingSliderTextListener(TextView label, BubbleSeekBar seekBarOne,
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
        // Values come from the bars themselves rather than from progress or progressFloat, so the
        // result is the same whichever slider fired.
        double avg = AppUtils.calculateRating(this.seekBarOne.getProgressFloat(),
                this.seekBarTwo.getProgressFloat(),
                this.seekBarThree.getProgressFloat(),
                this.seekBarFour.getProgressFloat(),
                true);
        // Integer.toString after an int cast drops the fraction: 8.6 is shown as 8.
        this.label.setText(Integer.toString((int) avg));
    }
}
