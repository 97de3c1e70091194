/*
 * Shows saved watch progress on one episode row. Each emitted Resume is checked against this row's
 * episode id and the current profile. A match shows the two icons, a progress bar with the watched
 * percentage, and the remaining time. A null record or one for another episode or profile hides
 * them all.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import playback.ResumeUtils;
import app.streams.StreamSource;
import app.util3.AppUtils;
import app.databinding.EpisodePlayerBinding;
import com.milevan.data.model.media.Resume;

public final class ResumeObserver implements Observer {
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final StreamSource media;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView timeText;
    public final LinearLayout resumeLayout;

    /**
     * The four views are passed in separately and toggled together with the two icons in the
     * holder's binding.
     */
    public ResumeObserver(SeasonEpisodeAdapter.AdLoader2 adLoader, StreamSource stream, ProgressBar progress, LinearLayout layout, TextView time, LinearLayout resume) {
        this.holder = adLoader;
        this.media = stream;
        this.progressBar = progress;
        this.progressLayout = layout;
        this.timeText = time;
        this.resumeLayout = resume;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        SeasonEpisodeAdapter.AdLoader2 adLoader = holder;
        EpisodePlayerBinding episodeItemBinding = adLoader.binding;
        if (resume != null) {
            // The id and progress are null-checked before use so unboxing cannot fail; the media
            // id is compared as a string, so a Resume with "42" matches an episode whose id is 42.
            if (resume.getMediaId() != null && resume.getProgress() != null && resume.getMediaId().equals(String.valueOf(media.getId())) && AppUtils.getProfileId(adLoader.adapter.context).equals(resume.getProfileId())) {
                episodeItemBinding.imageViewIcon.setVisibility(View.VISIBLE);
                episodeItemBinding.imageViewCheck.setVisibility(View.VISIBLE);
                int progress = resume.getProgress();

                int totalProgress = resume.getDuration();
                // Multiplying by 100d makes the division floating point; for example progress 1000
                // of duration 3000 gives 33.33, and the bar below is set to 33.
                double progressPercentage = Double.valueOf(progress * 100d / totalProgress);
                this.progressBar.setVisibility(View.VISIBLE);
                this.progressLayout.setVisibility(View.VISIBLE);
                this.progressBar.setProgress((int) progressPercentage);
                // The remaining time is derived from the record and its duration, then formatted
                // for display with the true flag.
                this.timeText.setText(AppUtils.formatTime(ResumeUtils.calculateRemainingDuration(resume, resume.getDuration()), true));
                this.timeText.setVisibility(View.VISIBLE);
                this.resumeLayout.setVisibility(View.VISIBLE);
                // Returning here skips the hiding steps that follow.
                return;
            }
        }
        // A null record, or one for another episode or profile, hides the progress views and both
        // icons.
        episodeItemBinding.imageViewCheck.setVisibility(View.GONE);
        episodeItemBinding.imageViewIcon.setVisibility(View.GONE);
        // Progress is reset to 0 so no earlier value shows if the bar is made visible again.
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.GONE);
        this.progressLayout.setVisibility(View.GONE);
        this.timeText.setVisibility(View.GONE);
        this.resumeLayout.setVisibility(View.GONE);
    }
}
