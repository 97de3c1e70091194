/*
 * Full-screen activity that plays one YouTube video, taken from the "link" intent extra. The
 * player view is added as a lifecycle observer. When its player reports ready, that instance is
 * stored and the video is loaded.
 */
package com.milevan.ui.player.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.milevan.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as e_2

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as a_2

import app.util3.AppUtils

class YoutubePlayer : AppCompatActivity() {
    /**
     * Stays null until onReady runs.
     */
    var youTubePlayer: e_2? = null
    lateinit var playerView: YouTubePlayerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_example)
        playerView = findViewById(R.id.youtube_player_view)
        AppUtils.hideSystemBar(this, true, 0)
        AppUtils.hideNavigationBar(this)
        val link = intent.getStringExtra("link")
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(object : a_2() {
            override fun onReady(youTubePlayer: e_2) {
                this@YoutubePlayer.youTubePlayer = youTubePlayer
                // With no extra, nothing loads; 0f starts playback at the beginning.
                link?.let { youTubePlayer.loadVideo(it, 0f) }
            }
        })
    }
}
