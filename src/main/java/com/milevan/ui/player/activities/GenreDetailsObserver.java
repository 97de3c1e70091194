package com.milevan.ui.player.activities;

import android.annotation.SuppressLint;

import adapters.IndicationInstance;

import androidx.lifecycle.o1_2;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.o_2;

import oq.j_2;

import org.jetbrains.annotations.NotNull;

import playback.h_2;

import responses.GenreResponse;

/**
 * Takes the page-2 result for a movie genre and points the player's selection at that genre.
 */
public final class GenreDetailsObserver implements j_2 {
    public final GenreSelectionListener holder;
    public final int genreId;

    public GenreDetailsObserver(GenreSelectionListener holder, int genreId) {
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
        // A new resolver is built on each result and replaces any left by an earlier selection.
        holder.holder.player.streamResolver = new IndicationInstance(holder.holder.player, holder.holder.player.activityRef, holder.holder.player.sourceUtils, holder.holder.player.settingsManager, holder.holder.player.cacheManager, holder.holder.player.repository);
        // The id is stored as text, so genre 28 becomes "28".
        holder.holder.player.selectedUrl.setValue(String.valueOf(genreId));
        // The player is passed as the lifecycle owner of this observation.
        o1_2.a(holder.holder.player.selectedUrl, new h_2(holder.holder.player)).observe(holder.holder.player, new o_2(this, 4));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }
}
