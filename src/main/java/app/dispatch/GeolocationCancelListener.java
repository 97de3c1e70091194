/*
 * Dialog click listener that passes a stored geolocation permission callback and origin, together
 * with the clicked dialog and button, to a static handler.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.cb_2$h;

public final class GeolocationCancelListener implements DialogInterface.OnClickListener {

    public final GeolocationPermissions.Callback callback;
    public final String origin;

    /**
     * Argument order is origin then callback, the reverse of the field order.
     */
    public GeolocationCancelListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        cb_2$h.b(this.callback, this.origin, dialogInterface, which);
    }
}
