/*
 * Wraps an Action in a Completable and subscribes it on the chosen scheduler. The default
 * trampoline scheduler runs the action on the calling thread, so call runOn before start for
 * background work.
 */
package app.rx3;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/** Runs one action on a scheduler: {@code new ObservableBuilder(action).runOn(io).start()}. */
public final class ObservableBuilder {
    private final Action action;
    private Scheduler scheduler = Schedulers.trampoline();

    public ObservableBuilder(Action action) {
        this.action = action;
    }

    public ObservableBuilder runOn(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public Disposable start() {
        // Errors are logged through Timber rather than reaching RxJava's global handler. The
        // returned Disposable can cancel the work.
        return Completable.fromAction(action).subscribeOn(scheduler).subscribe(() -> { }, Timber::e);
    }
}
