package com.milevan.ui.search;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.paging.ListState;
import app.ui.favourites.HistoryRemoveDialog;
import app.ui.favourites.UserMoviesFragment;
import app.ui.handlers.GenreAdapter;

import com.milevan.ui.casts.CastDetailsActivity;
import com.paypal.android.platform.authsdk.stepup.analytics.StepUpAnalyticsViewModel;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;

import java.util.List;

/**
 * As in SearchChangeObserver, kind selects the branch and the casts applied to target and value. A
 * wrong pairing throws ClassCastException.
 */
public final class ResultChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    public ResultChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((GenreAdapter) this.target).submitList((ListState) obj);
                return;
            case 1:
                StepUpAnalyticsViewModel.b((StepUpAnalyticsViewModel) this.target, (StepUpEvent) obj);
                return;
            case 2:
                ListState listState = (ListState) obj;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                // Every emission registers another observer on detailLiveData before the list is
                // submitted.
                castDetailsActivity.viewModel.detailLiveData.observe(castDetailsActivity, new com.paypal.pyplcheckout.ui.feature.home.activities.c_2(castDetailsActivity, 2));
                castDetailsActivity.moviesAdapter.submitList(listState);
                return;
            case 3:
                PayPalShippingMethodsInfoView.a((PayPalShippingMethodsInfoView) this.target, (List) obj);
                return;
            default:
                // Replaces the history items, reattaches the adapter to the recycler view, and
                // binds the empty view on every change.
                List list = (List) obj;
                UserMoviesFragment userMoviesFragment = (UserMoviesFragment) this.target;
                HistoryRemoveDialog history = userMoviesFragment.historyAdapter;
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
