package app.vallevo.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for sending an episode report. Only a successful emission closes the dialog; errors show
 * a message and completion does nothing, so after a failure the dialog stays open.
 */
public final class ReportSendObserver implements Observer {
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final Dialog dialog;

    public ReportSendObserver(SeasonEpisodeAdapter.AdLoader2 holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The emitted value must be a Report; any other type throws here.
        Report response = (Report) o;
        this.dialog.dismiss();
        Context context = this.holder.adapter.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.holder.adapter.context, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
