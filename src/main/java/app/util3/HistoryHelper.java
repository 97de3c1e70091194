/*
 * Builds History records for a watched movie or episode from the media, user, profile and
 * settings, then saves them on the RxJava io scheduler without blocking the caller. Both save
 * methods fill a History and pass a Completable to submit. submit tracks its observer in the
 * shared static CompositeDisposable until the save ends. The owner ID follows the account mode:
 * mode 1 uses the user ID, and any other mode uses the profile ID.
 */
package app.util3;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.genres.Genre;

import app.paging2.AppComponent;
import episodes.Episode;
import prefs.AppPreferences;
import managers.HistoryCleaner;
import managers.PreferencesCache;

public final class HistoryHelper {
    /**
     * Shared across all calls, it only holds in-flight saves because each observer removes itself
     * when it finishes. Disposing it cancels those saves.
     */
    public static final io.reactivex.disposables.CompositeDisposable executor = new io.reactivex.disposables.CompositeDisposable();

    public static void saveMovieHistory(
            @NonNull Media media,
            HistoryCleaner historyCleaner,
            AppComponent appComponent,
            String nameGenre,
            PreferencesCache preferencesCache,
            AppPreferences appPreferences) {

        // Each pass overwrites nameGenre, so it ends as the last genre's name. With an empty genre
        // list, the caller's value is kept.
        for (Genre genre : media.getGenres()) {
            nameGenre = genre.getName();
        }

        History history = new History(
                media.getId(),
                media.getId(),
                media.getPosterPath(),
                media.getTitle(),
                media.getPosterPath(),
                null
        );
        // userId stays unset when the user has no ID, but in mode 1 the owner ID below still reads
        // that ID.
        if (historyCleaner.getUser().getId() != null) {
            history.userId = String.valueOf(historyCleaner.getUser().getId());
        }

        history.setProfileId(historyCleaner.getProfile().getId());
        history.setOwnerId(appPreferences.getSettings().getAccountMode() == 1 ?
                historyCleaner.getUser().getId() :
                historyCleaner.getProfile().getId()
        );
        // Movies are always stored with server "0", while episodes take the server passed in.
        history.server = "0";
        history.setPosterPath(media.getPosterPath());
        history.setBackdropPath(media.getPosterPath());
        history.setTmdbId(media.getId());
        history.externalId = media.getExternalId();
        history.setType(media.getType());
        history.setReleaseDate(media.getReleaseDate());
        history.setStatus(media.getStatus());
        history.genreName = nameGenre;
        history.setVoteAverage(media.getVoteAverage());
        history.userName = preferencesCache.getUserData().getName();

        submit(
                new io.reactivex.internal.operators.completable.CompletableFromAction(() -> appComponent.historyRepository.saveHistory(history))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        );
    }

    public static void saveEpisodeHistory(
            @NonNull Episode episode,
            @NonNull Media media,
            HistoryCleaner historyCleaner,
            AppComponent appComponent,
            String nameGenre,
            String seasonNumber,
            String audio,
            String subtitle,
            String server,
            PreferencesCache preferencesCache,
            AppPreferences appPreferences) {

        // For season "1", episode 3 and a name of "Pilot", this gives "S01E3 : Pilot", because the
        // "0" prefix is added to whatever season text is given.
        String s = "S0" +
                seasonNumber +
                "E" +
                episode.getEpisodeNumber() +
                " : " +
                episode.getName();

        History history = new History(
                media.getId(),
                media.getId(),
                media.getPosterPath(),
                media.getName(),
                media.getPosterPath(),
                ""
        );

        if (historyCleaner.getUser().getId() != null) {
            history.userId = String.valueOf(historyCleaner.getUser().getId());
        }

        history.setProfileId(historyCleaner.getProfile().getId());
        history.setOwnerId(appPreferences.getSettings().getAccountMode() == 1 ?
                historyCleaner.getUser().getId() :
                historyCleaner.getProfile().getId()
        );
        // parseFloat throws on a non-numeric or null vote string, which stops the method before
        // the save is submitted.
        history.setVoteAverage(
                Float.parseFloat(episode.getVoteAverage())
        );
        history.seriesName = media.getName();
        history.setPosterPath(media.getPosterPath());
        history.setTitle(s);
        history.setBackdropPath(episode.getStillPath());
        history.episodeNumber = episode.getEpisodeNumber();
        history.audio = audio;
        history.server = server;
        history.setTmdbId(media.getId());
        // episodeId and episodeTmdbId both hold the same episode ID.
        history.episodeId = String.valueOf(episode.getId());
        history.episodeName = episode.getName();
        history.episodeTmdbId = String.valueOf(episode.getId());
        history.seriesId = media.getId();
        history.seasonNumber = seasonNumber;
        history.subtitle = subtitle;
        history.setExternalId(media.getExternalId());
        history.setType(media.getType());
        history.genreName = nameGenre;
        history.userName = preferencesCache.getUserData().getName();

        submit(
                new io.reactivex.internal.operators.completable.CompletableFromAction(() -> appComponent.historyRepository.saveHistory(history))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        );
    }

    /**
     * Adding the observer before subscribing means its own delete in onComplete or onError always
     * finds it in the set. Errors are wrapped and passed to the global RxJava error handler
     * instead of being dropped.
     */
    private static void submit(io.reactivex.Completable completable) {
        io.reactivex.observers.DisposableCompletableObserver observer = new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                // delete only removes the observer, and does not dispose it, which is fine because
                // it has already finished.
                executor.delete(this);
            }

            @Override
            public void onError(Throwable e) {
                executor.delete(this);
                io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(e));
            }
        };
        executor.add(observer);
        completable.subscribe(observer);
    }
}
