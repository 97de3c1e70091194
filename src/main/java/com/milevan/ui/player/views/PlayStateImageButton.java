/*
 * Swaps the button's icon between ExoPlayer's bundled pause and play drawables. The static setter
 * takes a plain View, so callers can pass the view they looked up.
 */
package com.milevan.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

/** Play/pause button: shows the pause icon while playing. */
public class PlayStateImageButton extends AppCompatImageButton {

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view is cast without a check, so it must be a PlayStateImageButton or a
     * ClassCastException is thrown.
     */
    public static void setPlaying(View button, boolean playing) {
        ((PlayStateImageButton) button).setImageResource(playing
                ? com.google.android.exoplayer2.ui.R.drawable.exo_icon_pause
                : com.google.android.exoplayer2.ui.R.drawable.exo_icon_play);
    }
}
