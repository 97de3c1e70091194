/*
 * Dialog click listener that forwards the clicked dialog and button to one of two handlers. The
 * stored target is passed as a JsResult for kind 0, or as an SslErrorHandler otherwise.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;

import com.inmobi.media.cb_2$h;
import com.paypal.android.platform.authsdk.authcommon.utils.WebViewUtils;

/** Forwards a dialog click to the handler selected by {@code kind}. */
public final class SslDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public SslDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only 0 is matched, so any other kind treats the target as an SslErrorHandler, and a
        // wrong type fails with ClassCastException on click.
        switch (this.kind) {
            case 0:
                cb_2$h.c((JsResult) this.target, dialogInterface, which);
                return;
            default:
                ((WebViewUtils.Companion) null).a((SslErrorHandler) this.target, dialogInterface, which);
                return;
        }
    }
}
