/*
 * Receives the languages reply for a LanguagesFragment. onSubscribe hands the Disposable to the
 * fragment so it can be disposed with the view. onNext puts the list and the activity into the
 * fragment's adapter and redraws it. Errors and completion are ignored, and the grid stays as it
 * was.
 */
package app.genres;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.languages.LanguagesAdapter;

public final class ListSubscriber implements io.reactivex.Observer {
    public final LanguagesFragment owner;

    public ListSubscriber(LanguagesFragment languagesFragment) {
        this.owner = languagesFragment;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
        this.owner.languagesRequest = d;
    }

    @Override
    public final void onNext(Object value) {
        List list = (List) value;
        LanguagesFragment fragment = this.owner;
        LanguagesAdapter adapter = fragment.adapter;
        // requireActivity throws IllegalStateException if the fragment is detached when the reply
        // arrives.
        FragmentActivity activity = fragment.requireActivity();
        adapter.languages = list;
        adapter.context = activity;
        // A full redraw, because the whole list was replaced.
        adapter.notifyDataSetChanged();
    }
}
