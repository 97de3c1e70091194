/*
 * Runs one of six single-target deferred actions chosen by kind. Kinds 0 to 4 forward the target
 * to another method, and every other kind reapplies a player control layout for its minimal mode.
 * That branch reads the manager's minimalMode and uxState and updates, in order: the minimal
 * controls' visibility, the time bar's bottom margin and collapse state, each control button's
 * visibility and the first child of the controls background. The visibility values 0 and 4 are
 * View.VISIBLE and View.INVISIBLE, so hidden views keep their space in the layout.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.milevan.R;
import com.inmobi.media.j1_2;
import com.ironsource.pc_2;
import com.paypal.pyplcheckout.ui.feature.sca.ScaUiListenerKt;

import io.bidmachine.UserAgentProvider;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import player.ControlLayoutManager;

public final class MediaTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target comes before the kind here, unlike the constructors of the two-argument runnables
     * in this package.
     */
    public MediaTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                j1_2.a((j1_2) this.target);
                return;
            case 1:
                pc_2.H((pc_2) this.target);
                return;
            case 2:
                ScaUiListenerKt.a((Function0) this.target);
                return;
            case 3:
                UserAgentProvider.a((Context) this.target);
                return;
            case 4:
                ((io.sentry.android.core.b_2) this.target).a.a.e();
                return;
            default:
                ControlLayoutManager manager = (ControlLayoutManager) this.target;
                View minimalControls = manager.minimalControls;
                if (minimalControls != null) {
                    // The minimal controls show only in minimal mode, the opposite of the buttons
                    // and background child handled further down.
                    minimalControls.setVisibility(manager.minimalMode ? 0 : 4);
                }
                // controlView is dereferenced whenever a time bar exists, so in that case it has
                // to be non-null.
                View controlView = manager.controlView;
                View timeBarView = manager.timeBar;
                if (timeBarView != null) {
                    int dimensionPixelSize = controlView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) timeBarView.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // For example, outside minimal mode the bar keeps the
                        // exo_styled_progress_margin_bottom dimension in pixels, and minimal mode
                        // sets the margin to 0.
                        marginLayoutParams.bottomMargin = manager.minimalMode ? 0 : dimensionPixelSize;
                        // Reassigning the params is what requests a new layout. Mutating
                        // bottomMargin alone would not trigger one.
                        timeBarView.setLayoutParams(marginLayoutParams);
                    }
                    // Collapse or expand the time bar according to the minimal mode and UX state
                    if (timeBarView instanceof androidx.media3.ui.b_2) {
                        androidx.media3.ui.b_2 styledTimeBar = (androidx.media3.ui.b_2) timeBarView;
                        boolean minimal = manager.minimalMode;
                        Rect rect = styledTimeBar.b;
                        if (minimal) {
                            ValueAnimator animator = styledTimeBar.G;
                            if (animator.isStarted()) {
                                animator.cancel();
                            }
                            styledTimeBar.I = true;
                            styledTimeBar.H = 0.0f;
                            // Only the area in rect is invalidated, so the redraw is limited to
                            // those bounds.
                            styledTimeBar.invalidate(rect);
                        } else {
                            int i = manager.uxState;
                            if (i == 1) {
                                ValueAnimator animator = styledTimeBar.G;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                styledTimeBar.I = false;
                                styledTimeBar.H = 0.0f;
                                styledTimeBar.invalidate(rect);
                            } else if (i != 3) {
                                ValueAnimator animator = styledTimeBar.G;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                styledTimeBar.I = false;
                                styledTimeBar.H = 1.0f;
                                styledTimeBar.invalidate(rect);
                            }
                        }
                    }
                }
                // The cast requires controlButtons to be an ArrayList at run time.
                Iterator it = ((ArrayList) manager.controlButtons).iterator();
                while (it.hasNext()) {
                    View button = (View) it.next();
                    // A button is hidden only when minimal mode is on and shouldHideInMinimalMode
                    // accepts it. Outside minimal mode, every button becomes visible.
                    button.setVisibility((manager.minimalMode && ControlLayoutManager.shouldHideInMinimalMode(button)) ? 4 : 0);
                }
                View background = controlView.findViewById(R.id.exo_controls_background);
                // The instanceof test also covers a missing view, because a null from findViewById
                // fails it. An empty group is skipped.
                if ((background instanceof ViewGroup) && ((ViewGroup) background).getChildCount() > 0) {
                    ((ViewGroup) background).getChildAt(0).setVisibility(manager.minimalMode ? 4 : 0);
                    return;
                }
                return;
        }
    }
}
