/*
 * Builds a rating from the four seek bars of the review dialog on MovieDetailFragment and sends it
 * with the media id and the type movie. The request runs on a new thread, and its result is
 * delivered on the main thread. Whether the media already has an average decides both the value
 * sent and which observer gets the response. Without an access token nothing is sent, and a login
 * message is shown instead.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.xw.repo.BubbleSeekBar;

/** Turns the four seek bars into a rating and submits it, or asks the user to log in first. */
public final class ReviewSubmitClickListener2 implements View.OnClickListener {

    public final MovieDetailFragment fragment;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    public ReviewSubmitClickListener2(final MovieDetailFragment fragment, final Media media, final BubbleSeekBar seekBarOne,
                                      final BubbleSeekBar seekBarTwo, final BubbleSeekBar seekBarThree,
                                      final BubbleSeekBar seekBarFour, final Dialog dialog) {
        this.fragment = fragment;
        this.media = media;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // A voteAverage of exactly 0 counts as no existing rating. Otherwise the stored average
        // and the new rating are summed and halved. For example, 7.0 and 8.6 give 7.8.
        if (media.getVoteAverage() != 0) {
            // The sum is a double, so the division keeps fractions; in this branch the averaged
            // value is sent without rounding.
            final double roundUpVoteCountAndAverage = (
                    (double) fragment.media.getVoteAverage()
                            + AppUtils.calculateRating(
                            seekBarOne.getProgressFloat(),
                            seekBarTwo.getProgressFloat(),
                            seekBarThree.getProgressFloat(),
                            seekBarFour.getProgressFloat(), true
                    )) / 2.0;
            // Only a null access token counts as logged out; any non-null token lets the request
            // go ahead.
            if (fragment.episodeAdapter.getAuth().getAccessToken() != null) {
                // The response goes to ReviewSentObserver here, while the first-rating branch
                // below uses ReviewSubmitObserver.
                fragment.listAdapter
                        .api
                        .rateMedia(fragment.media.getId(), roundUpVoteCountAndAverage, "movie")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ReviewSentObserver(fragment, dialog, media));
            } else {
                // The dialog is not dismissed here, so it stays on screen with the seek bars as
                // they were.
                AppUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.review_require_login));
            }
        } else {
            // The rounded value is sent on its own, so the result is a whole number before it
            // becomes a double.
            final double roundUpVoteCountAndAverage = Math.round(
                    AppUtils.calculateRating(
                            seekBarOne.getProgressFloat(),
                            seekBarTwo.getProgressFloat(),
                            seekBarThree.getProgressFloat(),
                            seekBarFour.getProgressFloat(), true
                    ));
            if (fragment.episodeAdapter.getAuth().getAccessToken() != null) {
                // With no earlier average, a computed 7.5 is sent as 8.0 and 7.4 as 7.0, because
                // Math.round rounds halves up before the value becomes a double.
                fragment.listAdapter
                        .api
                        .rateMedia(media.getId(), roundUpVoteCountAndAverage, "movie")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ReviewSubmitObserver(fragment, dialog, media));
            } else {
                // This is the same login message as in the averaging branch; no request is made.
                AppUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.review_require_login));
            }
        }
    }
}
