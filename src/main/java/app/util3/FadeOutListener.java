package app.util3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener of a fade-out animation. Each event clears the listener from the animator, so the
 * view's shared property animator does not keep calling it on later animations.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        animation.removeListener(this);
    }
}
