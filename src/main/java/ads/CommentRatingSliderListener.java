/*
 * Updates a score label whenever any of four rating sliders moves. It recomputes the rating from
 * all four current slider values, not only from the one that changed.
 */
package ads;

import android.widget.TextView;

import app.util3.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class CommentRatingSliderListener implements BubbleSeekBar.OnProgressChangedListener {
    public final TextView scoreText;
    public final BubbleSeekBar sliderOne;
    public final BubbleSeekBar sliderTwo;
    public final BubbleSeekBar sliderThree;
    public final BubbleSeekBar sliderFour;

    public CommentRatingSliderListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.scoreText = textView;
        this.sliderOne = bubbleSeekBar;
        this.sliderTwo = bubbleSeekBar2;
        this.sliderThree = bubbleSeekBar3;
        this.sliderFour = bubbleSeekBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The moved slider and the progress arguments are ignored; the rating is cast to int
        // before display, which drops the fraction, so 7.9 shows as 7.
        this.scoreText.setText(Integer.toString((int) AppUtils.calculateRating(this.sliderOne.getProgressFloat(), this.sliderTwo.getProgressFloat(), this.sliderThree.getProgressFloat(), this.sliderFour.getProgressFloat(), true)));
    }
}
