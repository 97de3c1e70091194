package com.milevan.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

/** Autoplay button of the player controls: lit while autoplay of the next item is on. */
public class AutoPlaymageButton extends AppCompatImageButton {

    public AutoPlaymageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setAutoPlay(View button, boolean autoPlay) {
        button.setActivated(autoPlay);
        button.setAlpha(autoPlay ? 1f : 0.5f);
    }
}
