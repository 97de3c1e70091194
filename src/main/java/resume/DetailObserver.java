package resume;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Opens the details fragment of a resumed title once its details arrive: the media goes under
 * "movie" (the key all three details fragments read) and the fragment replaces the container,
 * on the back stack.
 */
public class DetailObserver implements Observer<Media> {
    public final Bundle bundle;
    public final Fragment fragment;
    public final FragmentActivity activity;

    public DetailObserver(Bundle bundle, Fragment fragment, FragmentActivity activity) {
        this.bundle = bundle;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        bundle.putParcelable("movie", media);
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
