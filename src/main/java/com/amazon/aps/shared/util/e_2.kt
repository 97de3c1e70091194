/*
 * Runs one of ten handlers, chosen by the integer tag b, and casts the payloads c and d for each
 * branch; a mismatched payload throws ClassCastException when run() executes. Most tags forward to
 * a static method. Tag 6 writes or deletes a cached transaction file, tag 7 passes a playback-rate
 * change to a bridge's listeners, tag 8 shows an IOException message in a long toast, and the else
 * branch switches the player to a downloaded subtitle. That last path picks a local subtitle file
 * by format, rebuilds the playback request from the controller's state, restarts playback and then
 * records the subtitle URL on the controller.
 */
package com.amazon.aps.shared.util

import android.net.Uri
import android.widget.Toast
import callbacks.SubtitleCallback
import com.applovin.impl.a7_2
import com.applovin.impl.qr_2
import com.milevan.ui.player.activities.EasyPlexMainPlayer
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.ironsource.ak_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.mediation.LevelPlayAdError
import io.sentry.cache.h_2
import java.io.IOException
import media.PlaybackRequest
import playback.PlaybackController
import app.model.SubtitleInfo
import app.util3.AppUtils
import youtube.PlaybackRate
import youtube.PlayerBridge

/**
 * Runnable que executa um de vários callbacks, escolhido pelo tipo.
 */
class e_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {
    override fun run() {
        // Any tag outside 0 through 8 takes the subtitle branch.
        when (b) {
            0 -> ApsAsyncUtil.c(c as ApsAsyncUtil.ApsReturnRunnable,
                d as ApsAsyncUtil.ApsExecutionListener)
            1 -> a7_2.a_2.c(c as a7_2.a_2, d as a7_2)
            2 -> qr_2.c(c as qr_2, d as String)
            3 -> AppEventQueue.b(c as AccessTokenAppIdPair, d as AppEvent)
            4 -> {
                // Here the payload order is reversed: c is the error, and d is the target that is
                // passed first.
                val error = c as LevelPlayAdError
                ak_2.k(d as ak_2, error)
            }
            5 -> LevelPlayNativeAd.e(c as LevelPlayNativeAd, d as IronSourceError)
            6 -> {
                val cache = c as h_2
                // The nullable cast lets a null transaction select the delete path rather than
                // throw.
                val transaction = d as String?
                // Sem transação: remove o arquivo do cache de escopo
                if (transaction == null) {
                    io.sentry.cache.c_2.a(cache.a, ".scope-cache", "transaction.json")
                } else {
                    io.sentry.cache.c_2.c(cache.a, transaction, ".scope-cache", "transaction.json")
                }
            }
            7 -> {
                val bridge = c as PlayerBridge
                val rate = d as PlaybackRate
                for (listener in bridge.owner.getListeners()) {
                    listener.onPlaybackRateChange(bridge.owner.getInstance(), rate)
                }
            }
            8 -> {
                val player = c as EasyPlexMainPlayer
                // The exception message is appended after "Erro: ", and a null message shows as
                // "Erro: null".
                Toast.makeText(player, "Erro: " + (d as IOException).message,
                    Toast.LENGTH_LONG).show()
            }
            else -> {
                val callback = c as SubtitleCallback
                val info = d as SubtitleInfo
                val format = info.getFormat()
                val player = callback.player
                // Caminho local da legenda baixada conforme o formato (ass, vtt ou srt)
                if (format != null && !info.getFormat().isEmpty() && info.getFormat() == "ass") {
                    player.subtitleUri = "file:///storage/emulated/0/Android/data/" + player.packageName + "/files/data/1.ass"
                } else if (info.getFormat() != null && !info.getFormat().isEmpty() && info.getFormat() == "vtt") {
                    player.subtitleUri = "file:///storage/emulated/0/Android/data/" + player.packageName + "/files/data/1.vtt"
                } else {
                    player.subtitleUri = "file:///storage/emulated/0/Android/data/" + player.packageName + "/files/data/1.srt"
                }
                // Every field of the request is read fresh from the controller. The season id,
                // episode id and resolved subtitle URI are turned into strings by templates, so a
                // null value would become the text "null".
                val mediaId = (player.getPlayerController() as PlaybackController).getMediaId()
                val subtitleId = (player.getPlayerController() as PlaybackController).getSubtitleId()
                val mediaType = (player.getPlayerController() as PlaybackController).getMediaType()
                val videoQuality = (player.getPlayerController() as PlaybackController).getVideoQuality()
                val seasonId = "${(player.getPlayerController() as PlaybackController).getSeasonId()}"
                // Integer.parseInt below needs the episode number to be a decimal integer string;
                // otherwise a NumberFormatException leaves run() before the request is stored or
                // playback restarts, although subtitleUri has already changed.
                val request = PlaybackRequest.create(
                    mediaId, subtitleId, videoQuality, mediaType,
                    (player.getPlayerController() as PlaybackController).getMediaName(),
                    "${(player.getPlayerController() as PlaybackController).getEpisodeId()}",
                    seasonId,
                    "${AppUtils.resolveUri(player, Uri.parse(player.subtitleUri))}",
                    Integer.parseInt((player.getPlayerController() as PlaybackController).getEpisodeNumber()),
                    (player.getPlayerController() as PlaybackController).getCoverUrl(),
                    (player.getPlayerController() as PlaybackController).getMediaGenre(),
                    (player.getPlayerController() as PlaybackController).getTvShowId(),
                    (player.getPlayerController() as PlaybackController).getEpisodeName(),
                    (player.getPlayerController() as PlaybackController).getSeasonName(),
                    (player.getPlayerController() as PlaybackController).currentPosition.value,
                    (player.getPlayerController() as PlaybackController).getMediaGenre(),
                    (player.getPlayerController() as PlaybackController).getSubtitleLanguage(),
                    (player.getPlayerController() as PlaybackController).streamUrl.value,
                    (player.getPlayerController() as PlaybackController).getImdbId(),
                    (player.getPlayerController() as PlaybackController).getBackdropUrl(),
                    (player.getPlayerController() as PlaybackController).introStart.value,
                    (player.getPlayerController() as PlaybackController).introEnd.value,
                    (player.getPlayerController() as PlaybackController).getLinkType(),
                    (player.getPlayerController() as PlaybackController).getServerName(),
                    (player.getPlayerController() as PlaybackController).nextEpisode.value,
                    (player.getPlayerController() as PlaybackController).getDrmLicenseUrl(),
                    (player.getPlayerController() as PlaybackController).getUserAgent(),
                    (player.getPlayerController() as PlaybackController).headers.value
                )
                // The new request is stored on the player before playback starts with it. Then the
                // controller is told the media has loaded, and any linked player reloads.
                player.playbackRequest = request
                player.startPlayback(request)
                (player.getPlayerController() as PlaybackController).onMediaLoaded()
                val linkedPlayer = player.linkedPlayer
                if (linkedPlayer != null) {
                    linkedPlayer.reload()
                }
                // The subtitle URL from the info is handed to the controller only after playback
                // has restarted.
                val controller = player.getPlayerController()
                val subtitleUrl = info.getUrl()
                (controller as PlaybackController).setSubtitleUrl(subtitleUrl)
            }
        }
    }
}
