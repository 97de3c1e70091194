/*
 * Recomputes a combined value from four seek bars whenever a watched bar moves, and shows it as an
 * integer in a TextView.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util3.AppUtils;

public final class SeekBarTextUpdater2 implements BubbleSeekBar.OnProgressChangedListener {

    public final TextView output;
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;

    public SeekBarTextUpdater2(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {

        this.output = textView;
        this.firstSeekBar = bubbleSeekBar;
        this.secondSeekBar = bubbleSeekBar2;
        this.thirdSeekBar = bubbleSeekBar3;
        this.fourthSeekBar = bubbleSeekBar4;

    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

        TextView view = output;
        // The moving bar and its progress arguments are ignored. All four bars are read again, so
        // the result is the same whichever bar fired. The cast truncates toward zero, so 42.9
        // becomes 42.
        int i = (int) AppUtils.calculateProgress(firstSeekBar.getProgressFloat(), secondSeekBar.getProgressFloat(), thirdSeekBar.getProgressFloat(), fourthSeekBar.getProgressFloat(), true);
        view.setText(Integer.toString(i));


    }
}
