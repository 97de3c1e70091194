/*
 * Reacts to a pick in the anime genre spinner. It reads the picked Genre, stores the position in
 * playbackRetries, and sets animeGenreTitle. It then requests page 1 of anime for that genre on
 * the io scheduler, with results on the main thread. When page 1 arrives it requests page 2 and
 * gives it to GenreDetailsObserver3, which builds the list from the genre id it is given and
 * observes it through this listener's genreSource.
 */
package com.milevan.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.milevan.data.model.genres.Genre;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import app.subtitles.PlayerFragmentHolder;

import responses.GenreResponse;

public final class GenreSelectionListener3 implements AdapterView.OnItemSelectedListener {

    public final PlayerFragmentHolder holder;
    public final app.listeners.FollowedSource genreSource = new app.listeners.FollowedSource();

    public GenreSelectionListener3(PlayerFragmentHolder playerFragmentHolder3) {
        this.holder = playerFragmentHolder3;
    }

    @Override

    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The cast runs before playbackRetries is written, so a non-Genre item throws and leaves
        // the old position in place.
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreId = genre.getGenreId();
        String genreName = genre.getName();
        holder.player.playbackRetries = position;
        holder.player.binding.animeGenreTitle.setText(genreName);
        holder.player.repository.apiService.getAnimesByGenre(genreId, holder.player.settingsManager.getSettings().apiKey, 1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {

            @Override
            public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
            }

            @SuppressLint({"SetTextI18n"})
            @Override
            public final void onNext(@NotNull Object result) {
                GenreResponse genreResponse = (GenreResponse) result;
                // The genre id captured from the pick is reused for page 2 and handed to the
                // observer, which builds its data source from it.
                holder.player.repository.apiService.getAnimesByGenre(genreId, holder.player.settingsManager.getSettings().apiKey, 2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GenreDetailsObserver3(GenreSelectionListener3.this, genreId));
            }

            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(@NotNull Throwable error) {
                // This handles page-1 failures only; GenreDetailsObserver3 handles a failed page-2
                // request.
                Toast.makeText(holder.player, "Could not load genres", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

}
