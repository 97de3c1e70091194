/*
 * Delivers a resume point for one history entry to the activity's applyResume, from either a
 * LiveData Observer or an RxJava Observer. Both paths end in onChanged; the Rx subscription, error
 * and completion callbacks do nothing, so a failed fetch applies no resume point.
 */
package app.vallevo.callbacks;

import androidx.lifecycle.Observer;

import com.milevan.data.local.entity.History;
import com.milevan.data.model.media.Resume;
import com.milevan.ui.vallevo.ValleVoActivity;

public final class ResumeObserver2 implements Observer, io.reactivex.Observer<Resume> {
    public final ValleVoActivity activity;
    public final History history;

    public ResumeObserver2(ValleVoActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void onChanged(Object resume) {
        this.activity.applyResume(this.history, (Resume) resume);
    }

    /** The same, for the resume point fetched from the server (HistoryObserver2). */
    @Override
    public void onNext(Resume resume) {
        onChanged(resume);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
