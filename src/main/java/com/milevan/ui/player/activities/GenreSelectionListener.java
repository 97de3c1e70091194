package com.milevan.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.milevan.data.model.genres.Genre;

import oq.j_2;

import org.jetbrains.annotations.NotNull;

import app.subtitles.PlayerFragmentHolder;

import responses.GenreResponse;

/**
 * Reacts to a movie genre choice by showing its name, then requesting pages 1 and 2 of that genre
 * in turn.
 */
public final class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PlayerFragmentHolder holder;

    public GenreSelectionListener(PlayerFragmentHolder playerFragmentHolder) {
        this.holder = playerFragmentHolder;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        holder.player.playbackRetries = position;
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = genre.getGenreId();
        String genreName = genre.getName();
        // The title changes before any request is made, so it shows even when a request fails.
        holder.player.binding.genreTitle.setText(genreName);
        holder.player.repository.apiService.getMoviesByGenre(genreId, holder.player.settingsManager.getSettings().apiKey, 1).g(gr.a_2.b).e(nq.b_2.a()).c(new j_2() {
            @Override
            public final void a(@NotNull pq.b_2 disposable) {
            }

            @SuppressLint({"SetTextI18n"})
            @Override
            public final void b(@NotNull Object result) {
                GenreResponse genreResponse = (GenreResponse) result;
                // Page 2 is requested only after page 1 delivers a result through b, so an error
                // on page 1 stops the chain.
                holder.player.repository.apiService.getMoviesByGenre(genreId, holder.player.settingsManager.getSettings().apiKey, 2).g(gr.a_2.b).e(nq.b_2.a()).c(new GenreDetailsObserver(GenreSelectionListener.this, genreId));
            }

            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(@NotNull Throwable error) {
            }
        });
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

}
