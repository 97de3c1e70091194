/*
 * Runs as an Rx Action. It builds a minimal Media from the featured presenter's series, then saves
 * it to or deletes it from the watchlist's series repository depending on add, and finally records
 * the outcome in the presenter's inWatchlist flag.
 */
package app.listeners;

import com.milevan.data.local.entity.Media;
import com.milevan.data.local.entity.Series;

import app.ui.handlers.FeaturedPresenter;
import io.reactivex.functions.Action;

/** Stores (add) or drops the featured row's series in the local my-list (the presenter's series). */
public final class SeriesListAction implements Action {
    private final FeaturedPresenter.FeaturedPresenterCallback holder;
    private final boolean add;

    public SeriesListAction(FeaturedPresenter.FeaturedPresenterCallback holder, boolean add) {
        this.holder = holder;
        this.add = add;
    }

    @Override
    public void run() {
        FeaturedPresenter presenter = holder.presenter;
        Series series = presenter.series;
        // Only the id, TMDB id, name and title, poster path and type are copied; the type "serie"
        // marks the entry as a series.
        Media media = new Media();
        media.setId(series.getId());
        media.setTmdbId(series.getTmdbId());
        media.name = series.getName();
        media.setTitle(series.getName());
        media.setPosterPath(series.getPosterPath());
        media.setType("serie");
        if (add) {
            presenter.watchlist.seriesRepository.saveMedia(media);
        } else {
            presenter.watchlist.seriesRepository.deleteMedia(media);
        }
        // The flag is set after the repository call, so a save or delete that throws leaves it
        // unchanged.
        presenter.inWatchlist = add;
    }
}
