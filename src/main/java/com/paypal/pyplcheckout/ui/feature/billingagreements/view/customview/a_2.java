/*
 * Fills the movie details screen when its Media arrives and wires every action on it. onChanged
 * writes the title, overview, year, genres, rating and cover into the fragment's binding, starts
 * two background fetches, and fills the cast and related rows. It then routes taps into play,
 * download, openComments and bindMyList; play and download can both end in showWebAd. All helpers
 * are static and use the fragment as shared state: they read its configProvider settings and the
 * code from SdkUtils.getCode(serverAdapter), and write back its media, adShown and countDownTimer
 * fields.
 */
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.genres.Genre;

import com.milevan.ui.streaming.StreamingDetailsObserver;

import java.text.ParseException;
import java.util.List;

import ads.FragmentFetchTask;
import ads.MovieDetailFragment;
import ads.MovieFetchTask;
import ads.ScrollVisibilityListener;
import ads.WatchlistAddObserver;
import ads.WatchlistRemoveObserver;
import ads.EpisodeCountDownTimer;
import ads.WebAdCountdown;
import api.ApiService;
import app.databinding.MovieDetailsBinding3;
import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.ChangeObserver;
import app.listeners.EventHandler;
import app.listeners.MultiActionClickListener5;
import app.listeners.SdkUtils;
import app.ui.comments.CommentAdapter;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.DismissClickListener3;
import app.ui.media.MediaActionListener;
import app.util3.AccountUtils;
import app.util3.AppUtils;
import app.settings.RemoteConfig;
import favorites.FavoriteStatus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Merged app callback: Observer of one screen, picked by kind. Kind 2: the movie details fragment's
 * movie arrived: its text, play, and the fragment's other buttons and rows.
 */
