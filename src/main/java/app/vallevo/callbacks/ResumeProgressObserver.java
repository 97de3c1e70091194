/*
 * Shows an episode row's resume state from a Resume emission. onNext draws progress only when
 * three things hold: the record's tmdb value equals the episode id as text, a resume position
 * exists, and the record's device id matches this device. Otherwise it hides the progress bar and
 * the remaining-time text. onError hides the check and icon images instead.
 */
package app.vallevo.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import com.milevan.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.databinding.EpisodePlayerBinding;
import playback.ResumeUtils;
import episodes.Episode;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.util3.AppUtils;

public final class ResumeProgressObserver implements Observer {
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final Episode item;

    public ResumeProgressObserver(SeasonEpisodeAdapter.AdLoader2 holder, Episode item) {
        this.holder = holder;
        this.item = item;
    }

    @Override // app.reactive.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override // app.reactive.Observer
    public final void onError(@NotNull Throwable e) {
        // On error only the check and icon images are hidden. The progress bar and remaining-time
        // text keep their earlier state.
        this.holder.binding.imageViewCheck.setVisibility(View.GONE);
        this.holder.binding.imageViewIcon.setVisibility(View.GONE);
    }

    @Override // app.reactive.Observer
    public final void onComplete() {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override // app.reactive.Observer
    public final void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        // The null checks come first, so equals is never called on a missing tmdb. The match is by
        // string: episode id 42 matches tmdb "42".
        if (resume.getTmdb() != null && resume.getResumePosition() != null && resume.getTmdb().equals(String.valueOf(this.item.getId()))
                && AppUtils.getDeviceId(this.holder.adapter.context).equals(resume.getDeviceId())) {
            // Percent watched is position over duration. For example, position 600 of 2400 gives
            // 25.0, which becomes 25 on the progress bar after truncation.
            double progress = resume.getResumePosition().intValue() * 100.0d / resume.getMovieDuration().intValue();
            EpisodePlayerBinding episodePlayerBinding = this.holder.binding;
            episodePlayerBinding.imageViewCheck.setVisibility(View.VISIBLE);
            episodePlayerBinding.imageViewIcon.setVisibility(View.VISIBLE);
            episodePlayerBinding.progressBarResume.setVisibility(View.VISIBLE);
            episodePlayerBinding.progressBarResume.setProgress((int) progress);
            episodePlayerBinding.textViewRemaining.setVisibility(View.VISIBLE);
            // Remaining time comes from ResumeUtils.calculateRemainingDuration, given the same
            // duration, and is formatted by AppUtils.formatTime with the flag true.
            episodePlayerBinding.textViewRemaining.setText(AppUtils.formatTime(
                    ResumeUtils.calculateRemainingDuration(resume, resume.getMovieDuration().intValue()), true));
        } else {
            // Progress is reset to 0 before hiding, so the bar holds no earlier value. The check
            // and icon images are left as they were.
            this.holder.binding.progressBarResume.setProgress(0);
            this.holder.binding.progressBarResume.setVisibility(View.GONE);
            this.holder.binding.textViewRemaining.setVisibility(View.GONE);
        }
    }
}
