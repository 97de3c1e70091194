/*
 * Sends a rating for the current movie from four review sliders. If the media already has a vote
 * average, the slider rating is averaged with the activity's movie rating; otherwise the slider
 * rating is rounded to a whole number. Both paths require the user's access token, and each path
 * sends its result to a different observer.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.util3.AppUtils;

public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    /**
     * Four sliders whose values feed AppUtils.calculateRating in this order on both paths.
     */
    public final BubbleSeekBar sliderOne;
    public final BubbleSeekBar sliderTwo;
    public final BubbleSeekBar sliderThree;
    public final BubbleSeekBar sliderFour;
    public final Dialog dialog;

    public ReviewSubmitClickListener(MovieDetailsActivity movieDetailsActivity, Media media, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog) {
        this.activity = movieDetailsActivity;
        this.media = media;
        this.sliderOne = bubbleSeekBar;
        this.sliderTwo = bubbleSeekBar2;
        this.sliderThree = bubbleSeekBar3;
        this.sliderFour = bubbleSeekBar4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Media media = this.media;
        BubbleSeekBar bubbleSeekBar = this.sliderOne;
        BubbleSeekBar bubbleSeekBar2 = this.sliderTwo;
        BubbleSeekBar bubbleSeekBar3 = this.sliderThree;
        BubbleSeekBar bubbleSeekBar4 = this.sliderFour;
        Dialog dialog = this.dialog;
        // Only exactly 0.0 counts as no rating; any other value, even 0.1, takes the averaging
        // path.
        if (media.getVoteAverage() != 0.0f) {
            // Average the submitted score with the current rating.
            double currentRating = movieDetailsActivity.movie.getVoteAverage();
            // The sum is halved as is: a score of 7.6 with a current rating of 8.0 gives 7.8.
            double round = (AppUtils.calculateRating(bubbleSeekBar.getProgressFloat(), bubbleSeekBar2.getProgressFloat(), bubbleSeekBar3.getProgressFloat(), bubbleSeekBar4.getProgressFloat(), true) + currentRating) / 2.0;
            // Without an access token no request is sent, and the user is asked to log in instead.
            if (movieDetailsActivity.authManager.getUserInfo().getAccessToken() != null) {
                // Rated by the activity's movie id with the type "movie"; the request runs on a
                // new thread and its result arrives on the main thread.
                movieDetailsActivity.ratingRepository.apiService.rateMedia(movieDetailsActivity.movie.getId(), round, "movie").subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReviewSentObserver2(movieDetailsActivity, dialog, media));
                return;
            } else {
                AppUtils.showToast(movieDetailsActivity, movieDetailsActivity.getString(R.string.review_require_login));
                return;
            }
        }
        // With no current rating, the rounded score is sent on its own. A score of 9.4 gives
        // 9.0.
        double round2 = Math.round(AppUtils.calculateRating(bubbleSeekBar.getProgressFloat(), bubbleSeekBar2.getProgressFloat(), bubbleSeekBar3.getProgressFloat(), bubbleSeekBar4.getProgressFloat(), true));
        // On this path the id sent comes from media rather than from the activity's movie.
        if (movieDetailsActivity.authManager.getUserInfo().getAccessToken() != null) {
            // RatingCallback receives this path's result, with the same activity, dialog and
            // media.
            movieDetailsActivity.ratingRepository.apiService.rateMedia(media.getId(), round2, "movie").subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RatingCallback(movieDetailsActivity, dialog, media));
        } else {
            AppUtils.showToast(movieDetailsActivity, movieDetailsActivity.getString(R.string.review_require_login));
        }
    }
}
