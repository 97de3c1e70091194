/*
 * Handles the reply to the page-2 movies-by-genre request and turns it into a paged genre list on
 * the player screen. onNext builds a fresh PlayerMoviesAdapter, puts it into the rv_featured list,
 * writes the genre id into the player's selectedUrl, and then observes a paged list keyed on that
 * id through the listener's genreSource, handing each list to the adapter. A failed request is
 * logged and shown as a short toast.
 */
package com.milevan.ui.player.activities;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Toast;

import adapters.PlayerMoviesAdapter;

import androidx.lifecycle.Transformations;

import androidx.paging.LivePagedListBuilder;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import app.genres.GenresDataSourceFactory;

import responses.GenreResponse;

/**
 * Holds the listener that made the request, whose genreSource and player it reads, and the genre
 * id picked in the spinner.
 */
public final class GenreDetailsObserver implements Observer {
    public final GenreSelectionListener holder;
    public final int genreId;

    public GenreDetailsObserver(GenreSelectionListener holder, int genreId) {
        this.holder = holder;
        this.genreId = genreId;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object result) {
        // The item must be a GenreResponse; any other type fails this cast with a
        // ClassCastException.
        GenreResponse genreResponse = (GenreResponse) result;
        // A new adapter is built on each result and replaces any left by an earlier selection.
        holder.holder.player.genreMoviesAdapter = new PlayerMoviesAdapter(holder.holder.player, holder.holder.player.activityRef, holder.holder.player.sourceUtils, holder.holder.player.settingsManager, holder.holder.player.cacheManager, holder.holder.player.repository);
        holder.holder.player.showGenreList(com.milevan.R.id.rv_featured, holder.holder.player.genreMoviesAdapter);
        // For genre 28 this stores "28", and the switchMap below turns that into a "movie" data
        // source with pages of 12.
        holder.holder.player.selectedUrl.setValue(String.valueOf(genreId));
        // The player is passed as the lifecycle owner of this observation, which replaces the one
        // made for the last pick.
        holder.genreSource.observe(Transformations.switchMap(holder.holder.player.selectedUrl, id -> new LivePagedListBuilder<>(new GenresDataSourceFactory(id, "movie", holder.holder.player.settingsManager), 12).build()), holder.holder.player, holder.holder.player.genreMoviesAdapter::submitList);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        Log.e("GenreDetailsObserver", "Genre request failed", error);
        Toast.makeText(holder.holder.player, "Could not load genres", Toast.LENGTH_SHORT).show();
    }
}
