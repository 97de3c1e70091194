/*
 * Handles a tap on one entry of a stream list, where the tapped index selects a QualityOption in
 * arrayList. The handler first looks up a cast session through the presenter's context, and a
 * connected session receives the option's url. Otherwise the player-chooser setting decides
 * between two paths. One builds a bottom dialog whose four rows each get a listener carrying the
 * same index, quality, item, owner and list. The other starts the player directly with the
 * option's url and name.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import streams.DialogCallback;
import app.window.WindowHelper;
import app.dialog.DialogHelper;
import app.bundle.CastSessionProvider;
import app.home.ui.DialogDismissListener;
import quality.QualityOption;

/**
 * Click listener for the stream picker dialog.
 *
 * <p>Casts the chosen stream when a cast session is connected; otherwise shows
 * the player chooser dialog when it is enabled, or starts the player.</p>
 *
 * @see DialogHost
 */
public final class CastDialogClickListener implements DialogInterface.OnClickListener {

    public final QualitySelectCallback owner;
    public final Media item;
    public final ArrayList arrayList;
    public final DialogCallback config;
    public final int quality;

    public CastDialogClickListener(
            QualitySelectCallback owner,
            Media item,
            ArrayList arrayList,
            DialogCallback config,
            int quality
    ) {
        this.owner = owner;
        this.item = item;
        this.arrayList = arrayList;
        this.config = config;
        this.quality = quality;
    }

    @Override public final void onClick(DialogInterface dialogInterface, int which) {
        QualitySelectCallback owner = this.owner;
        FeaturedPresenter.FeaturedPresenterCallback callback = owner.callback;
        // May be null when no cast session exists; the null check below covers that case before
        // isConnected is called.
        CastSession castSession = CastSessionProvider.getCastSession(callback.this$0.context);
        Media item = this.item;
        ArrayList arrayList = this.arrayList;
        if (castSession != null && castSession.isConnected()) {
            // which is the index of the tapped dialog entry, so it must lie within arrayList's
            // bounds or get throws IndexOutOfBoundsException.
            callback.playOnCast(item, castSession, ((QualityOption) arrayList.get(which)).url);
        } else {
            FeaturedPresenter presenter = callback.this$0;
            int chooserEnabled = presenter.settingsManager.getSettings().getPlayerChooserEnabled();
            int quality = this.quality;
            // Only the exact value 1 shows the chooser; any other value, such as 0 or 2, falls
            // through to starting the player directly.
            if (chooserEnabled == 1) {
                Dialog dialog = new Dialog(presenter.context);
                WindowManager.LayoutParams layoutParams = WindowHelper.createLayoutParams(
                        DialogHelper.setupDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
                WindowHelper.copyWindowAttributes(dialog, layoutParams);
                // Anchors the window to the bottom and makes it fill the screen in both
                // directions; these values take effect only once setAttributes is called after
                // show.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                View vlcClick = (LinearLayout) dialog.findViewById(R.id.vlc);
                View mxClick = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each option row gets its own listener, and all four receive the same tapped
                // index and the same dialog instance.
                vlcClick.setOnClickListener(new DownloadClick(owner, arrayList,
                        which, item, config, dialog));
                mxClick.setOnClickListener(new MediaDownloadClick(which, quality, dialog, item,
                        owner, arrayList));
                webCast.setOnClickListener(new SeriePlayClick(which, dialog, item, owner,
                        arrayList));
                easyplexPlayer.setOnClickListener(new QualityClickListener(which, quality, dialog,
                        item, owner, arrayList));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(
                        dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // Returning here keeps the direct player start below for the case where the
                // chooser is disabled.
                return;
            }
            FeaturedPresenter.FeaturedPresenterCallback.startPlayer(callback, item, ((QualityOption) arrayList.get(which)).url, ((QualityOption) arrayList.get(which)).name, quality);
        }
    }
}
