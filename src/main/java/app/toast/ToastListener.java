package app.toast;

import android.widget.Toast;

import me.drakeet.support.toast.BadTokenListener;

import timber.log.Timber;

/**
 * Logs a toast that the window could not show (API 25 bad window token).
 */
public final class ToastListener implements BadTokenListener {
    public final int type;

    public ToastListener(int type) {
        this.type = type;
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
        Timber.w("Toast %d could not be shown", type);
    }
}
