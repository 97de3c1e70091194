/*
 * Reads every row from the app repository's dao as a buffered flow on a background scheduler. On
 * the main thread, it passes the results to a DialogResultConsumer in mode 4 with the fragment and
 * dialog.
 */
package app.home.ui;

import android.app.Dialog;

import app.consumers.DialogResultConsumer;

import rx.android.UiSchedulers;
import rx.backpressure.BackpressureMode;
import rx.core.FlowStream;
import rx.functions.Task;
import rx.internal.functions.FunctionHelpers;
import rx.internal.subscribers.CallbackSubscriber;
import rx.internal.subscriptions.RequestAll;
import rx.schedulers.SchedulerProvider;

public record LoadDataRunnable(HomeFragment2 fragment, Dialog dialog) implements Task {


        @Override
        public void run() {

            ((FlowStream) fragment.appRepository.dao.getAll().toFlow(BackpressureMode.BUFFER))
                    .subscribeOn(SchedulerProvider.BACKGROUND)
                    .observeOn(UiSchedulers.mainThread())

                    .subscribe(new CallbackSubscriber<>(new DialogResultConsumer(4,fragment,dialog), FunctionHelpers.ERROR_HANDLER, RequestAll.INSTANCE));

        }
    }
