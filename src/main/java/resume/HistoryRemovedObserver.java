package resume;

import android.widget.Toast;

import com.milevan.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/** End of a continue-watching row's removal: a toast; the row's paged list follows the stored history. */
public class HistoryRemovedObserver implements CompletableObserver {
    public final ResumeAdapter.AdsConfig adsConfig;

    public HistoryRemovedObserver(ResumeAdapter.AdsConfig adsConfig) {
        this.adsConfig = adsConfig;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        Toast.makeText(adsConfig.adapter.context, R.string.removed_from_history, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }
}
