package callbacks;

import android.app.Activity;
import android.view.View;

/** Merged app click listener, picked by kind. Kind 2: the profiles screen's back button closes it. */
public final class SeriesClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SeriesClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((Activity) target).finish();
            return;
        }
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
