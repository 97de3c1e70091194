/*
 * Keeps the label in step with the four seek bars: on every progress change it passes their float
 * positions to the rating helper and shows the result. The callback arguments are not read, so one
 * instance works for any of the bars.
 */
package ads;

import android.widget.TextView;

import app.util3.AppUtils;

import com.xw.repo.BubbleSeekBar;

/** Same rating-label updater as {@link RatingLabelUpdater}. */
public final class RatingLabelUpdaterTwo implements BubbleSeekBar.OnProgressChangedListener {

    public final TextView label;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public RatingLabelUpdaterTwo(final TextView label, final BubbleSeekBar seekBarOne, final BubbleSeekBar seekBarTwo,
                                 final BubbleSeekBar seekBarThree, final BubbleSeekBar seekBarFour) {
        this.label = label;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The (int) cast removes the decimals instead of rounding, so a rating of 4.6 is displayed
        // as 4. The StringBuilder just carries that text to setText.
        final StringBuilder val = new StringBuilder(Integer.toString((int)
                AppUtils.calculateRating(
                        seekBarOne.getProgressFloat(),
                        seekBarTwo.getProgressFloat(),
                        seekBarThree.getProgressFloat(),
                        seekBarFour.getProgressFloat(),
                        true
                )
        ));
        label.setText(val.toString());
    }
}
