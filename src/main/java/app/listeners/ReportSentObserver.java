/*
 * Closes the report dialog and shows a report-sent message once a non-null Report arrives; null
 * values are ignored, which leaves the dialog open.
 */
package app.listeners;

import android.app.Dialog;

import com.milevan.R;
import com.milevan.data.model.report.Report;

import app.util3.AppUtils;

public final class ReportSentObserver implements androidx.lifecycle.Observer<Report> {
    public final AnimeDetailsFragment fragment;
    public final Dialog dialog;

    public ReportSentObserver(AnimeDetailsFragment detailsFragment, Dialog dialog) {
        this.fragment = detailsFragment;
        this.dialog = dialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Report report) {
        AnimeDetailsFragment detailsFragment = this.fragment;
        if (report != null) {
            this.dialog.dismiss();
            AppUtils.showMessage(detailsFragment.getContext(), detailsFragment.getString(R.string.report_sent));
        }
    }
}
