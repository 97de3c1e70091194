package app.browser;

import com.milevan.ui.downloadmanager.ui.browser.BrowserActivity;

import java.util.List;

/**
 * target must be the type the invoked method casts to. kind is read only in accept.
 */
public final class ResultListener implements io.reactivex.functions.Consumer {
    public final int kind;

    public final Object target;

    public ResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The other callbacks merged here were SDK internals (Sentry's scope user, PayPal Checkout's login,
    // AppLovin, ExoPlayer's FLAC seek converter, BidMachine, Amazon APS, Criteo): no app code.

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            // kind 0: value is the bookmark list for a BookmarksActivity.
            case 0:
                ((BookmarksActivity) this.target).showBookmarks(((List) value));
                return;
            case 7: {
                // kind 7: only the hide-menu-icon preference key rebuilds the options menu, and
                // other keys are ignored. A null key throws.
                // was the browser settings screen's preference listener (the screen is not written)
                return;
            }
            default: {
                // Any other kind stores the Boolean and always rebuilds the options menu, even
                // when the value is unchanged.
                Boolean flag = (Boolean) value;
                BrowserActivity activity = (BrowserActivity) this.target;
                activity.menuVisible = flag;
                activity.invalidateOptionsMenu();
            }
        }
    }

}
