/*
 * Handles the reply to the page-2 series-by-genre request. onNext builds a fresh MediaAdapter,
 * keeps it in the player's sourceReadyState, and shows it in the rv_series_featured list. It then
 * writes the genre id into selectedUrl and observes, through the listener's genreSource, a paged
 * list switched on that id with the "serie" type, so each new paged list goes to the adapter's
 * submitList. A failed request shows a short toast only, with nothing logged.
 */
package com.milevan.ui.player.activities;

import android.annotation.SuppressLint;
import android.widget.Toast;

import ads.player.MediaAdapter;

import androidx.lifecycle.Transformations;

import androidx.paging.LivePagedListBuilder;
import app.genres.GenresDataSourceFactory;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import responses.GenreResponse;

public final class GenreDetailsObserver2 implements Observer {
    public final GenreSelectionListener2 holder;
    public final int genreId;

    public GenreDetailsObserver2(GenreSelectionListener2 holder, int genreId) {
        this.holder = holder;
        this.genreId = genreId;
    }


    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object result) {
        GenreResponse genreResponse = (GenreResponse) result;
        // Unlike the movie path, this adapter also takes the player's appSettings, and it replaces
        // the adapter from the previous pick.
        holder.holder.player.sourceReadyState = new MediaAdapter(holder.holder.player, holder.holder.player.activityRef, holder.holder.player.sourceUtils, holder.holder.player.settingsManager, holder.holder.player.cacheManager, holder.holder.player.repository, holder.holder.player.appSettings);
        holder.holder.player.showGenreList(com.milevan.R.id.rv_series_featured, holder.holder.player.sourceReadyState);
        // The switchMap below reads this value, for example "35" for genre 35, and builds a data
        // source with pages of 12 from it.
        holder.holder.player.selectedUrl.setValue(String.valueOf(genreId));
        // The player is passed as the lifecycle owner of this observation, which replaces the one
        // made for the last pick.
        holder.genreSource.observe(Transformations.switchMap(holder.holder.player.selectedUrl, id -> new LivePagedListBuilder<>(new GenresDataSourceFactory(id, "serie", holder.holder.player.settingsManager), 12).build()), holder.holder.player, holder.holder.player.sourceReadyState::submitList);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable extremeResponse) {
        Toast.makeText(holder.holder.player, "Could not load genres", Toast.LENGTH_SHORT).show();
    }

}
