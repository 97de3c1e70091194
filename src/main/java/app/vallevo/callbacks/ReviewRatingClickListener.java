/*
 * Submits a rating for a series from a dialog of four sliders. The four slider values are combined
 * into one score. If the media already has a rating, the score is averaged with it; otherwise the
 * score is rounded. The value is sent only when the signed-in user has a token. The response goes
 * to ReviewSentObserver or RatingSubscriber, both given the activity, dialog and media.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import app.util3.AppUtils;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.xw.repo.BubbleSeekBar;

public final class ReviewRatingClickListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    public ReviewRatingClickListener(ValleVoActivity act, Media m, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour, Dialog dialog) {
        this.activity = act;
        this.media = m;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int requestCode = ValleVoActivity.REQUEST_CODE;
        float currentRating = media.getRating();
        // A rating of exactly 0 is treated as "not yet rated" and takes the rounding branch.
        if (currentRating != 0.0F) {
            // The same stored rating, read again and widened to double for the average.
            double previousRating = media.getRating();
            // The new score and the previous one are averaged. Example: score 7.4 and previous
            // 8.0 give 15.4 / 2 = 7.7.
            double combinedRating = (AppUtils.computeRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), false) + previousRating) / 2.0;

            // Without a token, no request is made: only a toast appears and the dialog stays open.
            if (activity.authManager.getUserInfo().getToken() != null) {
                // The request runs on a new thread and its result is delivered on the main thread,
                // so the observer can update the dialog and views.
                activity.repository.apiService.rateMedia(media.getId(), combinedRating, "serie")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ReviewSentObserver(activity, dialog, media));
            } else {
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // The score is rounded to a whole number. Example: a score of 7.6 rounds to 8.
            double userRating = Math.round(AppUtils.computeRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), false));

            // The same login check applies as in the averaging branch.
            if (activity.authManager.getUserInfo().getToken() != null) {
                activity.repository.apiService.rateMedia(media.getId(), userRating, "serie")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RatingSubscriber(activity, dialog, media));
            } else {
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}
