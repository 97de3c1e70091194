package app.dispatch;

import com.milevan.ui.streaming.StreamingFragment;


/** Runs one of several fixed actions on {@code target}, chosen by {@code branch}. */
public final class RunDispatcher implements Runnable {
    /**
     * Values 0 to 6 pick explicit cases. Any other value silently runs the default action, so an
     * out-of-range branch is never rejected.
     */
    public final int branch;
    public final Object target;

    public RunDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                // was the InMobi SDK's internal job (not served); no app caller posts this kind.
                return;
            }
            case 1: {
                // was the InMobi SDK's internal job (not served); no app caller posts this kind.
                return;
            }
            case 2: {
                ((StreamingFragment) target).binding.swipeContainer.setRefreshing(false);
                return;
            }
            case 3: {
                // was an IronSource internal absent from the served 8.10.0; no app caller posts this kind.
                return;
            }
            case 4: {
                // was the MobileFuse SDK's ad refresher (not served); no app caller posts this kind.
                return;
            }
            case 5: {
                // was the Wortise SDK's internal job (not served); no app caller posts this kind.
                return;
            }
            case 6: {
                // no app caller posts this kind (its dialog class app.anime.AnimeSelectorDialog does not exist).
                return;
            }
            default: {
                // was the InMobi SDK's internal job (not served); no app caller posts this kind.
                return;
            }
        }
    }
}