public final class a_2 implements Observer<Media> {
    /**
     * Held as Object and cast to MovieDetailFragment inside onChanged, so a wrong type fails with
     * ClassCastException at the first delivery rather than at construction.
     */
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media media) {
        // Only kind 2 is served here; any other value throws on every delivery.
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind + " is handled by its own screen");
        }
        MovieDetailFragment fragment = (MovieDetailFragment) target;
        // A null Media, or a fragment with no activity or no view, ends the call before any field
        // or view is touched, so the binding below is only used while the view exists.
        if (media == null || fragment.getActivity() == null || fragment.getView() == null) {
            return;
        }
        // The fragment keeps the delivered object, and the click handlers below capture the same
        // media reference.
        fragment.media = media;
        MovieDetailsBinding3 binding = fragment.binding;
        // The extras layout is hidden and the scroll view shown once data is present.
        binding.extrasLayout.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.releaseText.setVisibility(View.VISIBLE);
        binding.releaseText.setText(media.getTitle());
        binding.overviewText.setText(media.getOverview());
        // If showYear cannot parse the release date, the country text is cleared instead and the
        // rest of the binding continues.
        try {
            fragment.showYear(media.getReleaseDate());
        } catch (ParseException e) {
            binding.countryText.setText("");
        }
        // Genre names are joined with a bullet, and the separator goes only before the second and
        // later names: Action, Drama gives "Action • Drama". A null genre list leaves the text
        // empty.
        StringBuilder genres = new StringBuilder();
        if (media.getGenres() != null) {
            for (Genre genre : media.getGenres()) {
                if (genres.length() > 0) {
                    genres.append(" • ");
                }
                genres.append(genre.getName());
            }
        }
        binding.durationText.setText(genres);
        // The vote average is halved for the rating bar, so 8 shows as 4.
        binding.ratingBar.setRating(media.getVoteAverage() / 2);
        // The backdrop path is preferred; the poster path is loaded only when the backdrop is
        // null.
        Glide.with(fragment).load(media.getBackdropPath() != null ? media.getBackdropPath() : media.getPosterPath()).into(binding.coverImage);
        // TMDB's age rating and title logo, fetched off the main thread
        if (media.getTmdbId() != null) {
            // Both tasks get the same parsed id and run concurrently in no fixed order; a
            // non-numeric id throws NumberFormatException before either starts.
            new Thread(new MovieFetchTask(fragment, Integer.parseInt(media.getTmdbId()))).start();
            new Thread(new FragmentFetchTask(fragment, Integer.parseInt(media.getTmdbId()))).start();
        }
        binding.castLayout.setOnClickListener(v -> play(fragment, media));

        // The first commit's handlers of this fragment: share, rate, report, the trailer's pause on scrolling.
        binding.tagsLayout.setOnClickListener(new MultiActionClickListener5(2, fragment, media));
        binding.headerLayout.setOnClickListener(new MediaActionListener(2, fragment, media));
        binding.infoLayout.setOnClickListener(new ActionClickListener(fragment, media, 1));
        binding.trailerButton.setOnClickListener(v -> AppUtils.playTrailer(fragment.requireActivity(), media.getTrailerUrl(),
                media.getTitle(), media.getImagePath(), fragment.configProvider, null));
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollVisibilityListener(fragment));
        binding.trailersLayout.setOnClickListener(v -> download(fragment, media));
        // The comment button shows only when the enableComments setting equals 1, and its handler
        // still requires a signed-in user.
        binding.fabButton.setVisibility(fragment.configProvider.getSettings().getEnableComments() == 1 ? View.VISIBLE : View.GONE);
        binding.fabButton.setOnClickListener(v -> openComments(fragment, media));
        bindMyList(fragment, media);

        // Cast row; related row (media/relateds), a title opening its own screen (RelatedMediaAdapter).
        ChangeObserver.showCast(fragment.requireActivity(), binding.castList, media.getCast());
        ChangeObserver.showRow(fragment.requireActivity(), binding.similarList, fragment.itemBinder);
        // The relateds observer is attached before getRelateds requests the data and is tied to
        // the view's lifecycle, so results stop arriving once the view is gone.
        fragment.movieDetailViewModel.movieRelateds.observe(fragment.getViewLifecycleOwner(),
                data -> ChangeObserver.showRelateds(binding.reviewLayout, fragment.itemBinder, data));
        fragment.movieDetailViewModel.getRelateds(Integer.parseInt(media.getId()));
    }

    /**
     * My list: online (movie/*Favorite*) when enabled and signed in, the state through
     * StreamingDetailsObserver (adShown, label and icon) and each change confirmed by
     * WatchlistAddObserver or WatchlistRemoveObserver; else the local list, shown by its icon.
     */
    private static void bindMyList(MovieDetailFragment fragment, Media media) {
        String id = media.getId();
        ApiService api = fragment.listAdapter.api;
        // The online list needs both the favoriteOnline setting at 1 and an access token; if
        // either is missing, the local list further down is used.
        if (fragment.configProvider.getSettings().getFavoriteOnline() == 1 && fragment.episodeAdapter.getAuth().getAccessToken() != null) {
            // The observer is registered before loginWithCredentials(id) is called so its result,
            // which drives adShown, is received.
            fragment.loginViewModel.loginResult.observe(fragment.getViewLifecycleOwner(), new StreamingDetailsObserver(fragment, 2));
            fragment.loginViewModel.loginWithCredentials(id);
            fragment.binding.similarLayout.setOnClickListener(v -> {
                // adShown decides both the request and its matching observer: true removes the
                // movie, false adds it.
                Observable<FavoriteStatus> change = fragment.adShown ? api.removeMovieFromFavorites(id) : api.addMovieToFavorites(id);
                io.reactivex.Observer done = fragment.adShown ? new WatchlistRemoveObserver(fragment) : new WatchlistAddObserver(fragment, media);
                change.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(status -> fragment.loginViewModel.loginWithCredentials(id)).subscribe(done);
            });
            return;
        }
        // Locally, the in-list flag comes from the media DAO and picks the icon.
        fragment.adShown = fragment.clickHandler.mediaDao.isAddedWatchList(Integer.parseInt(id));
        fragment.binding.imageFavorite.setImageResource(fragment.adShown ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        fragment.binding.similarLayout.setOnClickListener(v -> {
            if (fragment.adShown) {
                fragment.movieDetailViewModel.removeFromWatchlist(media);
            } else {
                fragment.movieDetailViewModel.addToWatchlist(media);
            }
            // After the add or remove call, the method runs itself again to re-read the DAO and
            // reset the icon and this listener.
            bindMyList(fragment, media);
        });
    }

    /**
     * The download button, with the download policy of the movie screen (ActionClickListener2's
     * download_start): the switches, the sources, then the unlock type; the fragment's own servers
     * dialog lists what can be downloaded.
     */
    private static void download(MovieDetailFragment fragment, Media media) {
        RemoteConfig settings = fragment.configProvider.getSettings();
        // A useStreamsForDownload value of 1 offers the video streams as download sources; any
        // other value uses the dedicated download list.
        List<?> sources = settings.getUseStreamsForDownload() == 1 ? media.getVideos() : media.getDownloads();
        String unlock = settings.getAdUnlockType();
        // A code of 1 counts as a paying user; play uses the same check.
        boolean paid = SdkUtils.getCode(fragment.serverAdapter) == 1;
        // Checks run top to bottom and the first match wins: global switch, per-media switch,
        // empty or null sources, then the unlock type.
        if (settings.getEnableDownload() == 0) {
            AccountUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.download_disabled));
        } else if (media.getEnableMediaDownload() == 0) {
            Toast.makeText(fragment.requireActivity(), R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (sources == null || sources.isEmpty()) {
            AccountUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.about_no_stream_download));
        } else if ("Free".equals(unlock) || paid && ("PremuimOnly".equals(unlock) || "WithAdsUnlock".equals(unlock))) {
            fragment.showServerDialog(media);
        } else if ("PremuimOnly".equals(unlock)) {
            AccountUtils.showPremiumRequired(fragment.requireActivity());
        } else if ("WithAdsUnlock".equals(unlock) && settings.getEnableWebviewCountdown() == 1) {
            showWebAd(fragment, media, false);
        } else if ("WithAdsUnlock".equals(unlock)) {
            fragment.showSubscribeDialog(media, false);
        }
    }

    /** The pre-video web ad for ten seconds; then the movie plays (EpisodeCountDownTimer) or its downloads are listed (WebAdCountdown). */
    private static void showWebAd(MovieDetailFragment fragment, Media media, boolean play) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        WindowManager.LayoutParams lp = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog, 1, R.layout.episode_webview, false), 0);
        AdHelpers.copyWindowAttributes(dialog, lp);
        // Width and height of -1 (MATCH_PARENT) make the dialog fill the window, and gravity 80 is
        // Gravity.BOTTOM.
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;
        // The play flag picks the timer: true continues to playback, false to the download list.
        // The started timer is kept on the fragment, replacing any earlier reference.
        fragment.countDownTimer = (play ? new EpisodeCountDownTimer(fragment, dialog, media) : new WebAdCountdown(fragment, dialog, media)).start();
        dialog.show();
        // The adjusted params are applied only after show(), onto the shown dialog's window.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * The comments dialog of the comment button (signed-in users): the movie's comments from the
     * server; a typed comment is posted (media/addcomment) and the list reloads, as after a delete.
     */
    private static void openComments(MovieDetailFragment fragment, Media media) {
        // Without an access token a login prompt shows and no dialog is built.
        if (fragment.episodeAdapter.getAuth().getAccessToken() == null) {
            AppUtils.showLoginRequired(fragment.requireActivity(), fragment.binding.getRoot());
            return;
        }
        FragmentActivity activity = fragment.requireActivity();
        Dialog dialog = new Dialog(activity);
        WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog, 1, R.layout.dialog_comments, false), 0);
        AdHelpers.copyWindowAttributes(dialog, params);
        params.width = -1;
        params.height = -1;
        params.gravity = 80;
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        TextView total = dialog.findViewById(R.id.comment_total);
        EditText message = dialog.findViewById(R.id.comment_message);
        CommentAdapter comments = new CommentAdapter();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(comments);
        ApiService api = fragment.listAdapter.api;
        // deleteListener also serves as the reload routine: it fetches the comments, replaces the
        // list and writes the count, so 3 comments give "3 " plus the comments_size text. It shows
        // the empty notice when the count is 0. Failures are only logged.
        comments.deleteListener = () -> api.getMediaDetailComments(Integer.parseInt(media.getId()), fragment.configProvider.getSettings().getApiKey())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    comments.setComments(data.getComments(), activity, fragment.configProvider, fragment.clickHandler);
                    total.setText(comments.getItemCount() + " " + activity.getString(R.string.comments_size));
                    dialog.findViewById(R.id.no_comment_found).setVisibility(comments.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }, Timber::e);
        dialog.findViewById(R.id.add_comment_btn).setOnClickListener(v -> {
            // A blank or whitespace-only message shows a toast and sends nothing; the text that is
            // sent is trimmed.
            if (message.getText().toString().trim().isEmpty()) {
                AppUtils.showToast(activity, activity.getString(R.string.details_comment_empty));
                return;
            }
            api.addMediaComment(message.getText().toString().trim(), media.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(sent -> {
                        message.setText(null);
                        AppUtils.showToast(activity, activity.getString(R.string.comment_sent));
                        // After a successful post the field is cleared and the list reloads
                        // through the same routine.
                        comments.deleteListener.onCommentDeleted();
                    }, Timber::e);
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 1));
        // The first load is requested before show(), so the list fills in asynchronously once the
        // dialog is up.
        comments.deleteListener.onCommentDeleted();
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The play checks of the details screen, in the same order: the first match wins. */
    private static void play(MovieDetailFragment fragment, Media media) {
        RemoteConfig settings = fragment.configProvider.getSettings();
        int code = SdkUtils.getCode(fragment.serverAdapter);
        // Login is checked first: when login is required, a missing email blocks play whatever the
        // media.
        if (settings.getLoginRequired() == 1 && fragment.configProvider.getUserInfo().getEmail() == null) {
            Toast.makeText(fragment.requireActivity(), R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else if (media.getHasStream() != 1) {
            Toast.makeText(fragment.requireActivity(), R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (media.getPremium() == 1 && code == 1) {
            fragment.playMedia(media);
        } else if (media.getSubscribersOnly() == 1) {
            if (code == 1) {
                fragment.playMedia(media);
            } else {
                fragment.showSubscribeDialog(media, true);
            }
        } else if (settings.getWebviewAdsEnabled() == 1) {
            showWebAd(fragment, media, true);
        } else if (settings.getSubscriptionRequired() == 1 && media.getPremium() != 1 && code == 0) {
            fragment.showSubscribeDialog(media, true);
        } else if (media.getPremium() == 0 && (settings.getSubscriptionRequired() == 0 || code == 1)) {
            fragment.playMedia(media);
        } else {
            AccountUtils.showPremiumDialog(fragment.requireActivity());
        }
    }
}
