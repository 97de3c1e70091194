package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * A player/downloader sheet row that hands the url to another app (VLC, MX Player, Web Video
 * Caster, ADM, 1DM) by package; without that app installed a toast says so. Closes the sheet.
 */
public final class ExternalAppClickListener implements View.OnClickListener {
    public static final String VLC = "org.videolan.vlc";
    public static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    public static final String WEB_CAST = "com.instantbits.cast.webvideo";
    public static final String ADM = "com.dv.adm";
    public static final String ONE_DM = "idm.internet.download.manager";

    public final Context context;
    public final String url;
    public final String packageName;
    public final String title;
    public final Dialog dialog;

    public ExternalAppClickListener(Context context, String url, String packageName, String title, Dialog dialog) {
        this.context = context;
        this.url = url;
        this.packageName = packageName;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*").setPackage(packageName);
        intent.putExtra("title", title);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, packageName + " is not installed", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
