/*
 * Listens to an ExoPlayer for an ExoPlayerFragment and ties playback state to that fragment's
 * progress bar: the bar is shown while buffering and hidden once ready or on error. A playback
 * error also shows a short toast on the fragment's activity and logs the exception message under
 * the fragment's tag. Every other Player.Listener callback is overridden with an empty body, so
 * those events have no effect here.
 */
package app.player;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.milevan.ui.ExoPlayerFragment;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerListener implements Player.Listener {
    public final ExoPlayerFragment fragment;

    public PlayerListener(ExoPlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    /**
     * Only READY and BUFFERING change the bar; IDLE and ENDED leave its visibility as it was.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        ExoPlayerFragment playerFragment = fragment;
        if (state == Player.STATE_READY) {
            playerFragment.progressBar.setVisibility(View.GONE);
        } else if (state == Player.STATE_BUFFERING) {
            playerFragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports the failure to the user and to the log, then hides the bar so it does not stay
     * visible after a failed load.
     */
    @Override
    public final void onPlayerError(@NonNull PlaybackException playbackException) {
        ExoPlayerFragment exoPlayerFragment = fragment;
        Toast.makeText(exoPlayerFragment.getActivity(), "Erro ao reproduzir vídeo", Toast.LENGTH_SHORT).show();
        Log.e("ExoPlayerFragment", "Erro de reprodução: " + playbackException.getMessage());
        exoPlayerFragment.progressBar.setVisibility(View.GONE);
    }

    /**
     * The remaining callbacks are empty; an event that needs a reaction gets code in its matching
     * override. Both the newer and the older overloads of onCues and onPositionDiscontinuity are
     * overridden here, so a change may have to go into both.
     */
    @Override public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {}
    @Override public final void onPlayerErrorChanged(PlaybackException playbackException) {}
    @Override public final void onIsPlayingChanged(boolean flag) {}
    @Override public final void onTimelineChanged(Timeline timeline, int value) {}
    @Override public final void onSkipSilenceEnabledChanged(boolean flag) {}
    @Override public final void onDeviceVolumeChanged(int value, boolean flag) {}
    @Override public final void onPlaybackSuppressionReasonChanged(int value) {}
    @Override public final void onIsLoadingChanged(boolean flag) {}
    @Override public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
    @Override public final void onTracksChanged(Tracks tracks) {}
    @Override public final void onEvents(Player player, Player.Events events) {}
    @Override public final void onMediaItemTransition(MediaItem mediaItem, int value) {}
    @Override public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int value) {}
    @Override public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
    @Override public final void onVideoSizeChanged(VideoSize videoSize) {}
    @Override public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {}
    @Override public final void onAvailableCommandsChanged(Player.Commands commands) {}
    @Override public final void onMetadata(Metadata metadata) {}
    @Override public final void onCues(CueGroup cueGroup) {}
    @Override public final void onSurfaceSizeChanged(int first, int second) {}
    /**
     * List-based cue overload, kept alongside onCues(CueGroup) above and equally empty.
     */
    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onLoadingChanged(boolean flag) {
    }

    /**
     * Older combined play-state callback; bar handling lives in onPlaybackStateChanged instead.
     */
    @Override
    public final void onPlayerStateChanged(boolean flag, int value) {
    }

    @Override
    public final void onPositionDiscontinuity(int value) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean flag) {
    }
}
