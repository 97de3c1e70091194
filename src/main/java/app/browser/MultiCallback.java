package app.browser;

import com.applovin.impl.hc_2;
import com.applovin.impl.nh_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.sentry.a2_2;
import io.sentry.h0_2;
import io.sentry.n0_2;

/**
 * Each interface method casts captured and captured2 to its own types, so the pair must match the
 * method the caller invokes.
 */
public final class MultiCallback implements io.reactivex.functions.Function, hc_2.a_2, a2_2.c_2 {
    public final Object captured;

    public final Object captured2;

    public MultiCallback(Object captured,
                         Object captured2) {
        this.captured = captured;
        this.captured2 = captured2;
    }

    @Override
    public void a(Object value) {
        r0_2.k(((s0_2.a_2) this.captured), ((nh_2) this.captured2), ((s0_2) value));
    }

    @Override
    public Object apply(Object value) {
        return ((AppViewModel) this.captured).repository.database.bookmarkDao().saveBookmark(((BrowserBookmark) this.captured2));
    }

    @Override
    public void a(n0_2 value) {
        // This compares by reference: only the very same instance as captured triggers g, not an
        // equal one.
        if (value == ((n0_2) this.captured)) {
            ((h0_2) this.captured2).g();
        }

    }
}
