/*
 * Passes each of the three standard view constructors straight to StyledPlayerView and adds no
 * behaviour of its own, so layouts can inflate it with or without a default style attribute.
 */
package com.milevan.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/** The player surface with ExoPlayer's own controls (play/pause, seek bar, subtitles). */
public class EasyPlexPlayerView extends StyledPlayerView {

    public EasyPlexPlayerView(Context context) {
        super(context);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
