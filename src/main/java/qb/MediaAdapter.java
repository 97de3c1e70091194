/*
 * Home row adapter for collections that only keeps the repository and cast view model passed in as
 * public final fields; all row behaviour comes from HomeRowAdapter.
 */
package qb;

import app.paging2.AppComponent;
import app.ui.handlers.HomeRowAdapter;
import app.util3.CastViewModel;

/** The collections row of the home. */
public final class MediaAdapter extends HomeRowAdapter {
    public final AppComponent repository;
    public final CastViewModel mediaHelper;

    public MediaAdapter(AppComponent repository, CastViewModel mediaHelper) {
        this.repository = repository;
        this.mediaHelper = mediaHelper;
    }
}
