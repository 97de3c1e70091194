/*
 * Middle stage of the list observer chain. When the activity's items LiveData emits, it starts
 * observing secondItems with a CombinedListObserver.
 */
package com.milevan.ui.base;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

public final class NestedListObserver implements Observer {
    public final BaseActivity activity;
    public final PagedList firstList;

    public NestedListObserver(BaseActivity baseActivity, PagedList listState) {
        this.activity = baseActivity;
        this.firstList = listState;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PagedList listState = (PagedList) obj;
        BaseActivity baseActivity = this.activity;
        // The list captured at construction and the one just emitted both pass on, so the last
        // stage holds the first two lists.
        baseActivity.viewModel.secondItems.observe(baseActivity, new CombinedListObserver(baseActivity, this.firstList, listState));
    }
}
