/*
 * Closes the report dialog and shows a confirmation toast once a non-null Report is emitted.
 */
package app.listeners;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.milevan.R;
import com.milevan.data.model.report.Report;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

import app.util3.AppUtils;

/** The answer to the movie screen's report dialog: the dialog closes with a confirmation. */
public final class DialogResultObserver implements Observer<Report> {
    /**
     * Stored but never read by onChanged.
     */
    public final int kind;
    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public DialogResultObserver(int kind, MovieDetailsActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Report report) {
        // A null report leaves the dialog open and shows no toast.
        if (report != null) {
            dialog.dismiss();
            AppUtils.showToast(activity, activity.getString(R.string.report_sent));
        }
    }
}
