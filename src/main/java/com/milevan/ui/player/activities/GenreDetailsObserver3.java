package com.milevan.ui.player.activities;

import android.annotation.SuppressLint;

import ads.player.MediaListAdapter;

import androidx.lifecycle.o1_2;

import oq.j_2;

import org.jetbrains.annotations.NotNull;

import responses.GenreResponse;

/**
 * Takes the page-2 result for an anime genre and points the player's selection at that genre.
 */
public final class GenreDetailsObserver3 implements j_2 {

    public final GenreSelectionListener3 holder;
    public final int genreId;

    public GenreDetailsObserver3(GenreSelectionListener3 holder, int genreId) {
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
        // A new MediaListAdapter is stored in playerBinding on each result and replaces any
        // earlier one.
        holder.holder.player.playerBinding = new MediaListAdapter(holder.holder.player, holder.holder.player.activityRef, holder.holder.player.sourceUtils, holder.holder.player.settingsManager, holder.holder.player.cacheManager, holder.holder.player.repository);

        // The id is stored as text, so genre 16 becomes "16".
        holder.holder.player.selectedUrl.setValue(String.valueOf(genreId));
        // The player is passed as the lifecycle owner of this observation.
        o1_2.a(holder.holder.player.selectedUrl, new com.mobilefuse.sdk.mraid.c_2(holder.holder.player, 2))
                .observe(holder.holder.player, new com.paypal.pyplcheckout.ui.feature.home.customviews.f_2(this, 3));
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable error) {

    }
}
