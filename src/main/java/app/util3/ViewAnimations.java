/*
 * Animates views with staggered entrance effects chosen by type and list position, and with
 * height-based collapse and expand. In collapse and expand, the duration in milliseconds equals
 * the view's height in dp. Collapse ends by making the view GONE. Expand measures the full height
 * first, then grows from 1 px and ends at wrap-content.
 */
package app.util3;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewAnimations {

    /**
     * Type 1 slides up, type 2 fades in, type 3 slides in from the left and type 4 slides in from
     * the right, while any other type does nothing. Position -1 gets fixed timings. Other
     * positions delay by (position+1) steps, so position 2 in type 3 starts after 450 ms.
     */
    public static void animateEntrance(int position, int animationType, View view) {
        boolean b = position == -1;
        int index = position + 1;
        if (animationType != 1) {
            if (animationType != 2) {
                if (animationType == 3) {
                    view.setTranslationX(-400f);
                    view.setAlpha(0f);
                    final AnimatorSet animatorSet = new AnimatorSet();

                    // The fade-in has no start delay, so the view fades in right away while the
                    // slide waits for its own delay.
                    final ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX", -400f, 0);
                    final ObjectAnimator animatorAlphaForward = ObjectAnimator.ofFloat(view, "alpha", 1f);
                    final ObjectAnimator animatorAlphaReverse = ObjectAnimator.ofFloat(view, "alpha", 0f);
                    animatorAlphaReverse.start();

                    animatorX.setStartDelay(b ? 150 : index * 150);
                    animatorX.setDuration(150 * (b ? 2 : 1));
                    animatorSet.playTogether(
                            animatorX,
                            animatorAlphaForward
                    );
                    animatorSet.start();
                } else if (animationType == 4) {
                    // The start offset adds the view's current x, so views further right start
                    // further off-screen.
                    view.setTranslationX(view.getX() + 400f);
                    view.setAlpha(0f);
                    final AnimatorSet animatorSet = new AnimatorSet();

                    final ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX", view.getX() + 400f, 0);
                    final ObjectAnimator animatorAlphaForward = ObjectAnimator.ofFloat(view, "alpha", 1f);
                    final ObjectAnimator animatorAlphaReverse = ObjectAnimator.ofFloat(view, "alpha", 0f);
                    animatorAlphaReverse.start();

                    animatorX.setStartDelay(b ? 150 : index * 150);
                    animatorX.setDuration(150 * (b ? 2 : 1));
                    animatorSet.playTogether(
                            animatorX,
                            animatorAlphaForward
                    );
                    animatorSet.start();
                }
            } else {
                view.setAlpha(0f);
                final AnimatorSet animatorSet = new AnimatorSet();
                final ObjectAnimator animatorAlphaForward = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.5f, 1f);
                final ObjectAnimator animatorAlphaReverse = ObjectAnimator.ofFloat(view, "alpha", 0f);
                animatorAlphaReverse.start();
                // Position 2 gives index 3 and a delay of 3*500/3 = 500 ms, while position -1
                // waits a fixed 250 ms.
                animatorAlphaForward.setStartDelay(b ? 250 : index * 500L / 3L);
                animatorAlphaForward.setDuration(500);
                animatorSet.play(animatorAlphaForward);
                animatorSet.start();
            }
        } else {
            // Position -1 starts 800 px below and runs 450 ms with no delay. Other positions start
            // 500 px below, wait index*150 ms and run for 150 ms.
            view.setTranslationY(b ? 800f : 500f);
            view.setAlpha(0f);
            final AnimatorSet animatorSet = new AnimatorSet();

            final ObjectAnimator animatorTY = ObjectAnimator.ofFloat(view, "translationY", b ? 800f : 500f, 0);
            final ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f);

            animatorTY.setStartDelay(b ? 0 : index * 150);
            animatorTY.setDuration(150 * (b ? 3 : 1));
            animatorSet.playTogether(
                    animatorTY,
                    animatorAlpha
            );
            animatorSet.start();
        }
    }

    public static void collapseAndHide(View v) {
        // This uses the height from the last measure pass, so an unmeasured view reads 0 and the
        // animation has zero duration.
        final int initialHeight = v.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view instead of shrinking it further, and the layout
                // params keep the previous frame's height.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // A 300 px view at density 2 is 150 dp, so it collapses in 150 ms.
        animation.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(animation);
    }

    public static void collapse(View v) {
        collapseAndHide(v);
    }

    /** Shows the view by growing it from 0 to its wrap-content height. */
    public static void expand(View v) {
        // Measuring at the parent's exact width with unbounded height gives the view's full
        // wrap-content height before it is shown.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();
        // The height is set to 1 px before the view is made visible, so the view appears almost
        // empty and then grows from there.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The height rises in proportion to the time and becomes WRAP_CONTENT on the final
                // frame, just as in ResizeAnimation.
                v.getLayoutParams().height = interpolatedTime == 1 ? android.view.ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(animation);
    }
}
