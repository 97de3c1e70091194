/*
 * LiveData observer for a report submission. Once a non-null report arrives, it closes the report
 * dialog and shows the report-sent message.
 */
package ads;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.util3.AppUtils;
import com.milevan.R;
import com.milevan.data.model.report.Report;

public final class ReportObserver implements Observer<Report> {
    public final MovieDetailFragment fragment;

    public final Dialog dialog;

    public ReportObserver(MovieDetailFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Report report) {
        MovieDetailFragment fragment = this.fragment;
        // A null value is ignored and the dialog stays open; each non-null emission repeats the
        // dismissal and the message.
        if (report != null) {
            dialog.dismiss();
            // getContext returns null once the fragment has detached, and that value is passed on
            // as is.
            Context context = fragment.getContext();
            String string = fragment.getString(R.string.report_sent);
            AppUtils.showMessage(context, string);
        }
    }
}
