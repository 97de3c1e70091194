package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;

import com.applovin.impl.hz_2;
import com.applovin.impl.ii_2;
import com.applovin.impl.k8_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.yc_2;
import com.milevan.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import predicates.ContentSource;

/**
 * One object serves several interfaces. kind only changes the no-argument a(): 1 takes ii_2.c(),
 * and every other value takes yc_2.i().
 */
public final class ContentFactory implements o8_2, HlsPlaylistTracker.Factory, TextInputLayout.LengthCounter, ContentSource {
    public final int kind;

    public ContentFactory(int kind) {
        this.kind = kind;
    }

    public static Dialog createDialog(Context context, int windowFeature, int layoutId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // Window features must be requested before content is set, or the platform throws. That is
        // why this call comes before setContentView.
        dialog.requestWindowFeature(windowFeature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public k8_2[] a() {
        switch (this.kind) {
            case 1:
                return ii_2.c();
            default:
                return yc_2.i();
        }
    }

    @Override
    public boolean test(Object infoAndPieces) {
        // Anything other than InfoAndPieces throws ClassCastException. The result depends on
        // info.statusCode alone.
        return androidx.datastore.preferences.protobuf.k1_2.c(((InfoAndPieces) infoAndPieces).info.statusCode);
    }

    @Override
    public k8_2[] a(Uri uri, Map map) {
        int kind = this.kind;
        return hz_2.a(this, uri, map);
    }

    @Override
    public int a(Editable editable) {
        return TextInputLayout.b(editable);
    }
}
