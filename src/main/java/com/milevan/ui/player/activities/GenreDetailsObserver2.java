package com.milevan.ui.player.activities;

import android.annotation.SuppressLint;

import ads.player.MediaAdapter;

import androidx.lifecycle.o1_2;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.p_2;

import oq.j_2;

import org.jetbrains.annotations.NotNull;

import responses.GenreResponse;

/**
 * Takes the page-2 result for a series genre and points the player's selection at that genre.
 */
public final class GenreDetailsObserver2 implements j_2 {
    public final GenreSelectionListener2 holder;
    public final int genreId;

    public GenreDetailsObserver2(GenreSelectionListener2 holder, int genreId) {
        this.holder = holder;
        this.genreId = genreId;
    }


    @Override
    public final void a(@NotNull pq.b_2 disposable) {
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void b(@NotNull Object result) {
        GenreResponse genreResponse = (GenreResponse) result;
        // A new MediaAdapter, which also gets appSettings, is built on each result and replaces
        // any earlier one.
        holder.holder.player.sourceReadyState = new MediaAdapter(holder.holder.player, holder.holder.player.activityRef, holder.holder.player.sourceUtils, holder.holder.player.settingsManager, holder.holder.player.cacheManager, holder.holder.player.repository, holder.holder.player.appSettings);
        // The id is stored as text, so genre 18 becomes "18".
        holder.holder.player.selectedUrl.setValue(String.valueOf(genreId));
        // The player is passed as the lifecycle owner of this observation.
        o1_2.a(holder.holder.player.selectedUrl, new com.mobilefuse.sdk.mraid.b_2(holder.holder.player, 1)).observe(holder.holder.player, new p_2(this, 1));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable extremeResponse) {
    }

}
