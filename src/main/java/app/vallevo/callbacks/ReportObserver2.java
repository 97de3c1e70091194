/*
 * Watches the result of sending a report: when a non-null Report arrives it closes the report
 * dialog and shows a confirmation toast, while a null value leaves the dialog open with no
 * message.
 */
package app.vallevo.callbacks;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.milevan.R;
import com.milevan.data.model.report.Report;
import com.milevan.ui.vallevo.ValleVoActivity;

import app.util3.AppUtils;

public final class ReportObserver2 implements Observer {
    public final ValleVoActivity activity;
    public final Dialog dialog;

    public ReportObserver2(ValleVoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object report) {
        ValleVoActivity activity = this.activity;
        if (((Report) report) != null) {
            this.dialog.dismiss();
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
        }
    }
}
