/*
 * Rewrites the label with a rating computed from the current positions of all four seek bars each
 * time progress changes. The callback's own bar and progress arguments are not used, so the result
 * does not depend on which bar fired.
 */
package ads;

import android.widget.TextView;

import app.util3.AppUtils;

import com.xw.repo.BubbleSeekBar;

/** Same rating-label updater as {@link RatingLabelUpdater}. */
public final class RatingLabelUpdaterFour implements BubbleSeekBar.OnProgressChangedListener {

    public final TextView label;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public RatingLabelUpdaterFour(final TextView label, final BubbleSeekBar seekBarOne, final BubbleSeekBar seekBarTwo,
                                  final BubbleSeekBar seekBarThree, final BubbleSeekBar seekBarFour) {
        this.label = label;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The int cast truncates the combined rating, so 6.99 is shown as 6 rather than 7. The
        // text is then wrapped in a StringBuilder before it is set.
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
