/*
 * Shows the fragment's resume bar and remaining-time text when an emitted Resume matches the
 * history entry's media id and this device, and hides them otherwise. Only onNext acts:
 * subscription, errors and completion are ignored, so a failed load leaves the views as they were.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import playback.ResumeUtils;
import app.util3.AppUtils;

import com.milevan.data.local.entity.History;
import com.milevan.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

// ── RxJava observer ──────────────────────────────────────────────────────────
/**
 * Updates the resume progress views of the anime details screen for the
 * watched history entry.
 */
public final class ResumeSubscriber implements io.reactivex.Observer {

    public final AnimeDetailsFragment fragment;
    public final History history;

    public ResumeSubscriber(AnimeDetailsFragment fragment, History h) {
        this.fragment = fragment;
        this.history  = h;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {}

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public final void onNext(@NotNull Object t) {
        Resume resume = (Resume) t;
        // The Resume itself needs no null check, since RxJava does not emit null items. A null
        // media id or position, or a different device id, takes the hide path.
        if (resume.getMediaId()!= null && resume.getPosition() != null && resume.getMediaId().equals(history.mediaId)  && AppUtils.getDeviceId(fragment.requireActivity()).equals(resume.getDeviceId())) {
            // Example: position 90 and duration 360 give 25.0, shown as progress 25. The remaining
            // time comes from ResumeUtils and is formatted by AppUtils.
            double percentage = (resume.getPosition() * 100.0) / resume.getDuration();
            fragment.binding.resumeLayout.setVisibility(View.VISIBLE);
            fragment.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            fragment.binding.timeRemainingText.setVisibility(View.VISIBLE);
            fragment.binding.resumeProgressBar.setProgress((int) percentage);
            long remaining = ResumeUtils.calculateRemainingDuration(resume, resume.getDuration());
            fragment.binding.timeRemainingText.setText(AppUtils.formatDuration(remaining, true));
        } else {
            fragment.binding.resumeProgressBar.setProgress(0);
            fragment.binding.resumeProgressBar.setVisibility(View.GONE);
            fragment.binding.timeRemainingText.setVisibility(View.GONE);
            fragment.binding.resumeLayout.setVisibility(View.GONE);
        }

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {}
    @Override public final void onComplete() {}
}
