/*
 * Keeps a label in step with four bubble seek bars. Whenever any bar it listens to reports a
 * change, it reads the float progress of all four bars and passes them to
 * AppUtils.getAverageRating with the flag true. The result is cut to an int and shown as text.
 */
package app.vallevo.callbacks;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util3.AppUtils;

public final class AverageRatingSeekBarListenerThree implements BubbleSeekBar.OnProgressChangedListener {
    public final TextView label;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public AverageRatingSeekBarListenerThree(TextView label, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.label = label;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The arguments for the changed bar are ignored, because all four bars are read again on
        // each change. The cast truncates, so an average of 7.8 shows as "7".
        this.label.setText(Integer.toString((int) AppUtils.getAverageRating(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true)));
    }
}
