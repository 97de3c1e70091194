/*
 * Turns an emitted Media item into a detail screen. It builds a MovieDetailFragment with the media
 * under the key movie and swaps it into the activity's fragment container with slide animations.
 * The change is added to the back stack, so Back returns to the previous screen. Errors show a
 * message through the account utilities.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import io.reactivex.disposables.Disposable;
import ads.MovieDetailFragment;
import io.reactivex.Observer;
import app.util3.AccountUtils;

public final class SeriesDetailsObserver implements Observer {
    public final FeaturedPresenter.FeaturedPresenterCallback holder;

    public SeriesDetailsObserver(FeaturedPresenter.FeaturedPresenterCallback featuredPresenterCallback) {
        this.holder = featuredPresenterCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        Media media = (Media) obj;
        // The presenter's context must be a FragmentActivity; any other context throws here.
        FragmentActivity fragmentActivity = (FragmentActivity) this.holder.outer.context;
        MovieDetailFragment movieDetailFragment = new MovieDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("movie", media);
        movieDetailFragment.setArguments(bundle);
        fragmentActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left).replace(R.id.fragment_container, movieDetailFragment).addToBackStack(null).commit();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        AccountUtils.showError(this.holder.outer.context);
    }
}
