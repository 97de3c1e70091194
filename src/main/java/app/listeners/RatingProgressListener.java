/*
 * Keeps a rating label in sync with four seek bars. Whenever the bar it is attached to moves, it
 * reads the float progress of all four bars rather than the reported value, combines them with
 * AppUtils.calculateRating using true, and shows the result.
 */
package app.listeners;

import android.widget.TextView;

import app.util3.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class RatingProgressListener implements BubbleSeekBar.OnProgressChangedListener {
    public final TextView text;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public RatingProgressListener(TextView text, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.text = text;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The int cast truncates, so a rating of 7.8 shows as "7".
        String value = Integer.toString((int) AppUtils.calculateRating(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true));
        this.text.setText(value);
    }
}
