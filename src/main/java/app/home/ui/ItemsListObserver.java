/*
 * Puts each emitted list into the fragment's mediaAdapter, together with the activity as its
 * context, and refreshes the whole adapter. The subscribe, error and complete callbacks do
 * nothing.
 */
package app.home.ui;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public record ItemsListObserver(HomeFragment2 fragment) implements Observer<List> {
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(List i) {
        var fragment_ = fragment;
        var adapter = fragment_.mediaAdapter;
        var ctx = fragment_.requireActivity();
        adapter.items = i;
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
