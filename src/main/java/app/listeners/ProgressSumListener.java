/*
 * Recomputes a rating from all four seek bars on every progress change and writes it, truncated to
 * an int, into a text view.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util3.AppUtils;

// Shows the combined rating of the four seek bars.
public final class ProgressSumListener implements BubbleSeekBar.OnProgressChangedListener {
    public final TextView sumView;
    public final BubbleSeekBar bar1;
    public final BubbleSeekBar bar2;
    public final BubbleSeekBar bar3;
    public final BubbleSeekBar bar4;

    public ProgressSumListener(TextView sumView, BubbleSeekBar bar1, BubbleSeekBar bar2, BubbleSeekBar bar3,
            BubbleSeekBar bar4) {
        this.sumView = sumView;
        this.bar1 = bar1;
        this.bar2 = bar2;
        this.bar3 = bar3;
        this.bar4 = bar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        String sum = Integer.toString((int) AppUtils.calculateRating(bar1.getProgressFloat(), bar2.getProgressFloat(),
                bar3.getProgressFloat(), bar4.getProgressFloat(), true));
        sumView.setText(sum);
    }
}
