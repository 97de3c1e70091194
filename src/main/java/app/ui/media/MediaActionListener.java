/*
 * Dispatches a click by the integer action given at construction. Action 0 opens a details screen
 * for a filmography item, choosing the activity from the media type. Action 1 shows the movies of
 * a genre in the home fragment. Any other action opens a review dialog with rating sliders on a
 * movie detail fragment, but only for a user who has an id.
 */
package app.ui.media;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.listeners.AdHelpers;
import app.listeners.DialogDismissClickListener3;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.xw.repo.BubbleSeekBar;

import app.dialog.DialogHelper;

import app.player2.DismissClickListener;

import app.home.ui.HomeFragment2;

import ads.CommentRatingSliderListener;
import ads.ReviewRatingSliderListener;
import ads.DialogRatingSliderListener;
import ads.ReviewSliderListener;
import ads.MovieDetailFragment;
import ads.ReviewSubmitClickListener2;

public final class MediaActionListener implements View.OnClickListener {
    /**
     * 0 selects the filmography branch and 1 the genre branch; every other value opens the review
     * dialog.
     */
    public final int action;
    public final Object owner;
    public final Object payload;

    public MediaActionListener(int action, Object owner, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Action 0 expects a filmography view holder as owner and a Media as payload.
                FilmographyAdapter.FilmographyViewHolder holder = (FilmographyAdapter.FilmographyViewHolder) owner;
                Media movie = (Media) payload;
                // Type "serie" opens ValleVoActivity, "anime" opens AnimeDetailsActivity, and any
                // other type opens MovieDetailsActivity; getType must not be null.
                boolean isSerie = movie.getType().equals("serie");
                FilmographyAdapter adapter = holder.adapter;
                if (isSerie) {
                    Intent intent = new Intent(adapter.context, ValleVoActivity.class);
                    intent.putExtra("movie", movie);
                    // NEW_TASK lets the adapter's context start the activity even when it is not
                    // an Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                } else if (movie.getType().equals("anime")) {
                    Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                } else {
                    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                }
                break;
            }
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                // Search query changes are mapped through switchMap, so each new query swaps the
                // source of the genre's movie list; the payload is the genre string.
                LiveData mappedMovies = Transformations.switchMap(fragment.searchQuery, new com.mobilefuse.sdk.mraid.MediaSearchMapper(fragment, 1));
                fragment.showMoviesByGenre((String) payload, mappedMovies);
                break;
            }
            default: {
                MovieDetailFragment fragment = (MovieDetailFragment) owner;
                // Reviews need a logged-in user; a null id shows a toast and opens no dialog.
                if (fragment.episodeAdapter.getUser().getId() == null) {
                    Toast.makeText(fragment.requireActivity(), fragment.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    Dialog dialog = new Dialog(fragment.requireActivity());
                    Window window = DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_review, true);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The window animation is set through the dialog's own attributes before
                    // show().
                    dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_AppCompat_DropDownUp;
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    AdHelpers.copyWindowAttributes(dialog, layoutParams);
                    layoutParams.gravity = Gravity.CENTER;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    TextView movietitle = dialog.findViewById(R.id.movietitle);
                    TextView userRating = dialog.findViewById(R.id.userRating);
                    TextView mottionsdesgin = dialog.findViewById(R.id.mottionsdesgin);
                    BubbleSeekBar storySeekbar = dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar caractersSeekbar = dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar mottionsdesginSeekbar = dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar musicSeekbar = dialog.findViewById(R.id.musicSeekbar);
                    // The motion design slider and its label are hidden, so three of the four
                    // sliders are visible.
                    mottionsdesginSeekbar.setVisibility(View.GONE);
                    mottionsdesgin.setVisibility(View.GONE);
                    Media movie = (Media) payload;
                    movietitle.setText(movie.getTitle());
                    TextView finalUserRating = userRating;
                    BubbleSeekBar finalStorySeekbar = storySeekbar;
                    BubbleSeekBar finalCaractersSeekbar = caractersSeekbar;
                    BubbleSeekBar finalMottionsdesginSeekbar = mottionsdesginSeekbar;
                    BubbleSeekBar finalMusicSeekbar = musicSeekbar;
                    // Each slider gets a listener that holds the rating text and all four sliders,
                    // so moving any one of them can update the shared rating text.
                    storySeekbar.setOnProgressChangedListener(new CommentRatingSliderListener(finalUserRating, finalStorySeekbar, finalCaractersSeekbar, finalMottionsdesginSeekbar, finalMusicSeekbar));
                    caractersSeekbar.setOnProgressChangedListener(new ReviewRatingSliderListener(finalUserRating, finalStorySeekbar, finalCaractersSeekbar, finalMottionsdesginSeekbar, finalMusicSeekbar));
                    mottionsdesginSeekbar.setOnProgressChangedListener(new DialogRatingSliderListener(finalUserRating, finalStorySeekbar, finalCaractersSeekbar, finalMottionsdesginSeekbar, finalMusicSeekbar));
                    musicSeekbar.setOnProgressChangedListener(new ReviewSliderListener(finalUserRating, finalStorySeekbar, finalCaractersSeekbar, finalMottionsdesginSeekbar, finalMusicSeekbar));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 3));
                    // The submit button receives the fragment, media, all four sliders and the
                    // dialog.
                    dialog.findViewById(R.id.view_report).setOnClickListener(new ReviewSubmitClickListener2(fragment, movie, storySeekbar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar, dialog));
                    dialog.show();
                    // Attributes are applied after show(), so the centred, full-width,
                    // wrap-content layout takes effect on the created window.
                    dialog.getWindow().setAttributes(layoutParams);
                    // This listener replaces the one set on bt_close earlier, so the close button
                    // uses DialogDismissClickListener3.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener3(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                }
                break;
            }
        }
    }
}
