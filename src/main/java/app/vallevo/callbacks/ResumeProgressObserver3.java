/*
 * RxJava observer that shows or hides the fragment's resume bar from a Resume record. The bar
 * appears only when four conditions hold: the record has a media type, it has a position, its
 * media type equals the history's, and its user id equals the one AppUtils.getUserId returns for
 * the hosting activity. Otherwise every resume view is reset and hidden. The subscribe, complete
 * and error callbacks have empty bodies, so they leave the views as they are.
 */
package app.vallevo.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import playback.ResumeUtils;
import app.util3.AppUtils;

public final class ResumeProgressObserver3 implements io.reactivex.Observer {
    public final com.milevan.ui.vallevo.ValleVoFragment fragment;
    public final History history;

    public ResumeProgressObserver3(com.milevan.ui.vallevo.ValleVoFragment fragment, History history) {
        this.fragment = fragment;
        this.history = history;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public final void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
        String str;
        if ((str = resume.getMediaType()) != null &&
                resume.getPosition() != null &&
                resume.getMediaType().equals(this.history.mediaType) &&
                AppUtils.getUserId(this.fragment.requireActivity())
                        .equals(resume.getUserId())) {

            // Percent watched: a position of 30 with a duration of 120 gives 30 * 100.0 / 120 =
            // 25.0, and the int cast below truncates it to progress 25.
            double progressRatio =
                    resume.getPosition() * 100.0 /
                            resume.getDuration();

            this.fragment.binding.resumeContainer.setVisibility(View.VISIBLE);
            this.fragment.binding.resumeProgress.setVisibility(View.VISIBLE);
            this.fragment.binding.resumeProgress.setProgress((int) progressRatio);
            this.fragment.binding.resumeTime.setVisibility(View.VISIBLE);
            // The remaining time comes from ResumeUtils.calculateRemainingDuration and is
            // formatted by AppUtils.formatDuration with its flag set to true.
            this.fragment.binding.resumeTime.setText(
                    AppUtils.formatDuration(
                            ResumeUtils.calculateRemainingDuration(
                                    resume,
                                    resume.getDuration()
                            ),
                            true
                    )
            );

        } else {
            this.fragment.binding.resumeProgress.setProgress(0);
            this.fragment.binding.resumeProgress.setVisibility(View.GONE);
            this.fragment.binding.resumeTime.setVisibility(View.GONE);
            this.fragment.binding.resumeContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable error) {
    }
}
