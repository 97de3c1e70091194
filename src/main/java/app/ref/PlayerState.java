/*
 * Plain mutable state for one playback slot: the active and preloading players, their view or web
 * view, a ready flag, and last and resume positions that start at C.TIME_UNSET, meaning no
 * position yet.
 */
package app.ref;

import android.view.View;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerState {
    public ExoPlayer player;
    public ExoPlayer preloadPlayer;
    public View view;
    public WebView webView;
    public boolean isReady = false;
    public long lastPosition = C.TIME_UNSET;
    public long resumePosition = C.TIME_UNSET;
}
