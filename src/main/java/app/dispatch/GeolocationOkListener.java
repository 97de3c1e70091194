/*
 * Dialog click listener that forwards its stored geolocation callback and origin, plus the dialog
 * and button index, to the static a handler. It mirrors the cancel listener, which calls b
 * instead.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.cb_2$h;

public final class GeolocationOkListener implements DialogInterface.OnClickListener {

    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationOkListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        cb_2$h.a(this.callback, this.origin, dialogInterface, which);
    }
}
