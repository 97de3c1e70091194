package resume;

/** Removal of a anime from the continue-watching row. */
public final class AnimeHistoryObserver extends HistoryRemovedObserver {

    public AnimeHistoryObserver(ResumeAdapter.AdsConfig adsConfig) {
        super(adsConfig);
    }
}
