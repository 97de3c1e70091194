/*
 * Last stage of a chain of LiveData observers on BaseActivity. It holds the two paged lists
 * already received, and each time the third source emits it merges all three into one list for the
 * random-pick click handler on the activity's image view.
 */
package com.milevan.ui.base;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import java.util.ArrayList;

public final class CombinedListObserver implements Observer {
    public final BaseActivity activity;
    public final PagedList firstList;
    public final PagedList secondList;

    public CombinedListObserver(BaseActivity baseActivity, PagedList firstList, PagedList secondList) {
        this.activity = baseActivity;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PagedList listState = (PagedList) obj;
        int requestCode = BaseActivity.requestCode;
        BaseActivity baseActivity = this.activity;
        baseActivity.getClass();
        // Merges all loaded lists so the play button can pick a random title from them
        ArrayList arrayList = new ArrayList();
        PagedList firstItems = this.firstList;
        if (firstItems != null && !firstItems.isEmpty()) {
            arrayList.addAll(firstItems);
        }
        PagedList secondItems = this.secondList;
        if (secondItems != null && !secondItems.isEmpty()) {
            arrayList.addAll(secondItems);
        }
        // The value just emitted is the third list. Null or empty lists are skipped, so the merged
        // order is first, second, then third.
        if (listState != null && !listState.isEmpty()) {
            arrayList.addAll(listState);
        }
        // When all three are empty, no listener is set. This keeps the random pick in
        // MultiActionClickListener off an empty list, where nextInt(0) would throw.
        if (!arrayList.isEmpty()) {
            baseActivity.binding.imageView.setOnClickListener(new MultiActionClickListener(baseActivity, arrayList, 0));
        }
    }
}
