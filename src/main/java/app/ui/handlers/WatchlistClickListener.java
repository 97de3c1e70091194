/*
 * Toggles a featured item in the watchlist and updates the icon and label in the holder's binding.
 * When the login setting is 1 and the user data has an access token, the presenter's inWatchlist
 * flag picks the remote remove or add call. That call runs on the io scheduler, with its result
 * observed on the main thread. Otherwise the local anime DAO is queried for the item's id, and a
 * save or delete of presenter.selectedAnime runs on the io scheduler, tracked in the presenter's
 * disposables.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Animes;
import com.milevan.data.model.featureds.Featured;

import app.databinding.DetailBinding2;
import app.listeners.RxHelper;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;
import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;
import io.reactivex.schedulers.Schedulers;

/**
 * Click listener for the watchlist button of a featured item.
 *
 * <p>Toggles the watchlist state remotely when login is enabled and a user is
 * present, otherwise in the local store, and updates icon and label.</p>
 *
 * @see WatchlistRemoveCallback
 * @see WatchlistToastCallback
 */
public final class WatchlistClickListener implements View.OnClickListener {

    public final FeaturedPresenter.FeaturedPresenterCallback holder;
    public final Featured featured;

    public WatchlistClickListener(
            FeaturedPresenter.FeaturedPresenterCallback holder,
            Featured featured
    ) {
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public final void onClick(View v) {
        FeaturedPresenter.FeaturedPresenterCallback holder = this.holder;
        FeaturedPresenter presenter = holder.this$0;
        int userStatus = presenter.settingsManager.getSettings().getLoginEnabled();
        Featured featured = this.featured;
        DetailBinding2 binding = holder.binding;
        // Both conditions are needed; login enabled with a null token falls back to the local
        // store, as does any login value other than 1.
        if (userStatus == 1 && presenter.profileProvider.getUserData().getAccessToken() != null) {
            // Signed-in user path.
            if (presenter.inWatchlist) {
                // Currently in watchlist – remove it and show "Add to my list".
                FavoriteRepository repository = presenter.favoriteRepository;
                String id = String.valueOf(featured.getId());
                // Icon, label and inWatchlist change at once, without waiting for the request.
                // WatchlistRemoveCallback receives the result.
                RxHelper.observeOnMain(repository.api.removeMovieFromFavorites(id).subscribeOn(Schedulers.io()))
                        .subscribe(new WatchlistRemoveCallback(holder));
                // Flipping the flag right away means the next tap takes the opposite branch even
                // if this request has not completed.
                presenter.inWatchlist = false;
                binding.coverImage.setImageResource(R.drawable.add_from_queue);
                CharSequence text = presenter.context.getText(R.string.add_to_my_list_player);
                binding.nameText.setText(text);
            } else {
                // Not in watchlist – add it.
                Object[] objArr = new Object[0];
                Timber.d("Added To Watchlist", objArr);
                FavoriteRepository repository = presenter.favoriteRepository;
                String id = String.valueOf(featured.getId());
                // WatchlistToastCallback receives the add result on the main thread.
                RxHelper.observeOnMain(repository.api.addMovieToFavorites(id).subscribeOn(Schedulers.io()))
                        .subscribe(new WatchlistToastCallback(holder));
                // Set as soon as the request is subscribed, as in the removal branch, not when the
                // server answers.
                presenter.inWatchlist = true;
                binding.coverImage.setImageResource(R.drawable.ic_in_favorite);
                CharSequence text = presenter.context.getText(R.string.added_mylist);
                binding.nameText.setText(text);
            }
        } else {
            // Local path.
            presenter.selectedAnime = new Animes(
                    String.valueOf(featured.getId()),
                    String.valueOf(featured.getId()),
                    featured.getPosterPath(),
                    featured.getTitle());

            // selectedAnime is set on the presenter before this point because the deferred save or
            // delete action reads it from there when it runs on the io thread.
            AppComponent repository = presenter.appComponent;
            // Integer.parseInt throws NumberFormatException if the id's string form is not a plain
            // int, for example a value above 2147483647.
            int idInt = Integer.parseInt(String.valueOf(featured.getId()));
            // This DAO query runs on the calling thread, not on the io scheduler.
            boolean inFavorites = repository.animeDao.isFavorite(idInt);
            CompositeDisposable disposables = presenter.disposables;
            if (inFavorites) {
                // Already in local store – remove it.
                Timber.d("Removed From Watchlist", new Object[0]);
                // The action is deferred: CompletableFromAction runs it only on subscription, here
                // on an io thread.
                io.reactivex.functions.Action removeAction = () -> repository.animeDao.deleteAnime(presenter.selectedAnime);
                // Adding the subscription to the presenter's CompositeDisposable ties its lifetime
                // to that container.
                disposables.add(new CompletableFromAction(removeAction).subscribeOn(Schedulers.io()).subscribe());
                binding.coverImage.setImageResource(R.drawable.add_from_queue);
                CharSequence text = presenter.context.getText(R.string.add_to_my_list_player);
                binding.nameText.setText(text);
                // The icon, label and toast update without waiting for the delete to run.
                Toast.makeText(presenter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            } else {
                // Not in local store – add it.
                Timber.d("Added To Watchlist", new Object[0]);
                io.reactivex.functions.Action addAction = () -> repository.animeDao.saveAnime(presenter.selectedAnime);
                disposables.add(new CompletableFromAction(addAction).subscribeOn(Schedulers.io()).subscribe());
                binding.coverImage.setImageResource(R.drawable.ic_in_favorite);
                CharSequence text = presenter.context.getText(R.string.added_mylist);
                binding.nameText.setText(text);
                Toast.makeText(presenter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
