/*
 * Shared click handler whose behavior depends on the type code. Type 0 opens a details fragment
 * for a random title from a merged media list on BaseActivity. Type 1 toggles the shown media
 * between favorite and not favorite on MovieDetailsActivity. Any other type opens a review dialog
 * on ValleVoActivity. Favorites go either to the server or to the local watchlist. Both the
 * activity and the payload are cast per branch, so the caller must pair the type with the matching
 * activity class and payload type.
 */
package com.milevan.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.vallevo.callbacks.AverageRatingSeekBarListener;
import app.vallevo.callbacks.QualityBubbleListener;
import app.vallevo.callbacks.ReviewRatingClickListener;
import app.vallevo.callbacks.SubtitleBubbleListener;
import app.vallevo.callbacks.VolumeBubbleListener;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.xw.repo.BubbleSeekBar;

import app.ui.handlers.SeriesDialogDismissListener;

import app.listeners.AnimeDetailsFragment;
import app.listeners.DialogDismissListener;
import app.dialog.DialogHelper;

import ads.MovieDetailFragment;


import app.util3.AppUtils;

import java.util.List;
import java.util.Random;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 expects a List of Media, and every other value expects a single Media.
     */
    public final int type;
    public final AppCompatActivity activity;
    public final Object payload;

    public MultiActionClickListener(AppCompatActivity appCompatActivity, Object payload, int type) {
        this.type = type;
        this.activity = appCompatActivity;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.payload;
        AppCompatActivity appCompatActivity = this.activity;
        // The activity is cast to BaseActivity for 0 and MovieDetailsActivity for 1; any other
        // type casts it to ValleVoActivity, so a wrong pairing fails with ClassCastException.
        switch (i) {
            case 0:
                // Opens the details screen of a randomly picked title
                int requestCode = BaseActivity.requestCode;
                BaseActivity baseActivity = (BaseActivity) appCompatActivity;
                baseActivity.getClass();
                Random random = new Random();
                List list = (List) obj;
                // nextInt(size) returns 0 to size-1, so a five-item list yields an index from 0 to
                // 4. The list must not be empty, which CombinedListObserver ensures before
                // creating this listener.
                Media media = (Media) list.get(random.nextInt(list.size()));
                // The type is lowercased before matching, so "Movie" and "MOVIE" both open the
                // movie fragment. A type other than movie, anime or serie does nothing.
                String lowerCase = media.getType().toLowerCase();
                if ("movie".equals(lowerCase)) {
                    Bundle bundle = new Bundle();
                    MovieDetailFragment movieDetailFragment = new MovieDetailFragment();
                    // All three fragment types read the media from the same "movie" argument key.
                    bundle.putParcelable("movie", media);
                    movieDetailFragment.setArguments(bundle);
                    // Replacing the container and adding the transaction to the back stack lets
                    // Back return to the screen that was showing before the pick.
                    baseActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left).replace(R.id.fragment_container, movieDetailFragment).addToBackStack((String) null).commit();
                    return;
                } else if ("anime".equals(lowerCase)) {
                    Bundle bundle2 = new Bundle();
                    AnimeDetailsFragment animeDetailsFragment = new AnimeDetailsFragment();
                    bundle2.putParcelable("movie", media);
                    animeDetailsFragment.setArguments(bundle2);
                    baseActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left).replace(R.id.fragment_container, animeDetailsFragment).addToBackStack((String) null).commit();
                    return;
                } else if ("serie".equals(lowerCase)) {
                    Bundle bundle3 = new Bundle();
                    ValleVoFragment valleVoFragment = new ValleVoFragment();
                    bundle3.putParcelable("movie", media);
                    valleVoFragment.setArguments(bundle3);
                    baseActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left).replace(R.id.fragment_container, valleVoFragment).addToBackStack((String) null).commit();
                    return;
                } else {
                    return;
                }
            case 1:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) appCompatActivity;
                // Favorites go to the server only when the online-favorites setting is 1 and the
                // user has an email. Otherwise the local database watchlist is used.
                if (movieDetailsActivity.appSettings.getSettings().getFavoriteOnline() == 1 && movieDetailsActivity.authManager.getUserInfo().getEmail() != null) {
                    // isFavorite is flipped and the icon swapped right after subscribing, without
                    // waiting for the server reply. The request runs on the io scheduler and its
                    // result is delivered on the main thread to the observer.
                    if (movieDetailsActivity.isFavorite) {
                        movieDetailsActivity.favoriteRepository.api.removeMovieFromFavorites(((Media) obj).getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.RemoveWatchlistObserver(movieDetailsActivity));
                        movieDetailsActivity.isFavorite = false;
                        movieDetailsActivity.binding.shareIcon.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    movieDetailsActivity.favoriteRepository.api.addMovieToFavorites(((Media) obj).getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.AddWatchlistObserver(movieDetailsActivity, (Media) obj));
                    movieDetailsActivity.isFavorite = true;
                    movieDetailsActivity.binding.shareIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else if (movieDetailsActivity.appComponent.mediaDao.isAddedWatchList(Integer.parseInt(((Media) obj).getId()))) {
                    Object[] objArr = new Object[0];
                    timber.log.Timber.d("Removed From Watchlist", objArr);
                    movieDetailsActivity.movieDetailViewModel.removeFromWatchlist((Media) obj);
                    movieDetailsActivity.binding.shareIcon.setImageResource(R.drawable.add_from_queue);
                    // The toast text is the localized prefix string followed directly by the media
                    // title.
                    AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.removed_mylist) + ((Media) obj).getTitle());
                    return;
                } else {
                    Object[] objArr2 = new Object[0];
                    timber.log.Timber.d("Added To Watchlist", objArr2);
                    movieDetailsActivity.movieDetailViewModel.addToWatchlist((Media) obj);
                    movieDetailsActivity.binding.shareIcon.setImageResource(R.drawable.ic_in_favorite);
                    AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.added_mylist) + ((Media) obj).getTitle());
                    return;
                }
            default:
                ValleVoActivity valleVoActivity = (ValleVoActivity) appCompatActivity;
                // Without a user id, only a login-required toast is shown and no dialog opens.
                if (valleVoActivity.authManager.getUser().getId() == null) {
                    Toast.makeText(valleVoActivity, valleVoActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Builds a cancelable, untitled review dialog with a transparent background, so
                // only the layout's own shapes show.
                final Dialog dialog = new Dialog(valleVoActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_review);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_AppCompat_DropDownUp;
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // layoutParams goes to DialogHelper first; the gravity, width and height set next
                // override whatever it filled in, centering the dialog at full width and content
                // height.
                DialogHelper.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.userRating);
                final BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                final BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                final BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                final BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                // The dialog title uses getName(), while the watchlist toasts above use
                // getTitle().
                textView.setText(((Media) obj).getName());
                // Each of the four seek bars gets its own listener, which receives the rating
                // label and all four bars.
                bubbleSeekBar.setOnProgressChangedListener(new QualityBubbleListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar2.setOnProgressChangedListener(new SubtitleBubbleListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar3.setOnProgressChangedListener(new VolumeBubbleListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar4.setOnProgressChangedListener(new AverageRatingSeekBarListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SeriesDialogDismissListener(dialog, 1));
                // The submit view gets the activity, the media, all four seek bars and the dialog,
                // so the review can be built from the current bar values.
                dialog.findViewById(R.id.view_report).setOnClickListener(new ReviewRatingClickListener(valleVoActivity, (Media) obj, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog));
                dialog.show();
                // The prepared layout parameters are applied to the window after show().
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
        }
    }
}
