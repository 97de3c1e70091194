/*
 * Shows how far an episode row has been watched, using a Resume emitted by an Rx stream. A
 * matching Resume makes the row's progress bar and remaining-time text visible. Anything else
 * resets the bar to 0 and hides both. Subscription, errors and completion do nothing.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import app.databinding.PlayerControllerBinding;
import playback.ResumeUtils;
import app.util3.AppUtils;
import com.milevan.data.model.media.Resume;
import episodes.Episode;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver2 implements io.reactivex.Observer {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final Episode media;

    public ResumeProgressObserver2(SeasonsAdapter.EpisodeViewHolder episodeViewHolder, Episode episode) {
        holder = episodeViewHolder;
        media = episode;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object o) {
        Resume result = (Resume) o;
        String deviceId = result.getMediaId();
        // Matches when the Resume has a media id and a position, its media id equals the episode
        // id as a string (id 42 must be "42"), and this device's id equals the Resume's; because
        // equals is called on the local id, a null device id in the Resume just fails the match.
        if (deviceId != null && result.getResumePosition() != null && result.getMediaId().equals(String.valueOf(media.getId())) && AppUtils.getDeviceId(holder.adapter.context).equals(result.getDeviceId())) {
            // Share of the episode already watched, in percent
            int p1 = result.getResumePosition();
            int p2 = result.getDuration();
            double bufferProgress = p1 * 100.0;
            // Example: position 1200 and duration 4800 give 120000.0 / 4800 = 25.0, so progress is
            // 25.
            int progress = (int) (bufferProgress / p2);
            PlayerControllerBinding vToolBar = holder.binding;
            vToolBar.progressBar.setVisibility(View.VISIBLE);
            vToolBar.progressBar.setProgress(progress);
            String durationTime = AppUtils.formatTime(ResumeUtils.calculateRemainingDuration(result, result.getDuration().intValue()), true);
            vToolBar.timeText.setText(durationTime);
            vToolBar.timeText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.progressBar.setProgress(0);
            PlayerControllerBinding vToolBar = holder.binding;
            vToolBar.progressBar.setVisibility(View.GONE);
            vToolBar.timeText.setVisibility(View.GONE);
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
