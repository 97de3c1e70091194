/*
 * Two shared Executor instances, created once in the static initializer. mainThreadExecutor posts
 * each task through AppUtils.getMainHandler(), so the task runs later on that handler's thread.
 * directExecutor runs each task at once on the calling thread.
 */
package app.util;

import app.util3.AppUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ExecutorHolder {

    public static final MainThreadExecutor mainThreadExecutor;

    public static final DirectExecutor directExecutor;

    public static final class MainThreadExecutor implements Executor {
        MainThreadExecutor() {
        }

        @Override // java.util.concurrent.Executor
        public final void execute(@NonNull Runnable runnable) {
            AppUtils.getMainHandler().post(runnable);
        }
    }

    public static final class DirectExecutor implements Executor {
        DirectExecutor() {
        }

        @Override // java.util.concurrent.Executor
        public final void execute(@NonNull Runnable runnable) {
            // Runs synchronously, so an exception from the task propagates to the caller of
            // execute.
            runnable.run();
        }
    }

    static {
        mainThreadExecutor = new MainThreadExecutor();
        directExecutor = new DirectExecutor();
    }
}
