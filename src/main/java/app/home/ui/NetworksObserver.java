/*
 * Fills the fragment's rowAdapter with the networks list from each emitted GenresByID. It sets the
 * activity as the adapter's context and redraws the whole adapter; the other callbacks do nothing.
 */
package app.home.ui;

import com.milevan.data.model.genres.GenresByID;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public record NetworksObserver(HomeFragment2 fragment) implements Observer<GenresByID> {
        @Override
        public void onSubscribe(@NotNull Disposable d) {

        }

        @Override
        public void onNext(GenresByID i) {
            var fragment_ = fragment;
            var ctx = fragment_.requireActivity();
            var categories1 = i.getNetworks();
            var adapter = fragment_.rowAdapter;
            adapter.items = categories1;
            adapter.context = ctx;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(@NotNull Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
