/*
 * A static setter marks the button activated and fully opaque while subtitles are on, and half
 * transparent at alpha 0.5 when they are off; it accepts any View.
 */
package com.milevan.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

/** Subtitles button: dimmed while subtitles are off. */
public class SubstitleImageButton extends AppCompatImageButton {

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setSubtitlesEnabled(View button, boolean enabled) {
        button.setActivated(enabled);
        button.setAlpha(enabled ? 1f : 0.5f);
    }
}
