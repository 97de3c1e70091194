/*
 * Sends a user rating built from four seek bars. Type 0 rates an anime from the details activity,
 * and any other type rates a serie from the details fragment. When the media already has a vote
 * average, the new rating is the mean of the seek-bar score and that average. Otherwise the
 * seek-bar score is rounded and sent alone. The request is made only with an access token, and the
 * response goes to the matching rating callback.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.paging2.FavoriteRepository;
import app.util3.AppUtils;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

public final class RatingSubmitListener implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final Media media;
    /**
     * The four seek bars are read in this order and fed to AppUtils.calculateRating to make one
     * score.
     */
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;
    public final Dialog dialog;

    public RatingSubmitListener(Object host, Media media, BubbleSeekBar firstSeekBar, BubbleSeekBar secondSeekBar,
            BubbleSeekBar thirdSeekBar, BubbleSeekBar fourthSeekBar, Dialog dialog, int type) {
        this.type = type;
        this.host = host;
        this.media = media;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // type 0 rates an anime from the activity, any other type rates a serie from the fragment
        switch (type) {
            case 0:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                    // A vote average of exactly 0 counts as "not rated yet".
                    if (media.getVoteAverage() != 0.0F) {
                        double currentRating = media.getVoteAverage();
                        // Averages the dialog rating with the current one. Example: 7.6 + 8.0 =
                        // 15.6, which gives 7.8.
                        double rating = (AppUtils.calculateRating(firstSeekBar.getProgressFloat(),
                                secondSeekBar.getProgressFloat(), thirdSeekBar.getProgressFloat(),
                                fourthSeekBar.getProgressFloat(), false) + currentRating) / 2.0;
                        // The rating is computed before the login check, but without a token no
                        // request is made and only a toast shows.
                        if (activity.repository.getUserAuth().getAccessToken() != null) {
                            FavoriteRepository repository = activity.dataStore;
                            String id = media.getId();
                            // The request runs on a new thread, and RatingCallback handles the
                            // result on the main thread.
                            repository.apiService.rateMedia(id, rating, "anime").subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new RatingCallback(activity, dialog, media));
                        } else {
                            AppUtils.toast(activity, activity.getString(R.string.review_require_login));
                        }
                    } else {
                        // Without a current rating, the rounded dialog value is sent on its own.
                        // Example: 9.4 rounds to 9.
                        double rating = Math.round(AppUtils.calculateRating(firstSeekBar.getProgressFloat(),
                                secondSeekBar.getProgressFloat(), thirdSeekBar.getProgressFloat(),
                                fourthSeekBar.getProgressFloat(), false));
                        if (activity.repository.getUserAuth().getAccessToken() != null) {
                            FavoriteRepository repository = activity.dataStore;
                            String id = media.getId();
                            repository.apiService.rateMedia(id, rating, "anime").subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new RatingCallback(activity, dialog, media));
                        } else {
                            AppUtils.toast(activity, activity.getString(R.string.review_require_login));
                        }
                    }
                    return;
                }
            default:
                {
                    AnimeDetailsFragment fragment = (AnimeDetailsFragment) host;
                    // Uses the same two formulas as the activity branch, with the fragment's auth
                    // manager and repository and the "serie" media type.
                    if (media.getVoteAverage() != 0.0F) {
                        double currentRating = media.getVoteAverage();
                        double rating = (AppUtils.calculateRating(firstSeekBar.getProgressFloat(),
                                secondSeekBar.getProgressFloat(), thirdSeekBar.getProgressFloat(),
                                fourthSeekBar.getProgressFloat(), false) + currentRating) / 2.0;
                        if (fragment.authManager.getUserAuth().getAccessToken() != null) {
                            FavoriteRepository repository = fragment.animeRepository;
                            String id = media.getId();
                            // SerieRatingCallback handles the result for the fragment, as
                            // RatingCallback does for the activity.
                            repository.apiService.rateMedia(id, rating, "serie").subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new SerieRatingCallback(fragment, dialog, media));
                        } else {
                            AppUtils.toast(fragment.requireActivity(), fragment.getString(R.string.review_require_login));
                        }
                    } else {
                        // Example: with no current rating, a score of 6.5 rounds to 7 before it is
                        // sent.
                        double rating = Math.round(AppUtils.calculateRating(firstSeekBar.getProgressFloat(),
                                secondSeekBar.getProgressFloat(), thirdSeekBar.getProgressFloat(),
                                fourthSeekBar.getProgressFloat(), false));
                        if (fragment.authManager.getUserAuth().getAccessToken() != null) {
                            FavoriteRepository repository = fragment.animeRepository;
                            String id = media.getId();
                            repository.apiService.rateMedia(id, rating, "serie").subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new SerieRatingCallback(fragment, dialog, media));
                        } else {
                            AppUtils.toast(fragment.requireActivity(), fragment.getString(R.string.review_require_login));
                        }
                    }
                    return;
                }
        }
    }
}
