package app.listeners;

import androidx.lifecycle.Observer;

import com.milevan.data.local.entity.History;
import com.milevan.data.model.media.Resume;
import com.milevan.ui.animes.AnimeDetailsActivity;

/**
 * The anime screen's locally stored resume point (offline resume) for the last watched episode:
 * shown as the server's one is (AnimeDetailsActivity.ResumeProgressObserver); none hides the progress.
 */
public final class ResumeObserver implements Observer<Resume> {
    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeObserver(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onChanged(Resume resume) {
        new AnimeDetailsActivity.ResumeProgressObserver(activity, history).onNext(resume != null ? resume : new Resume());
    }
}
