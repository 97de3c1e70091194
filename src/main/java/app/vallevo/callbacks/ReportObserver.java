/*
 * Watches the result of sending a report: a non-null Report closes the report dialog and shows a
 * confirmation toast, while a null value leaves the dialog open and shows nothing.
 */
package app.vallevo.callbacks;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.util3.AppUtils;
import com.milevan.R;
import com.milevan.data.model.report.Report;
import com.milevan.ui.vallevo.ValleVoFragment;

public final class ReportObserver implements Observer {
    public final ValleVoFragment fragment;
    /**
     * The report dialog, closed only once a report object arrives.
     */
    public final Dialog dialog;

    public ReportObserver(ValleVoFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        Report isReported = (Report) obj;
        if (isReported != null) {
            dialog.dismiss();
            AppUtils.showToast(fragment.getContext(), fragment.getString(R.string.report_sent));
        }
    }
}
