/*
 * Refreshes one label from four seek bars whenever the bar it listens to moves. It always rereads
 * every bar's float progress, not just the changed one, so the label reflects all four at once.
 * The int conversion of the combined value drops any fraction.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util3.AppUtils;

/**
 * Simple listener that updates a TextView with data collected from multiple seek bars.
 */
public final class SeekBarTextUpdater implements BubbleSeekBar.OnProgressChangedListener {
    public final TextView label;
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;

    public SeekBarTextUpdater(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.label = textView;
        this.firstSeekBar = bubbleSeekBar;
        this.secondSeekBar = bubbleSeekBar2;
        this.thirdSeekBar = bubbleSeekBar3;
        this.fourthSeekBar = bubbleSeekBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // Example: if AppUtils.combineProgress returns 7.99, the cast yields 7 and the label reads
        // "7". The changed bar and fromUser play no part.
        String str = Integer.toString((int) AppUtils.combineProgress(this.firstSeekBar.getProgressFloat(), this.secondSeekBar.getProgressFloat(), this.thirdSeekBar.getProgressFloat(), this.fourthSeekBar.getProgressFloat(), true));
        this.label.setText(str);
    }
}
