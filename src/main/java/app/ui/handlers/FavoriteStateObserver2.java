/*
 * Observes favorite-status updates for a details screen and keeps the my-list toggle in step with
 * them. Each emitted status sets the controller's inMyList flag and swaps the icon and label in
 * the binding. Errors, completion and subscription are ignored.
 */
package app.ui.handlers;

import com.milevan.R;

import org.jetbrains.annotations.NotNull;

import app.databinding.DetailBinding2;
import io.reactivex.disposables.Disposable;
import favorites.FavoriteStatus;
import io.reactivex.Observer;

public final class FavoriteStateObserver2 implements Observer {
    public final DetailsController.ContextHolder holder;

    public FavoriteStateObserver2(DetailsController.ContextHolder contextHolder) {
        this.holder = contextHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Every emitted object is cast to FavoriteStatus, so the source must emit only that type.
        int b = ((FavoriteStatus) obj).getStatus();
        DetailsController.ContextHolder contextHolder = this.holder;
        // A status of 1 shows the in-list state; any other value, including 0, shows the add
        // state.
        if (b == 1) {
            DetailsController detailsController = contextHolder.controller;
            detailsController.inMyList = true;
            DetailBinding2 detailBinding2 = contextHolder.binding;
            detailBinding2.coverImage.setImageResource(R.drawable.ic_in_favorite);
            detailBinding2.nameText.setText(detailsController.context.getText(R.string.added_mylist));
            return;
        }
        DetailsController detailsController2 = contextHolder.controller;
        detailsController2.inMyList = false;
        DetailBinding2 detailBinding22 = contextHolder.binding;
        detailBinding22.coverImage.setImageResource(R.drawable.add_from_queue);
        detailBinding22.nameText.setText(detailsController2.context.getText(R.string.add_to_my_list_player));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
