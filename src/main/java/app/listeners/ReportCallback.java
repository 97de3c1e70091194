package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the result of sending a report. On success the dialog is dismissed and a toast is shown.
 * On error a toast with the error message is shown and the dialog stays open. On completion nothing happens.
 */
public final class ReportCallback implements io.reactivex.Observer {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final Dialog dialog;

    public ReportCallback(SeasonsAdapter.EpisodeViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The cast requires the payload to be a Report. Any other type throws ClassCastException
        // before the dialog is dismissed.
        Report response = (Report) o;
        dialog.dismiss();
        Context context = holder.adapter.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {
        Context context = holder.adapter.context;
        String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
