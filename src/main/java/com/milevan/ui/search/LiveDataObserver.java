/*
 * A single raw LiveData observer whose actionType picks both how value is cast and what target
 * must be. Type 0 copies HomeData's suggested list into the DiscoverFragment's search adapter and
 * rebinds every row. Type 3, and any type other than 0 to 2, routes a PagedList to a paging
 * adapter, where submitList diffs it against the current list. A target or value of the wrong type
 * for its actionType throws ClassCastException.
 */
package com.milevan.ui.search;

import androidx.lifecycle.Observer;

import app.genres.FilterSpinnerListener;
import app.model2.HomeData;
import app.ui.favourites.AnimesUserInfoObserver;


import androidx.paging.PagedList;

public final class LiveDataObserver implements Observer {
    public final int actionType;
    public final Object target;

    public LiveDataObserver(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (actionType) {
            case 0: 
                final HomeData homeData = (HomeData) value;
                final DiscoverFragment fragment = (DiscoverFragment) target;
                fragment.searchAdapter.items = homeData.getSuggested();
                // context and viewModel are set before notifyDataSetChanged because the search
                // adapter reads both while binding.
                fragment.searchAdapter.context = fragment.requireActivity();
                fragment.searchAdapter.viewModel = fragment.appSettings;
                fragment.searchAdapter.notifyDataSetChanged();
                break;
            case 1: // PayPalBillingAgreementsTextView
                // was the PayPal SDK's internal billing-agreements text update
                break;
            case 2: // PayPalCurrencyConversionView
                // was the PayPal SDK's internal currency-conversion view update
                break;

            case 3: // FilterSpinnerListener
                final PagedList filterListState = (PagedList) value;
                final FilterSpinnerListener parent = ((FilterSpinnerListener) target);
                parent.parent.adapter.submitList(filterListState);
                break;
            default: // AnimesUserInfoObserver
                 final PagedList animesListState = (PagedList) value;
                ((AnimesUserInfoObserver) target).fragment.adapter.submitList(animesListState);
                break;
        }
    }
}
