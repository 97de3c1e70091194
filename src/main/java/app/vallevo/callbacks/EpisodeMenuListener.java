/*
 * Handles popup-menu choices for one episode row, using the row holder to reach the adapter that
 * owns the context, settings, account data and repository. Play opens a bottom sheet with the
 * episode's artwork, rating and overview, wires its play and download controls, and, unless resume
 * is disabled, observes stored resume progress until the sheet is dismissed. Report opens a form
 * whose title is a series, season and episode label. Comments, for users with an access token,
 * fetch the episode's comments on an IO thread and hand them to an observer on the main thread.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogHelper;
import app.listeners.ActionClickListener7;
import app.listeners.AdHelpers;
import app.listeners.ContentFactory;
import app.listeners.EventHandler;
import app.listeners.SingleDismissListener;
import app.streams.StreamSource;
import app.ui.comments.CommentAdapter;
import app.ui.favourites.DialogDismissListener;
import app.ui.handlers.DismissClickListener;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

import com.milevan.R;
import com.milevan.ui.search.SearchFragmentClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Holds the row holder, episode and adapter position captured when the menu was built; all three
 * are passed on to the listeners and observers this handler creates.
 */
public final class EpisodeMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final StreamSource episode;
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final int position;

    public EpisodeMenuListener(SeasonEpisodeAdapter.AdLoader2 adLoader2, StreamSource streamSource, int position) {
        this.holder = adLoader2;
        this.episode = streamSource;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SeasonEpisodeAdapter.AdLoader2 adLoader2 = this.holder;
        // getClass forces a NullPointerException here if the holder is null, before any dialog is
        // built.
        adLoader2.getClass();
        int itemId = menuItem.getItemId();
        StreamSource streamSource = this.episode;
        SeasonEpisodeAdapter seasonEpisodeAdapter = adLoader2.adapter;
        // Play builds a dialog from dialog_mini_play, anchored to the bottom and sized
        // MATCH_PARENT in both directions.
        if (itemId == R.id.play_menu) {
            final Dialog dialog = new Dialog(seasonEpisodeAdapter.context);
            Window viewConfigureDialog = DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_mini_play, false);
            // These params are adjusted here but applied to the window only after show() at the
            // end of the branch.
            WindowManager.LayoutParams layoutParamsCreateTransparentLayoutParams = EventHandler.createTransparentLayoutParams(viewConfigureDialog, 0);
            AdHelpers.copyWindowAttributes(dialog, layoutParamsCreateTransparentLayoutParams);
            layoutParamsCreateTransparentLayoutParams.gravity = Gravity.BOTTOM;
            layoutParamsCreateTransparentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParamsCreateTransparentLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            TextView textView = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView textView3 = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
            TextView textView4 = (TextView) dialog.findViewById(R.id.epResumeTitle);
            TextView textView5 = (TextView) dialog.findViewById(R.id.mseason);
            TextView textView6 = (TextView) dialog.findViewById(R.id.timeRemaning);
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
            Button button = (Button) dialog.findViewById(R.id.PlayButtonIcon);
            ImageView imageView2 = (ImageView) dialog.findViewById(R.id.episodeDownload);
            // The download icon gets the holder with mode 4. The play button gets the position,
            // dialog, episode and holder so it can act on this exact episode.
            imageView2.setOnClickListener(new SearchFragmentClickListener(adLoader2, 4));
            button.setOnClickListener(new StreamClickListener(position, dialog, streamSource, adLoader2));
            // Resume progress is shown unless the setting is exactly 1. When it is 1, the row's
            // own resume bar and remaining-time text are hidden instead.
            if (seasonEpisodeAdapter.settingsManager.getSettings().getDisableResume() != 1) {
                androidx.lifecycle.LiveData resumeData;
                androidx.lifecycle.Observer resumeObserver;
                // The main account reads resume data by episode id alone. Other accounts key it by
                // profile id when profile selection is 1, otherwise by user id. The id string is
                // parsed as an int, so a non-numeric id throws NumberFormatException.
                if (seasonEpisodeAdapter.sharedPreferences.getBoolean("main_account", false)) {
                    resumeData = seasonEpisodeAdapter.mediaRepository.resumeDao.getResume(Integer.parseInt(streamSource.getId()));
                    resumeObserver = new ResumeObserver(adLoader2, streamSource, progressBar, linearLayout, textView6, linearLayout2);
                } else {
                    Integer numValueOf = seasonEpisodeAdapter.settingsManager.getSettings().getProfileSelection() == 1 ? seasonEpisodeAdapter.authManager.getProfile().getId() : seasonEpisodeAdapter.authManager.getUser().getId();
                    resumeData = seasonEpisodeAdapter.mediaRepository.resumeDao.getResumeByProfile(Integer.parseInt(streamSource.getId()), numValueOf);
                    // This branch casts the source to episodes.Episode, so any other StreamSource
                    // type throws ClassCastException here.
                    resumeObserver = new ResumeProgressObserver2(adLoader2, (episodes.Episode) streamSource, progressBar, linearLayout, textView6, linearLayout2);
                }
                // The adapter's context must be a LifecycleOwner. The observer is removed on
                // dismiss so it no longer updates views of the closed dialog.
                resumeData.observe((LifecycleOwner) seasonEpisodeAdapter.context, resumeObserver);
                dialog.setOnDismissListener(d -> resumeData.removeObserver(resumeObserver));
            } else {
                adLoader2.binding.progressBarResume.setVisibility(View.GONE);
                adLoader2.binding.textViewRemaining.setVisibility(View.GONE);
            }
            textView.setText(streamSource.getName());
            // The vote average is parsed from text and halved, so "8.4" sets a rating of 4.2. A
            // null value or non-numeric text throws.
            ratingBar.setRating(Float.parseFloat(streamSource.getVoteAverage()) / 2.0f);
            textView3.setText(String.valueOf(streamSource.getVoteAverage()));
            textView4.setText(streamSource.getName());
            textView5.setText("Seasons: " + seasonEpisodeAdapter.currentSeason);
            textView.setText(streamSource.getName());
            textView2.setText(streamSource.getOverview());
            Context context = seasonEpisodeAdapter.context;
            // Glide loads the still image center-cropped and caches both the source and the
            // transformed result on disk.
            com.bumptech.glide.Glide.with(context).load(streamSource.getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            // Attributes are set after show so the bottom-anchored, full-size layout applies to
            // the displayed window.
            dialog.getWindow().setAttributes(layoutParamsCreateTransparentLayoutParams);
        }else if (itemId == R.id.report_menu) {
            Dialog dialogConfigureDialog = new Dialog(seasonEpisodeAdapter.context);
            Window viewConfigureDialog2 = DialogHelper.configureDialog(dialogConfigureDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_report, false);
            WindowManager.LayoutParams layoutParamsCreateTransparentLayoutParams2 = EventHandler.createTransparentLayoutParams(viewConfigureDialog2, 0);
            AdHelpers.copyWindowAttributes(dialogConfigureDialog, layoutParamsCreateTransparentLayoutParams2);
            layoutParamsCreateTransparentLayoutParams2.gravity = Gravity.BOTTOM;
            layoutParamsCreateTransparentLayoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParamsCreateTransparentLayoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
            EditText editText = (EditText) dialogConfigureDialog.findViewById(R.id.et_post);
            TextView textView7 = (TextView) dialogConfigureDialog.findViewById(R.id.movietitle);
            ImageView imageView3 = (ImageView) dialogConfigureDialog.findViewById(R.id.image_movie_poster);
            // The label joins series name, a fixed "S0" before the season, the episode number and
            // the episode name. For example, season 2 episode 5 of "Show" named "Pilot" gives
            // "Show : S02E5 : Pilot".
            String str2 = seasonEpisodeAdapter.serieName + " : S0" + seasonEpisodeAdapter.currentSeason + "E" + streamSource.getEpisodeNumber() + " : " + streamSource.getName();
            textView7.setText(str2);
            AppUtils.loadImage(seasonEpisodeAdapter.context, streamSource.getStillPath(), imageView3);
            dialogConfigureDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialogConfigureDialog, 1));
            // The report button receives the message field, this label, the dialog and mode 1.
            dialogConfigureDialog.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener7(adLoader2, editText, str2, dialogConfigureDialog, 1));
            dialogConfigureDialog.show();
            dialogConfigureDialog.getWindow().setAttributes(layoutParamsCreateTransparentLayoutParams2);
            dialogConfigureDialog.findViewById(R.id.bt_close).setOnClickListener(new SingleDismissListener(dialogConfigureDialog, 1));
            dialogConfigureDialog.show();
            dialogConfigureDialog.getWindow().setAttributes(layoutParamsCreateTransparentLayoutParams2);
        } else if (itemId == R.id.episode_comments) {
            // Comments open only when the stored access token is non-null. Otherwise a short toast
            // asks the user to log in.
            if (seasonEpisodeAdapter.tokenManager.getToken().getAccessToken() != null) {
                // Integer.valueOf parses the id string once. The same boxed id keys both the
                // delete listener and the fetch.
                Integer numValueOf2 = Integer.valueOf(streamSource.getId());
                // A new CommentAdapter replaces any earlier one on the owning adapter before its
                // delete listener is attached.
                seasonEpisodeAdapter.commentAdapter = new CommentAdapter();
                Context context = seasonEpisodeAdapter.context;
                Dialog dialogCreateConfiguredDialog =  ContentFactory.createConfiguredDialog(context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams layoutParamsCreateTransparentLayoutParams3 = EventHandler.createTransparentLayoutParams(dialogCreateConfiguredDialog.getWindow(), 0);
                AdHelpers.copyWindowAttributes(dialogCreateConfiguredDialog, layoutParamsCreateTransparentLayoutParams3);
                layoutParamsCreateTransparentLayoutParams3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsCreateTransparentLayoutParams3.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsCreateTransparentLayoutParams3.gravity = Gravity.BOTTOM;
                TextView textView8 = (TextView) dialogCreateConfiguredDialog.findViewById(R.id.comment_total);
                FloatingActionButton floatingActionButton = (FloatingActionButton) dialogCreateConfiguredDialog.findViewById(R.id.add_comment_btn);
                EditText editText2 = (EditText) dialogCreateConfiguredDialog.findViewById(R.id.comment_message);
                LinearLayout linearLayout3 = (LinearLayout) dialogCreateConfiguredDialog.findViewById(R.id.no_comment_found);
                RecyclerView recyclerView = (RecyclerView) dialogCreateConfiguredDialog.findViewById(R.id.rv_comments);
                // The list is a vertical linear list with nested scrolling off and a one-column
                // spacing decoration of 0 dp.
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(context, 0)));
                seasonEpisodeAdapter.commentAdapter.deleteListener = new EpisodeCommentDeleteListener(seasonEpisodeAdapter, numValueOf2);
                // The request runs on the RxJava IO scheduler and results arrive on the Android
                // main thread. There CommentsLoadObserver can update the list, empty-state view,
                // count text, add button and message field. The dialog is shown at once, without
                // waiting for the response.
                seasonEpisodeAdapter.mediaRepository.apiService.getMediaEpisodesComments(numValueOf2.intValue(), seasonEpisodeAdapter.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentsLoadObserver(seasonEpisodeAdapter, recyclerView, linearLayout3, textView8, floatingActionButton, editText2, numValueOf2));
                dialogCreateConfiguredDialog.show();
                dialogCreateConfiguredDialog.getWindow().setAttributes(layoutParamsCreateTransparentLayoutParams3);
                dialogCreateConfiguredDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialogCreateConfiguredDialog, 0));
                dialogCreateConfiguredDialog.show();
                dialogCreateConfiguredDialog.getWindow().setAttributes(layoutParamsCreateTransparentLayoutParams3);
            } else {
                Toast.makeText(seasonEpisodeAdapter.context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }
        }
        // True is returned for every item, including ids that no branch handles, so each click
        // counts as consumed.
        return true;
    }
}
