package app.browser;

import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * Each interface method casts captured and captured2 to its own types, so the pair must match the
 * method the caller invokes.
 */
public final class MultiCallback implements io.reactivex.functions.Function {
    public final Object captured;

    public final Object captured2;

    public MultiCallback(Object captured,
                         Object captured2) {
        this.captured = captured;
        this.captured2 = captured2;
    }

    public void a(Object value) {
        // was the AppLovin SDK's internal
    }

    @Override
    public Object apply(Object value) {
        return ((AppViewModel) this.captured).repository.database.browserBookmarkDao().addBookmark(((BrowserBookmark) this.captured2));
    }

    public void onScope(Object value) {
        // was Sentry's internal scope check (Sentry is kept out of the build)
    }
}
