package com.milevan.ui.base;

import androidx.lifecycle.Observer;

import app.paging.ListState;

import java.util.ArrayList;

public final class CombinedListObserver implements Observer {
    public final BaseActivity activity;
    public final ListState firstList;
    public final ListState secondList;

    public CombinedListObserver(BaseActivity baseActivity, ListState firstList, ListState secondList) {
        this.activity = baseActivity;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ListState listState = (ListState) obj;
        int requestCode = BaseActivity.requestCode;
        BaseActivity baseActivity = this.activity;
        baseActivity.getClass();
        // Merges all loaded lists so the play button can pick a random title from them
        ArrayList arrayList = new ArrayList();
        ListState firstItems = this.firstList;
        if (firstItems != null && !firstItems.isEmpty()) {
            arrayList.addAll(firstItems);
        }
        ListState secondItems = this.secondList;
        if (secondItems != null && !secondItems.isEmpty()) {
            arrayList.addAll(secondItems);
        }
        if (listState != null && !listState.isEmpty()) {
            arrayList.addAll(listState);
        }
        if (!arrayList.isEmpty()) {
            baseActivity.binding.playButton.setOnClickListener(new MultiActionClickListener(baseActivity, arrayList, 0));
        }
    }
}
