/*
 * Reacts to a favourite-status result by updating the presenter's watchlist flag and the label and
 * icon on its bound view. Status 1 means the item is in the list; any other value means it is not.
 * Subscription, completion and errors are all ignored, so a failed lookup leaves the view as it
 * was.
 */
package app.ui.handlers;

import com.milevan.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import favorites.FavoriteStatus;
import io.reactivex.Observer;

public final class FavoriteStateObserver implements Observer {
    public final FeaturedPresenter.FeaturedPresenterCallback holder;

    public FavoriteStateObserver(FeaturedPresenter.FeaturedPresenterCallback featuredPresenterCallback) {
        this.holder = featuredPresenterCallback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // The cast has no check, so the stream must emit FavoriteStatus objects.
        if (((FavoriteStatus) obj).getStatus() == 1) {
            this.holder.outer.inWatchlist = true;
            this.holder.binding.nameText.setText(this.holder.outer.context.getText(R.string.added_mylist));
            this.holder.binding.coverImage.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        this.holder.outer.inWatchlist = false;
        this.holder.binding.coverImage.setImageResource(R.drawable.add_from_queue);
        this.holder.binding.nameText.setText(this.holder.outer.context.getText(R.string.add_to_my_list_player));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }
}
