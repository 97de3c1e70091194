/*
 * Turns a name into a new paged list of media. The data source comes from the fragment
 * repository's search, paging uses the fragment's shared carousel config, and fetching runs on the
 * architecture components' IO executor.
 */
package com.mobilefuse.sdk.mraid;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.milevan.data.local.entity.Media;

import app.home.ui.HomeFragment2;
import kotlin.jvm.functions.Function1;

/** Merged app lambda: maps a network row's name to the paged titles of that network (home "see all"). */
public final class MediaSearchMapper implements Function1<String, LiveData<PagedList<Media>>> {
    public final HomeFragment2 fragment;
    public final int kind;

    public MediaSearchMapper(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String name) {
        // Each invocation builds a separate LiveData, so two calls with the same name run two
        // independent searches.
        return new LivePagedListBuilder<>(fragment.appRepository.searchMedia(name, true, false), HomeFragment2.carouselConfig)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build();
    }
}
