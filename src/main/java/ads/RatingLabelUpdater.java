/*
 * Recomputes a rating from all four seek bars whenever any of them moves, and writes it to the
 * label. It reads every bar rather than only the one named in the callback, so the same instance
 * can be attached to all four and always shows the combined value.
 */
package ads;

import android.widget.TextView;

import app.util3.AppUtils;

import com.xw.repo.BubbleSeekBar;

/** Updates the rating label from the four seek bars. */
public final class RatingLabelUpdater implements BubbleSeekBar.OnProgressChangedListener {

    public final TextView label;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public RatingLabelUpdater(final TextView label, final BubbleSeekBar seekBarOne, final BubbleSeekBar seekBarTwo,
                              final BubbleSeekBar seekBarThree, final BubbleSeekBar seekBarFour) {
        this.label = label;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The cast to int drops the fraction instead of rounding, so 7.9 shows as 7. The
        // StringBuilder only wraps that text.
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
