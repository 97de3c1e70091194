/*
 * Shows or hides one episode row's resume progress for each Resume value delivered by LiveData.
 * The bar, the time text and both containers appear only when all of these hold: the value has a
 * media id and a position, that id equals the episode id as a string, and its device id equals
 * this device's. In every other case the progress is reset to 0 and all four views are hidden.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import playback.ResumeUtils;
import app.util3.AppUtils;

import com.milevan.data.model.media.Resume;

import episodes.Episode;

/**
 * Observes the saved resume state of an episode and updates its progress views.
 */
public final class ResumeProgressObserver implements Observer {

    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final Episode                  media;
    public final ProgressBar             progressBar;
    public final LinearLayout            progressContainer;
    public final TextView                timeText;
    public final LinearLayout            resumeContainer;

    public ResumeProgressObserver(SeasonsAdapter.EpisodeViewHolder holder,
                           Episode media,
                           ProgressBar progressBar,
                           LinearLayout progressContainer,
                           TextView timeText,
                           LinearLayout resumeContainer) {
        this.holder            = holder;
        this.media             = media;
        this.progressBar       = progressBar;
        this.progressContainer = progressContainer;
        this.timeText          = timeText;
        this.resumeContainer   = resumeContainer;
    }

    /** Called by LiveData when a new Resume value arrives. */
    @Override
    public final void onChanged(Object o) {
        Resume data = (Resume) o;


        final ProgressBar progressBar = this.progressBar;
        final View progressContainer = this.progressContainer;
                final TextView timeText = this.timeText;
                final View resumeContainer = this.resumeContainer;

                // A null Resume, a null media id, a null position or a null device id in the data
                // fails the check and takes the hide path instead of throwing.
                if (data != null  && data.getMediaId() != null  &&
                        data.getPosition() != null && data.getMediaId().equals(String.valueOf(media.getId())) && AppUtils.getDeviceId(holder.adapter.context).equals(data.getDeviceId())) {
                    // Example: position 300 and duration 1200 give 25.0, so setProgress gets 25. A
                    // duration of 0 yields Infinity or NaN, which the int cast turns into
                    // Integer.MAX_VALUE or 0.
                    double percentage = (data.getPosition() * 100.0) / data.getDuration();
                    progressBar.setVisibility(View.VISIBLE);
                    progressContainer.setVisibility(View.VISIBLE);
                    progressBar.setProgress((int) percentage);
                    long remaining = ResumeUtils.calculateRemainingDuration(data, data.getDuration());

                    timeText.setText(AppUtils.formatDuration(remaining, true));
                    timeText.setVisibility(View.VISIBLE);
                    resumeContainer.setVisibility(View.VISIBLE);
                } else {
                    // No Resume data or it belongs to another episode or device
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    timeText.setVisibility(View.GONE);
                    progressContainer.setVisibility(View.GONE);
                    resumeContainer.setVisibility(View.GONE);
                    }


    }
}
