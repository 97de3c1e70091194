/*
 * Fills the home fragment's history row from an observed list when kind is 3. The adapter is
 * chosen by the list's type, and the row shows only when it has entries. Other kinds or targets
 * throw.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import app.home.ui.HomeFragment2;
import app.ui.handlers.HomeRowAdapter;
import java.util.List;
import com.milevan.data.local.entity.History;

/** Merged app callback: Observer<Object> of one screen, picked by kind. Only the home's kind is wired here. */
public final class HistoryRowObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public HistoryRowObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (kind == 3 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            List<History> history = (List<History>) value;
            // A PagedList goes to the fragment's paging adapter. A plain list gets a new
            // HomeRowAdapter that holds it, built with a no-op callback.
            if (history instanceof PagedList) {
                fragment.binding.castList.setAdapter(fragment.resumeAdapter);
                fragment.resumeAdapter.submitList((PagedList<History>) history);
            } else {
                HomeRowAdapter rows = app.home.ui.HomeOpenAction.historyRows(fragment, () -> { });
                rows.items = history;
                fragment.binding.castList.setAdapter(rows);
            }
            // Example: null or an empty list hides the row. A null list takes the plain branch
            // first, so rows.items is set to null.
            fragment.binding.historyLayout.setVisibility(history == null || history.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
