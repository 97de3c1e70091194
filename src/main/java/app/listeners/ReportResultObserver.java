package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.milevan.data.model.report.Report;

/**
 * The result of a report sent from the anime details fragment: a stored report closes the
 * report dialog and confirms; a null result leaves the dialog open.
 */
public final class ReportResultObserver implements Observer<Report> {
    public final AnimeDetailsFragment fragment;
    public final Dialog dialog;

    public ReportResultObserver(AnimeDetailsFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Report report) {
        if (report != null) {
            dialog.dismiss();
            Toast.makeText(fragment.requireActivity(), "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
