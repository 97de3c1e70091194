package app.genres;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.languages.LanguagesAdapter;

/**
 * Only b() handles data. Errors and completion are ignored, so a failed load leaves the list
 * unchanged.
 */
public final class ListSubscriber implements oq.j_2 {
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
    public final void a(@NotNull pq.b_2 d) {
    }

    @Override
    public final void b(Object value) {
        List list = (List) value;
        LanguagesFragment fragment = this.owner;
        LanguagesAdapter adapter = fragment.adapter;
        FragmentActivity activity = fragment.requireActivity();
        // The list and context are replaced together and then fully refreshed, since there is no
        // diff.
        adapter.languages = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }
}
