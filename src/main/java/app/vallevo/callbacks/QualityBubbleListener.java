/*
 * Updates a label whenever one of four bubble seek bars moves. On each progress change it reads
 * the float progress of all four bars and combines them through AppUtils.combineProgress with the
 * flag true. The result is truncated to an int and written as text.
 */
package app.vallevo.callbacks;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util3.AppUtils;

public final class QualityBubbleListener implements BubbleSeekBar.OnProgressChangedListener {
    public final TextView valueText;
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;

    public QualityBubbleListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.valueText = textView;
        this.firstSeekBar = bubbleSeekBar;
        this.secondSeekBar = bubbleSeekBar2;
        this.thirdSeekBar = bubbleSeekBar3;
        this.fourthSeekBar = bubbleSeekBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The event arguments are not used; the label is rebuilt from all four bars each time, so
        // which bar moved makes no difference.
        this.valueText.setText(Integer.toString((int) AppUtils.combineProgress(this.firstSeekBar.getProgressFloat(), this.secondSeekBar.getProgressFloat(), this.thirdSeekBar.getProgressFloat(), this.fourthSeekBar.getProgressFloat(), true)));
    }
}
