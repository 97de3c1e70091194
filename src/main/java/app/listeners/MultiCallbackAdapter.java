/*
 * One object serves three callback interfaces, and each callback casts target to its own type, so
 * an instance must only be registered for the callback that matches what it was built with. As an
 * Action, run saves the player's current history through its repository; as a scroll listener, it
 * hides a view on DiscoverFragment; as a cast listener, it reads an AnimeDetailsActivity.
 */
package app.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.search.DiscoverFragment;
import com.google.android.gms.cast.framework.CastStateListener;

public final class MultiCallbackAdapter implements CastStateListener, NestedScrollView.OnScrollChangeListener, io.reactivex.functions.Action {
    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    // a_6, apply and a(Object) were Criteo / AppLovin SDK internals merged in; no app code calls them.
    public final Object a_6() {
        return null;
    }

    public final Object apply(Object obj) {
        return null;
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
        player.repository.saveHistory(player.history);
    }

    public void a(Object object) {
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        DiscoverFragment discoverFragment = (DiscoverFragment) target;
        // A growing scrollY means the content moved down; scrolling back up does not restore the
        // hidden view here.
        if (scrollY > oldScrollY) {
            discoverFragment.binding.scrollHideView.setVisibility(View.GONE);
        } else {
            discoverFragment.getClass();
        }
    }
}
