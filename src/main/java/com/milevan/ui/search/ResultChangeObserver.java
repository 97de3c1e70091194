package com.milevan.ui.search;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import app.ui.favourites.WatchHistoryAdapter;
import app.ui.favourites.UserMoviesFragment;
import app.ui.handlers.GenreAdapter;

import com.milevan.ui.casts.CastDetailsActivity;

import java.util.List;

/**
 * As in SearchChangeObserver, kind selects the branch and the casts applied to target and value. A
 * wrong pairing throws ClassCastException.
 */
public final class ResultChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    public ResultChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((GenreAdapter) this.target).submitList((PagedList) obj);
                return;
            case 1:
                // was the PayPal SDK's step-up analytics (not served); no app caller uses this kind.
                return;
            case 2:
                PagedList listState = (PagedList) obj;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                // An observer is registered on detailLiveData only while it has none, before the
                // list is submitted.
                if (!castDetailsActivity.viewModel.detailLiveData.hasObservers()) {
                    castDetailsActivity.viewModel.detailLiveData.observe(castDetailsActivity, media -> { /* no movie detail is loaded on this screen */ });
                }
                castDetailsActivity.moviesAdapter.submitList(listState);
                return;
            case 3:
                // was the PayPal checkout's shipping view (not served); no app caller uses this kind.
                return;
            default:
                // Replaces the history items, reattaches the adapter to the recycler view, and
                // binds the empty view on every change.
                List list = (List) obj;
                UserMoviesFragment userMoviesFragment = (UserMoviesFragment) this.target;
                WatchHistoryAdapter history = userMoviesFragment.historyAdapter;
                FragmentActivity requireActivity = userMoviesFragment.requireActivity();
                history.items = list;
                history.context = requireActivity;
                history.fragment = userMoviesFragment;
                history.notifyDataSetChanged();
                userMoviesFragment.binding.recyclerView.setAdapter(userMoviesFragment.historyAdapter);
                userMoviesFragment.binding.recyclerView.setEmptyView(userMoviesFragment.binding.emptyView);
                return;
        }
    }
}
