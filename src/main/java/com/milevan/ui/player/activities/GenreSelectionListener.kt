/*
 * Handles a genre being picked in an adapter view by showing its name in the player's title right
 * away, then asking the API for that genre's movies. The request runs on an IO thread and its
 * result arrives on the main thread. On success it puts a fresh PlayerLinkAdapter into the
 * player's trackHelper, writes the genre id into selectedUrl and observes data derived from that
 * value. On error the earlier title comes back. All the state it touches belongs to the
 * EasyPlexMainPlayer passed in.
 */
package com.milevan.ui.player.activities

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.o1_2

import com.milevan.data.model.genres.Genre

import responses.GenreResponse

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

import app.subtitles.GenreMediaFunction

import ads.player.PlayerLinkAdapter

class GenreSelectionListener(val player: EasyPlexMainPlayer) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedGenre = parent.getItemAtPosition(position) as Genre
        val genreId = selectedGenre.getId()
        val genreName = selectedGenre.getName()
        // Saved before the title is overwritten so that onError can put it back.
        val previousTitle = player.binding.genreTitle.text
        player.binding.genreTitle.setText(genreName)

        // The API key is read from settings each time a genre is picked.
        player.repository.apiService
            .getMoviesByGenre(genreId, player.settingsManager.getSettings().apiKey)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    // The old title is restored only if this genre's name is still shown; for
                    // example, after picking Drama and then Comedy, a failed Drama request leaves
                    // Comedy in place.
                    if (player.binding.genreTitle.text.toString() == genreName) player.binding.genreTitle.setText(previousTitle)
                }

                @SuppressLint("SetTextI18n")
                override fun onNext(o: Any) {
                    // A reply of any other type throws ClassCastException here.
                    val genreResponse = o as GenreResponse
                    player.trackHelper = PlayerLinkAdapter(
                        player,
                        player.activityRef,
                        player.authManager,
                        player.settingsManager,
                        player.cacheManager
                    )
                    // Set before the derived data is observed below, so its source already holds
                    // this genre's id.
                    player.selectedUrl.setValue(genreId.toString())
                    o1_2.a(player.selectedUrl, GenreMediaFunction(player))
                        .observe(
                            player, com.paypal.pyplcheckout.ui.feature.home.customviews.e_2(this, 6)
                        )
                }

                override fun onComplete() {
                }
            })
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { // Do nothing
    }
}
