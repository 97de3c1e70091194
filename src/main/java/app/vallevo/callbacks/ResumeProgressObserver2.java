/*
 * LiveData observer for one episode row. When the emitted Resume belongs to this episode and was
 * saved on this device, it shows the check and icon views, a percentage progress bar and the
 * remaining time; otherwise it hides them all. The episode, the views to update and the holder
 * providing the binding and context are fixed at construction.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.milevan.data.model.media.Resume;

import app.databinding.EpisodePlayerBinding;
import playback.ResumeUtils;
import app.util3.AppUtils;
import episodes.Episode;

/** Shows the saved watch progress of an episode when it was stored for this device. */
public final class ResumeProgressObserver2 implements Observer {

    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final Episode profile;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView timeText;
    public final LinearLayout resumeContainer;

    public ResumeProgressObserver2(SeasonEpisodeAdapter.AdLoader2 holder,
                                   Episode profile,
                                   ProgressBar progressBar,
                                   LinearLayout progressContainer,
                                   TextView timeText,
                                   LinearLayout resumeContainer) {
        this.holder = holder;
        this.profile = profile;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.timeText = timeText;
        this.resumeContainer = resumeContainer;
    }

    @Override
    public final void onChanged(Object o) {
        Resume resume = (Resume) o;
        EpisodePlayerBinding binding = this.holder.binding;
        ProgressBar progressBar = this.progressBar;
        View progressContainer = this.progressContainer;
        TextView timeText = this.timeText;
        View resumeContainer = this.resumeContainer;
        // The media id is compared as a string, so episode id 42 must match "42". The device id
        // comes from AppUtils for the adapter's context.
        boolean matched = resume != null
                && resume.getMediaId() != null
                && resume.getPosition() != null
                && resume.getMediaId().equals(String.valueOf(this.profile.getId()))
                && AppUtils.getDeviceId(this.holder.adapter.context).equals(resume.getDeviceId());
        if (matched) {
            binding.imageViewIcon.setVisibility(View.VISIBLE);
            binding.imageViewCheck.setVisibility(View.VISIBLE);
            // Multiplying by 100.0 first makes the division floating point; position 30 and
            // duration 120 give 25.0.
            double position = resume.getPosition().intValue() * 100.0;
            double dur = position / resume.getDuration().intValue();
            progressBar.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.VISIBLE);
            // The cast truncates, so 25.9 shows as 25.
            progressBar.setProgress((int) dur);
            long resumedDuration = resume.getDuration().intValue();
            // Remaining time is computed by ResumeUtils from the Resume and its duration, then
            // formatted by AppUtils.
            timeText.setText(AppUtils.formatDuration(ResumeUtils.calculateRemainingDuration(resume, (int) resumedDuration), true));
            timeText.setVisibility(View.VISIBLE);
            resumeContainer.setVisibility(View.VISIBLE);
        } else {
            // Progress is reset to 0 as well as hidden, so values from an earlier match do not
            // stay visible.
            binding.imageViewCheck.setVisibility(View.GONE);
            binding.imageViewIcon.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            resumeContainer.setVisibility(View.GONE);
        }
    }
}
