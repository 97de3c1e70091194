/*
 * A single click listener whose actionType selects both the expected types of target and data and
 * what the click does. The click can forward a suggestion, run a Snackbar action, fetch ValleVo
 * data for a serie, open settings, or show a rating dialog. The first constructor fixes type 0 for
 * suggestion rows, while the generic one lets callers choose any type. Casts follow the type, so a
 * mismatched target or data throws ClassCastException on click.
 */
package com.milevan.ui.search;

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

import app.dialog.DialogHelper;
import app.home.ui.DismissDialogListener;
import app.listeners.AdHelpers;
import app.listeners.DismissClickListener2;
import app.ui.handlers.LatestEpisodesAdapter;
import app.ui.handlers.ValleVoOpenObserver;
import app.vallevo.callbacks.AverageRatingSeekBarListenerThree;
import app.vallevo.callbacks.AverageRatingSeekBarListenerTwo;
import app.vallevo.callbacks.RatingProgressListener;
import app.vallevo.callbacks.RatingSliderTextListener;
import app.vallevo.callbacks.RatingSubmitListener;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.milevan.ui.settings.SettingsActivity;
import com.google.android.material.snackbar.Snackbar;
import com.xw.repo.BubbleSeekBar;

public final class SearchClickHandler implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Object data;

    // Constructor para AdapterSuggestionSearch
    public SearchClickHandler(AdapterSuggestionSearch target, String name, int position) {
        this.actionType = 0;
        this.target = target;
        this.data = name;
    }

    // Constructor genérico
    public SearchClickHandler(int actionType, Object target, Object data) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        final Object data = this.data;
        final Object target = this.target;

        switch (actionType) {
            case 0: 
                final AdapterSuggestionSearch adapterSearch = (AdapterSuggestionSearch) target;
                // With no listener set on the adapter, a tap on a suggestion does nothing.
                if (adapterSearch.listener != null) {
                    adapterSearch.listener.onItemClick((String) data);
                }
                break;
            // data is the wrapped action and target is the Snackbar; the action runs before the
            // Snackbar is dismissed.
            case 1:
                ((View.OnClickListener) data).onClick(v);
                ((Snackbar) target).dismiss();
                break;
            // target is an episode holder and data a LatestEpisodes. The numeric serie id is sent
            // as a string, and ValleVoOpenObserver handles the result.
            case 2:
                final LatestEpisodesAdapter.EpisodeViewHolder holder = (LatestEpisodesAdapter.EpisodeViewHolder) target;
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, where the observer can touch the holder's views.
                holder.owner.episodeRepository.getValleVo(String.valueOf(((LatestEpisodes) data).getSerieId()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ValleVoOpenObserver(holder));
                break;
            case 3:
                // Settings opens on top of the details activity, which stays in the back stack;
                // the dialog passed as data is then dismissed.
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                ((Dialog) data).dismiss();
                break;
            // Every other actionType, including negative values, lands here. target must be a
            // ValleVoFragment and data a Media.
            default:
                final ValleVoFragment fragment = (ValleVoFragment) target;
                // A null access token counts as logged out: only a toast is shown and no dialog is
                // built.
                if (fragment.authManager.getUserInfo().getAccessToken() == null) {
                    Toast.makeText(fragment.requireActivity(), fragment.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    // Create a new dialog
                    Dialog dialog = new Dialog(fragment.requireActivity());
                    Window window = DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_review, true);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The drop-down-up animation is set on the live window attributes before show,
                    // so it applies when the dialog appears.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_AppCompat_DropDownUp;
                    // A fresh params object takes the dialog window's attributes through
                    // copyWindowAttributes. It is then centered with full width and content
                    // height, and applied only after show().
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    AdHelpers.copyWindowAttributes(dialog, lp);
                    lp.gravity = Gravity.CENTER;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    // Both views come from dialog_review: movietitle gets the media name, and
                    // userRating is handed to every seek bar listener.
                    final TextView idTextView = (TextView) dialog.findViewById(R.id.movietitle);
                    final TextView title = (TextView) dialog.findViewById(R.id.userRating);

                    // Configure the progress
                    final BubbleSeekBar storySeekBar = dialog.findViewById(R.id.storySeekbar);
                    final BubbleSeekBar caractersSeekBar = dialog.findViewById(R.id.caractersSeekbar);
                    final BubbleSeekBar mottionsdesginSeekbar = dialog.findViewById(R.id.mottionsdesginSeekbar);
                    final BubbleSeekBar musicSeekbar = dialog.findViewById(R.id.musicSeekbar);

                    final Media movie = (Media)data;
                    idTextView.setText(movie.getName());
                    // Configure the progress
                    storySeekBar.setOnProgressChangedListener(new AverageRatingSeekBarListenerTwo(title, storySeekBar, caractersSeekBar, mottionsdesginSeekbar, musicSeekbar));
                    caractersSeekBar.setOnProgressChangedListener(new AverageRatingSeekBarListenerThree(title, storySeekBar, caractersSeekBar, mottionsdesginSeekbar, musicSeekbar));
                    mottionsdesginSeekbar.setOnProgressChangedListener(new RatingProgressListener(title, storySeekBar, caractersSeekBar, mottionsdesginSeekbar, musicSeekbar));
                    musicSeekbar.setOnProgressChangedListener(new RatingSliderTextListener(title, storySeekBar, caractersSeekBar, mottionsdesginSeekbar, musicSeekbar));
                    // Button to dismiss the dialog
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 1));

                    // Button to rate the movie
                    dialog.findViewById(R.id.view_report).setOnClickListener(new RatingSubmitListener(fragment, movie, storySeekBar, caractersSeekBar, mottionsdesginSeekbar, musicSeekbar, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    // The close button's listener is set again after showing, so the
                    // DismissClickListener2 set here, not the DismissDialogListener set earlier,
                    // is the one that handles taps.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                }
                break;
        }
    }
}
