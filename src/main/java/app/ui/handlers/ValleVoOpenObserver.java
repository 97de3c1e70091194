/*
 * For each Media a reactive stream emits, opens a new ValleVoFragment in the row owner's activity.
 * The fragment replaces the container and is added to the back stack. Subscription, errors and
 * completion are ignored.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

import org.jetbrains.annotations.NotNull;

public final class ValleVoOpenObserver implements io.reactivex.Observer {
    public final LatestEpisodesAdapter.EpisodeViewHolder host;

    public ValleVoOpenObserver(LatestEpisodesAdapter.EpisodeViewHolder owner) {
        this.host = owner;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
        /* no-op */
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        /* no-op */
    }

    @Override
    public void onComplete() {
        /* no-op */
    }

    @Override
    public void onNext(@NotNull Object t) {
        // The owner's context must be a FragmentActivity and the emitted item a Media, or the
        // casts throw ClassCastException.
        FragmentActivity activity = (FragmentActivity) host.owner.context;
        ValleVoFragment valleVoFragment = new ValleVoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("movie", (Media) t);
        valleVoFragment.setArguments(bundle);
        // A fresh fragment and bundle are made per emitted item, so nothing carries over between
        // openings; the media travels under "movie".
        activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left).replace(R.id.fragment_container, valleVoFragment).addToBackStack(null).commit();
    }
}
