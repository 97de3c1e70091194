/*
 * Callable whose call only dereferences the view model's info, throwing NullPointerException if it
 * is null, and otherwise returns null.
 */
package app.auth;

import java.util.concurrent.Callable;

public final class ClearCallable implements Callable<Object> {
    public final DownloadDetailsViewModel viewModel;

    public ClearCallable(DownloadDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        this.viewModel.info.getClass();
        return null;
    }
}
