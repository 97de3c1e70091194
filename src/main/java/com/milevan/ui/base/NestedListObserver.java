package com.milevan.ui.base;

import androidx.lifecycle.Observer;

import app.paging.ListState;

public final class NestedListObserver implements Observer {
    public final BaseActivity activity;
    public final ListState firstList;

    public NestedListObserver(BaseActivity baseActivity, ListState listState) {
        this.activity = baseActivity;
        this.firstList = listState;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ListState listState = (ListState) obj;
        BaseActivity baseActivity = this.activity;
        baseActivity.viewModel.secondItems.observe(baseActivity, new CombinedListObserver(baseActivity, this.firstList, listState));
    }
}
