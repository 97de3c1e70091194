/*
 * Sends a rating for a media item when the dialog's submit view is tapped. The four slider values
 * are combined through AppUtils.calculateRating, merged with any rating the item already has, and
 * posted with rateMedia on a new thread, with results delivered on the main thread to an observer
 * holding the fragment, dialog and media. Without a login token only a message is shown.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Click listener used to submit a rating.
 */
public final class RatingSubmitListener implements View.OnClickListener {

    /**
     * Supplies the auth manager, media repository and activity context used on submit.
     */
    public final ValleVoFragment owner;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    public RatingSubmitListener(ValleVoFragment owner, Media media,
                                  BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo,
                                  BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour,
                                  Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ValleVoFragment f = this.owner;
        Media m = this.media;

        // A stored rating of exactly 0.0f counts as none, so that path sends the new value alone.
        if (m.getRating() != 0.0f) {
            float existing = m.getRating();
            double avg = AppUtils.calculateRating(this.seekBarOne.getProgressFloat(),
                    this.seekBarTwo.getProgressFloat(),
                    this.seekBarThree.getProgressFloat(),
                    this.seekBarFour.getProgressFloat(),
                    false);
            // The stored rating and the new one are averaged. For example, existing 7.0 and
            // avg 8.4 give 15.4 / 2 = 7.7, so 7.7 is sent.
            double sum = (existing + avg) / 2.0;
            // The token is checked after the value is computed; with no token nothing is sent and
            // the dialog is left as it is.
            if (f.authManager.getUserInfo().getToken() != null) {
                // The request runs on a new thread and is observed on the main thread; this branch
                // subscribes a ReviewSubmitObserver, while the no-rating branch uses
                // RatingSubmitObserver.
                f.mediaRepository.apiService.rateMedia(m.getId(), sum, "serie")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReviewSubmitObserver(f, this.dialog, m));
            } else {
                AppUtils.showMessage(f.requireActivity(), f.getString(R.string.review_require_login));
            }
        } else {
            // calculateRating gets false as its last argument here, as in the other branch, unlike
            // the live label listeners that pass true.
            double avg = AppUtils.calculateRating(this.seekBarOne.getProgressFloat(),
                    this.seekBarTwo.getProgressFloat(),
                    this.seekBarThree.getProgressFloat(),
                    this.seekBarFour.getProgressFloat(),
                    false);
            // With no stored rating, the new value is sent as it is: avg 8.6 gives
            // 8.6.
            double sum = avg;
            if (f.authManager.getUserInfo().getToken() != null) {
                f.mediaRepository.apiService.rateMedia(m.getId(), sum, "serie")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RatingSubmitObserver(f, this.dialog, m));
            } else {
                AppUtils.showMessage(f.requireActivity(), f.getString(R.string.review_require_login));
            }
        }
    }
}
