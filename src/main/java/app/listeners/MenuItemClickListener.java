/*
 * Handles the overflow menu of an episode row in the seasons list. A menu item opens one of three
 * bottom-anchored, full-screen dialogs: a mini player with the resume state, a report form, or the
 * episode's comment list. Each dialog reads its context, repository and settings from the holder's
 * SeasonsAdapter. The resume dialog observes a Room LiveData tied to the activity and stops
 * observing when dismissed. The comments dialog needs an access token and fetches comments off the
 * main thread.
 */
package app.listeners;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogHelper;
import episodes.Episode;
import app.ui.comments.CommentAdapter;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;
import com.milevan.R;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The position is passed on to the download and play listeners so they can act on the matching
 * row.
 */
public final class MenuItemClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;

    public MenuItemClickListener(SeasonsAdapter.EpisodeViewHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SeasonsAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        int itemId = menuItem.getItemId();
        Episode currentEpisode = this.episode;
        SeasonsAdapter seasonsAdapter = episodeViewHolder.seasonsAdapter;
        // Unknown item ids fall through with no action but are still reported as handled.
        if (itemId == R.id.play_menu) {
            Dialog createDialog = new Dialog(seasonsAdapter.context);
            WindowManager.LayoutParams transparentAttributes = EventHandler.createTransparentLayoutParams(
                    DialogHelper.prepareWindow(createDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_mini_play, false), 0);
            AdHelpers.copyWindowAttributes(createDialog, transparentAttributes);
            transparentAttributes.gravity = Gravity.BOTTOM;
            transparentAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            transparentAttributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            TextView releaseDate = (TextView) createDialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overviewLabel = (TextView) createDialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) createDialog.findViewById(R.id.rating_bar);
            TextView movieRating = (TextView) createDialog.findViewById(R.id.view_movie_rating);
            ImageView coverMedia = (ImageView) createDialog.findViewById(R.id.next_cover_media);
            ProgressBar resumeProgress = (ProgressBar) createDialog.findViewById(R.id.resume_progress_bar);
            TextView resumeTitle = (TextView) createDialog.findViewById(R.id.epResumeTitle);
            TextView timeRemaining = (TextView) createDialog.findViewById(R.id.timeRemaning);
            LinearLayout resumePlayProgress = (LinearLayout) createDialog.findViewById(R.id.resumePlayProgress);
            LinearLayout resumeLinear = (LinearLayout) createDialog.findViewById(R.id.resumeLinear);
            // The play button sits behind an ad-gated listener, and the download icon has its own
            // listener.
            View playButton = (Button) createDialog.findViewById(R.id.PlayButtonIcon);
            ((ImageView) createDialog.findViewById(R.id.episodeDownload)).setOnClickListener(new AdItemClickListener(episodeViewHolder, currentEpisode, this.position));
            playButton.setOnClickListener(new AdGatedClickListener(this.position, createDialog, episodeViewHolder, currentEpisode));
            // The episode id must be a numeric string, otherwise parseInt throws and no dialog
            // appears.
            int intValue = Integer.parseInt(currentEpisode.getId());
            androidx.lifecycle.LiveData<com.milevan.data.model.media.Resume> resumeData = seasonsAdapter.repository.resumeDao.getResumeById(intValue);
            Context context = seasonsAdapter.context;
            ResumeProgressObserver resumeObserver = new ResumeProgressObserver(episodeViewHolder, currentEpisode, resumeProgress, resumePlayProgress, timeRemaining, resumeLinear);
            // The adapter's context is cast to AnimeDetailsActivity to act as the lifecycle owner,
            // so this works only inside that activity.
            resumeData.observe((AnimeDetailsActivity) context, resumeObserver);
            // Removing the observer on dismiss stops resume updates from reaching the views of a
            // closed dialog while the activity stays alive.
            createDialog.setOnDismissListener(d -> resumeData.removeObserver(resumeObserver));
            releaseDate.setText(currentEpisode.getName());
            // The vote average is parsed from a string on a 10-point scale and halved for the star
            // bar, so "8.4" shows 4.2 stars.
            ratingBar.setRating(Float.parseFloat(currentEpisode.getVoteAverage()) / 2.0F);
            movieRating.setText(String.valueOf(currentEpisode.getVoteAverage()));
            resumeTitle.setText(currentEpisode.getName());
            releaseDate.setText(currentEpisode.getName());
            overviewLabel.setText(currentEpisode.getOverview());
            // DiskCacheStrategy.ALL caches both the source image and the transformed image, so
            // reopening the dialog can reuse them.
            com.bumptech.glide.Glide.with(context).load(currentEpisode.getStillPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(coverMedia);
            createDialog.findViewById(R.id.bt_close).setOnClickListener(new SingleDismissListener(createDialog, 0));
            createDialog.show();
            createDialog.getWindow().setAttributes(transparentAttributes);
        } else if (itemId == R.id.report_menu) {
            Dialog createDialog2 = new Dialog(seasonsAdapter.context);
            WindowManager.LayoutParams transparentAttributes2 = EventHandler.createTransparentLayoutParams(
                    DialogHelper.prepareWindow(createDialog2, Window.FEATURE_NO_TITLE, R.layout.dialog_report, false), 0);
            AdHelpers.copyWindowAttributes(createDialog2, transparentAttributes2);
            transparentAttributes2.gravity = Gravity.BOTTOM;
            transparentAttributes2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            transparentAttributes2.height = ViewGroup.LayoutParams.MATCH_PARENT;
            EditText editText = (EditText) createDialog2.findViewById(R.id.et_post);
            TextView movieTitle = (TextView) createDialog2.findViewById(R.id.movietitle);
            ImageView coverMedia2 = (ImageView) createDialog2.findViewById(R.id.image_movie_poster);
            // The title reads name, season and episode, so season 2, episode 5 of "Show" gives
            // "Show : S02E5 : Title". This text is also passed to the report listener.
            String str = seasonsAdapter.showName + " : S0" + seasonsAdapter.seasonNumber + "E" + currentEpisode.getEpisodeNumber() + " : " + currentEpisode.getName();
            movieTitle.setText(str);
            String stillPath = currentEpisode.getStillPath();
            AppUtils.loadImage(seasonsAdapter.context, stillPath, coverMedia2);
            createDialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener5(createDialog2, 0));
            // The submit listener gets the EditText itself, not its text, so it reads whatever is
            // typed when the button is pressed.
            createDialog2.findViewById(R.id.view_report).setOnClickListener(new CommentSubmitClickListener(episodeViewHolder, editText, str, createDialog2));
            createDialog2.show();
            createDialog2.getWindow().setAttributes(transparentAttributes2);
            createDialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener6(createDialog2, 0));
            createDialog2.show();
            createDialog2.getWindow().setAttributes(transparentAttributes2);
        } else if (itemId == R.id.episode_comments) {
            // A null access token means the user is not logged in, and then only a toast is shown.
            String accessToken = seasonsAdapter.adRewardHandler.getUserAuth().getAccessToken();
            Context context = seasonsAdapter.context;
            if (accessToken != null) {
                Integer episodeId = Integer.valueOf(currentEpisode.getId());
                // Each opening replaces the adapter's CommentAdapter, so the delete listener and
                // the loaded comments belong to this episode.
                seasonsAdapter.commentsAdapter = new CommentAdapter();
                Dialog commentsDialog = DialogFactory.createDialog(context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams transparentAttributes3 = EventHandler.createTransparentLayoutParams(commentsDialog.getWindow(), 0);
                AdHelpers.copyWindowAttributes(commentsDialog, transparentAttributes3);
                transparentAttributes3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                transparentAttributes3.height = ViewGroup.LayoutParams.MATCH_PARENT;
                transparentAttributes3.gravity = Gravity.BOTTOM;
                // The delete listener holds the episode id so it can act on this episode after a
                // comment is deleted.
                seasonsAdapter.commentsAdapter.deleteListener = new ServerLoginCallback(episodeViewHolder, episodeId);
                RecyclerView recyclerView = (RecyclerView) commentsDialog.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(context, 0)));
                TextView commentTotal = (TextView) commentsDialog.findViewById(R.id.comment_total);
                FloatingActionButton floatingActionButton = (FloatingActionButton) commentsDialog.findViewById(R.id.add_comment_btn);
                EditText commentMessage = (EditText) commentsDialog.findViewById(R.id.comment_message);
                LinearLayout noCommentFound = (LinearLayout) commentsDialog.findViewById(R.id.no_comment_found);
                int intValue = episodeId;
                String apiKey = seasonsAdapter.appSettings.getSettings().apiKey;
                // Comments load on the io scheduler and reach CommentsLoadObserver on the main
                // thread. That observer fills the list, the count and the empty-state view, and it
                // wires the add-comment button and message box.
                seasonsAdapter.repository.apiService.getMediaEpisodesAnimesComments(intValue, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CommentsLoadObserver(episodeViewHolder, recyclerView, noCommentFound, commentTotal, floatingActionButton, commentMessage, episodeId));
                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(transparentAttributes3);
                commentsDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(commentsDialog, 0));
                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(transparentAttributes3);
            } else {
                Toast.makeText(context, context.getString(R.string.login_to_comment), Toast.LENGTH_SHORT).show();
            }
        }
        // Returning true tells PopupMenu the click was consumed.
        return true;
    }
}
