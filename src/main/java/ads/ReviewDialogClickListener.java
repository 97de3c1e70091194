package ads;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.vallevo.callbacks.EpisodeQualityCallback;
import app.util3.AppUtils;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Generic view-click handler that runs one of the captured dialog
 * lambda bodies: sending a report, or opening the first quality link of an episode.
 */
public final class ReviewDialogClickListener implements View.OnClickListener {

    /**
     * A kind of 0 is the report branch: a MovieDetailFragment, an EditText and the report target
     * as a String. Other values are the episode branch: an EpisodeQualityCallback, a list of
     * QualityOption and a LatestEpisodes.
     */
    public final int kind;
    public final Object owner;
    public final Object input;
    public final Object value;
    public final Dialog dialog;

    public ReviewDialogClickListener(final Object owner, final Object input, final Object value,
                                     final Dialog dialog, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0: {
                final MovieDetailFragment fragment = (MovieDetailFragment) owner;
                final EditText reportText = (EditText) input;
                reportText.getText();
                if (reportText.getText() != null) {
                    fragment.movieDetailViewModel.sendReport((String) value, reportText.getText().toString());
                    // This observes with the fragment as the lifecycle owner, so updates stop once
                    // the fragment is destroyed; observers of earlier clicks and dialogs are removed first.
                    fragment.movieDetailViewModel.reportResult.removeObservers(fragment);
                    fragment.movieDetailViewModel.reportResult.observe(fragment, new ReportObserver(fragment, dialog));
                }
                break;
            }
            default: {
                final EpisodeQualityCallback callback = (EpisodeQualityCallback) owner;
                @SuppressWarnings("unchecked") final ArrayList<QualityOption> options = (ArrayList<QualityOption>) input;
                // Only the first quality option is used, and an empty list throws
                // IndexOutOfBoundsException.
                final String getStreamData = options.get(0).url;
                final LatestEpisodes episodeModel = (LatestEpisodes) value;
                AppUtils.openEpisodeLink(callback.activity, getStreamData, episodeModel);
                // hide() keeps the dialog instance alive instead of dismissing it.
                dialog.hide();
                break;
            }
        }
    }
}
