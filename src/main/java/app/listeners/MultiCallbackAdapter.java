package app.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.applovin.impl.hc_2;
import com.applovin.impl.tl_2;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.search.DiscoverFragment;
import com.google.android.gms.cast.framework.CastStateListener;

/**
 * One object serves several callback interfaces. Each method casts target to its own expected
 * type, so calling a method that does not match the constructed target throws ClassCastException.
 */
public final class MultiCallbackAdapter implements CastStateListener, hc_2.a_2, s.a_2, NestedScrollView.d_2, com.criteo.publisher.s_2.a_2, rq.a_2 {
    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final Object a_6() {
        return com.criteo.publisher.s_2.a((com.criteo.publisher.s_2) target);
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.W((com.applovin.impl.sdk.ad.b_2) target, (tl_2) obj);
    }

    @Override
    public final void onCastStateChanged(int i) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        if (i != 1) {
            activity.getClass();
        } else {
            int defaultStorage = AnimeDetailsActivity.defaultIndex;
            activity.getClass();
        }
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
        // Saves the player's current history through its repository.
        player.repository.saveHistory(player.history);
    }

    @Override
    public void a(Object object) {
        com.applovin.impl.r0_2.Y((com.applovin.impl.s0_2.a_2) target, (com.applovin.impl.s0_2) object);
    }

    @Override
    public void a(NestedScrollView v, int scrollY, int oldScrollY) {
        DiscoverFragment discoverFragment = (DiscoverFragment) target;
        // Only a downward scroll (scrollY above oldScrollY) changes anything, hiding the view.
        // Scrolling up never shows it again here.
        if (scrollY > oldScrollY) {
            discoverFragment.binding.scrollHideView.setVisibility(View.GONE);
        } else {
            discoverFragment.getClass();
        }
    }
}
