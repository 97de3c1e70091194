/*
 * Takes the signed-in user's info and wires the streaming favourites list of
 * StreamingDetailFragment. It attaches the adapter and sets the repository's userId. On the first
 * delivery for a view, it starts a switchMap from userId to a paged "streaming" query whose
 * results go to FavouritesObserver. Nothing happens once the binding is null. An error is logged
 * and shows the empty view, with no toast.
 */
package app.ui.favourites;

import android.util.Log;

import androidx.lifecycle.Transformations;

import app.paging2.FavoriteRepository;
import app.paging2.QueryPagedListProvider;

import com.milevan.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StreamsUserInfoObserver implements Observer {
    public final StreamingDetailFragment fragment;


    public StreamsUserInfoObserver(StreamingDetailFragment streamingDetailFragment) {
        this.fragment = streamingDetailFragment;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        UserAuthInfo user = (UserAuthInfo) result;
        if (this.fragment.binding != null) {
            // Tested before setAdapter below, because after that call the comparison would always
            // be true.
            boolean wired = this.fragment.binding.recyclerView.getAdapter() == this.fragment.adapter;
            this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
            // The id becomes a string, for example 42 becomes "42". On the first call the
            // switchMap is observed after this and still receives the current value once its
            // observer is active.
            this.fragment.repository.userId.setValue(String.valueOf(user.getUserId()));
            FavoriteRepository favoriteRepository2 = this.fragment.repository;

            // Tied to the view lifecycle, so the observation ends with the view. Only the first
            // onNext call for a view adds it; later ones reload the list through userId.
            if (!wired)
                Transformations.switchMap(favoriteRepository2.userId, (kotlin.jvm.functions.Function1) new QueryPagedListProvider(favoriteRepository2, "streaming"))
                        .observe(this.fragment.getViewLifecycleOwner(), new FavouritesObserver(this.fragment.adapter, 0));

            this.fragment.binding.recyclerView.setEmptyView(this.fragment.binding.emptyView);

        }

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable th) {
        // Logged even when the view is gone, so the failure is still recorded without a binding.
        Log.e("StreamsUserInfoObserver", "User info fetch failed", th);
        if (this.fragment.binding != null) {
            this.fragment.binding.recyclerView.setEmptyView(this.fragment.binding.emptyView);
        }
    }

}
