/*
 * Reacts to a pick in the series genre spinner, in the same two-step way as the movie listener.
 * The position goes into playbackRetries and the genre name into seriesGenreTitle. Page 1 of the
 * genre's series is then requested on the io scheduler and delivered on the main thread. Once it
 * arrives, page 2 is requested and handed to GenreDetailsObserver2, which reaches back through
 * this listener for the player and for genreSource.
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

public final class GenreSelectionListener2 implements AdapterView.OnItemSelectedListener {

    public final PlayerFragmentHolder holder;
    /**
     * Created once per listener, so every GenreDetailsObserver2 it makes observes through this
     * same object.
     */
    public final app.listeners.FollowedSource genreSource = new app.listeners.FollowedSource();

    public GenreSelectionListener2(PlayerFragmentHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        holder.player.playbackRetries = position;
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = genre.getGenreId();
        String genreName = genre.getName();
        holder.player.binding.seriesGenreTitle.setText(genreName);
        holder.player.repository.apiService.getSeriesByGenre(genreId, holder.player.settingsManager.getSettings().apiKey, 1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Observer() {
                    @Override
                    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
                    }

                    @SuppressLint({"SetTextI18n"})
                    @Override
                    public final void onNext(@NotNull Object result) {
                        GenreResponse genreResponse = (GenreResponse) result;
                        // Passing GenreSelectionListener2.this, not the anonymous observer, gives
                        // the details observer the listener's holder and genreSource.
                        holder.player.repository.apiService.getSeriesByGenre(genreId, holder.player.settingsManager.getSettings().apiKey, 2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GenreDetailsObserver2(GenreSelectionListener2.this, genreId));
                    }

                    @Override
                    public final void onComplete() {
                    }

                    @Override
                    public final void onError(@NotNull Throwable error) {
                        // Only page-1 failures land here; page-2 failures are handled by
                        // GenreDetailsObserver2.
                        Toast.makeText(holder.player, "Could not load genres", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

}
