/*
 * Opens the emitted Media in a ValleVoFragment. The media goes into its arguments under the key
 * movie, and the fragment replaces the activity's container with slide animations and a back-stack
 * entry. Errors are ignored, so a failed request leaves the current screen unchanged and shows no
 * message.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class SeriesDetailsOpener implements Observer {
    public final FeaturedPresenter.FeaturedPresenterCallback holder;

    public SeriesDetailsOpener(FeaturedPresenter.FeaturedPresenterCallback featuredPresenterCallback) {
        this.holder = featuredPresenterCallback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        Media media = (Media) obj;
        // The cast requires the presenter's context to be a FragmentActivity, which the fragment
        // manager call needs.
        FragmentActivity fragmentActivity = (FragmentActivity) this.holder.outer.context;
        ValleVoFragment valleVoFragment = new ValleVoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("movie", media);
        valleVoFragment.setArguments(bundle);
        fragmentActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left).replace(R.id.fragment_container, valleVoFragment).addToBackStack(null).commit();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }
}
