/*
 * Receives the signed-in user's info from an RxJava stream and points the movies tab at that
 * user's server favourites. Each onNext writes the user's id into the fragment's
 * FavoriteRepository.userId LiveData. The first time the adapter is attached, a switchMap over
 * that id builds the paged "movies" query, and a FavouritesObserver feeds its pages into the
 * adapter for the view's lifecycle. Later calls only change the id, and the existing switchMap
 * reloads for it.
 */
package app.ui.favourites;

import androidx.lifecycle.Transformations;

import com.milevan.data.model.auth.UserAuthInfo;

import app.paging2.FavoriteRepository;
import app.paging2.QueryPagedListProvider;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/** Shows the signed-in user's "movies" favourites from the server once the user info arrives. */
public final class UserMoviesUserInfoObserver implements Observer<UserAuthInfo> {
    public final UserMoviesFragment fragment;

    public UserMoviesUserInfoObserver(UserMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        // With no binding there is no list to fill, so the user info is dropped.
        if (fragment.binding == null) {
            return;
        }
        // Read before setAdapter below. True means an earlier onNext already attached the adapter
        // and subscribed the switchMap, and subscribing again would add a second observer feeding
        // the same adapter.
        boolean wired = fragment.binding.recyclerView.getAdapter() == fragment.adapter;
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        FavoriteRepository repository = fragment.favoriteRepository;
        // Set before the switchMap is built, so its source already holds this id when observation
        // starts.
        repository.userId.setValue(String.valueOf(user.getId()));
        if (!wired)
            Transformations.switchMap(repository.userId, (kotlin.jvm.functions.Function1) new QueryPagedListProvider(repository, "movies"))
                    .observe(fragment.getViewLifecycleOwner(), new FavouritesObserver(fragment.adapter, 0));
        fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
    }

    @Override
    public void onError(Throwable error) {
        // Only logged; the list keeps whatever it showed before.
        Timber.e(error, "User info failed");
    }

    @Override
    public void onComplete() {
    }
}
