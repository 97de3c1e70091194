/*
 * Callable that reads the view model's info field and discards it; call has no other effect and
 * returns null, or throws if info is null.
 */
package app.auth;

import java.util.concurrent.Callable;

public final class DetailsCallable implements Callable<Object> {
    public final DownloadDetailsViewModel viewModel;

    public DetailsCallable(DownloadDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        this.viewModel.info.getClass();

        return null;
    }
}
