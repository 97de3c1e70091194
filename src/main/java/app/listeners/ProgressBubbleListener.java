/*
 * Keeps a label in step with four seek bars. Whenever any bar it is registered on moves, it reads
 * the float progress of all four and combines them with AppUtils.combineProgress, flag true. It
 * then truncates the result to an int and shows it as text.
 */
package app.listeners;

import android.widget.TextView;

import app.util3.AppUtils;
import com.xw.repo.BubbleSeekBar;

public final class ProgressBubbleListener implements BubbleSeekBar.OnProgressChangedListener {
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final TextView label;

    public ProgressBubbleListener(TextView label, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour) {

        this.label = label;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The callback's own bar, progress and fromUser arguments are ignored, so user and
        // programmatic changes update the label alike.
        int value;
        value = (int) AppUtils.combineProgress(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(),
                seekBarFour.getProgressFloat(), true);

        String text = Integer.toString(value);
        label.setText(text);
    }
}
