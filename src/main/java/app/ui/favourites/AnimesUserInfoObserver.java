package app.ui.favourites;

import androidx.lifecycle.o1_2;

import app.paging2.FavoriteRepository;
import app.paging2.QueryPagedListProvider;

import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.search.LiveDataObserver;

import org.jetbrains.annotations.NotNull;

import rxcore.Observer;
import rxdisposables.Disposable;

public final class AnimesUserInfoObserver implements Observer {
    public final FavouriteMoviesFragment fragment;

    public AnimesUserInfoObserver(FavouriteMoviesFragment movieFavouriteFragment) {
        this.fragment = movieFavouriteFragment;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        UserAuthInfo user = (UserAuthInfo) result;
        // A null binding means there is no view to update, and this user info is discarded.
        if (this.fragment.binding != null) {
            this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
            FavoriteRepository favoriteRepository = this.fragment.repository;
            // userId is set before the paged query is built on it, and the id is passed as a
            // string.
            favoriteRepository.userId.setValue(String.valueOf(user.getUserId()));
            FavoriteRepository favoriteRepository2 = this.fragment.repository;


            // Tied to the view lifecycle, so the observation ends with the view. Every onNext adds
            // another observer.
            o1_2.a(favoriteRepository2.userId, new QueryPagedListProvider(favoriteRepository2, "animes"))
                    .observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(this, 4));

            this.fragment.binding.recyclerView.setEmptyView(this.fragment.binding.emptyView);

        }

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable th) {

    }

}
