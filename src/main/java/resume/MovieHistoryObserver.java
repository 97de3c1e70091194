package resume;

/** Removal of a movie from the continue-watching row. */
public final class MovieHistoryObserver extends HistoryRemovedObserver {

    public MovieHistoryObserver(ResumeAdapter.AdsConfig adsConfig) {
        super(adsConfig);
    }
}
