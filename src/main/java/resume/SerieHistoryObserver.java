package resume;

/** Removal of a serie from the continue-watching row. */
public final class SerieHistoryObserver extends HistoryRemovedObserver {

    public SerieHistoryObserver(ResumeAdapter.AdsConfig adsConfig) {
        super(adsConfig);
    }
}
