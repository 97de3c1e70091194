/*
 * Groups a static dialog builder with a TextInputLayout length counter that counts characters. The
 * kind field is stored, but no method's result depends on it, and createConfiguredDialog only
 * forwards to createDialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;

import com.milevan.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

public final class ContentFactory implements TextInputLayout.LengthCounter {
    public final int kind;

    public ContentFactory(int kind) {
        this.kind = kind;
    }

    public static Dialog createConfiguredDialog(Context context, int windowFeature, int layoutId, boolean cancelable) {
        return createDialog(context, windowFeature, layoutId, cancelable);
    }

    /**
     * Returns a new Dialog that is not yet shown, so the caller must call show. The window feature
     * is requested before setContentView because the platform requires features to be set before
     * content is added.
     */
    public static Dialog createDialog(Context context, int windowFeature, int layoutId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(windowFeature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    // a(), test(..) and a(Uri, Map) were AppLovin / download-filter internals merged in; nobody builds a ContentFactory.
    public Object[] a() {
        switch (this.kind) {
            case 1:
                return null;
            default:
                return null;
        }
    }

    /**
     * True only when the info status code equals 200. An argument that is not InfoAndPieces fails
     * the cast with ClassCastException.
     */
    public boolean test(Object infoAndPieces) {
        return ((InfoAndPieces) infoAndPieces).info.statusCode == 200;
    }

    public Object[] a(Uri uri, Map map) {
        int kind = this.kind;
        return null;
    }

    @Override
    public int countLength(Editable editable) {
        return editable == null ? 0 : editable.length();
    }
}
