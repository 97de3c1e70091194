/*
 * Handles the pick in a quality list dialog, where the tapped item's position is the index into
 * links. When the fragment's settings select player mode 1, it builds a full-screen bottom dialog
 * of player options, each bound to the same link index and to that dialog. Otherwise it starts the
 * stream of the picked link at once through ValleVoFragment.startStream.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.window.WindowHelper;
import app.ui.handlers.DismissClickListener3;
import app.ui.handlers.HistoryPlayerClickListener;
import app.ui.handlers.HistoryPlayerClickListener;
import quality.QualityOption;
import app.model2.HomeData;

import java.util.ArrayList;

public final class StreamOptionsDialogListener implements DialogInterface.OnClickListener {
    public final SeriesQualityCallback qualityCallback;
    public final HomeData homeData;
    public final ArrayList links;
    public final History history;
    public final Media media;

    public StreamOptionsDialogListener(SeriesQualityCallback seriesQualityCallback, HomeData homeData, ArrayList links, History history, Media media) {
        this.qualityCallback = seriesQualityCallback;
        this.homeData = homeData;
        this.links = links;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ValleVoFragment valleVoFragment = this.qualityCallback.observer.fragment;
        // mode 1 lets the user pick the player in a bottom dialog
        if (valleVoFragment.settingsManager.getSettings().getPlayerSelectionMode() == 1) {
            Dialog dialog = new Dialog(valleVoFragment.requireActivity());
            // The layout params come from the configured dialog through two helpers, and the three
            // assignments below run last, so they win over any gravity or size the helpers set.
            WindowManager.LayoutParams configureDialog = AdHelpers.createTransparentLayoutParams(DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
            WindowHelper.copyWindowAttributes(dialog, configureDialog);
            configureDialog.gravity = Gravity.BOTTOM;
            // MATCH_PARENT in both directions with BOTTOM gravity makes the window fill the
            // screen, anchored at the bottom.
            configureDialog.width = ViewGroup.LayoutParams.MATCH_PARENT;
            configureDialog.height = ViewGroup.LayoutParams.MATCH_PARENT;
            View linearLayout2 = dialog.findViewById(R.id.vlc);
            View linearLayout3 = dialog.findViewById(R.id.mxPlayer);
            View linearLayout4 = dialog.findViewById(R.id.easyplexPlayer);
            // The webCast row uses VlcPlayClickListener with the home data rather than the
            // history.
            dialog.findViewById(R.id.webCast).setOnClickListener(new VlcPlayClickListener(this.qualityCallback, this.homeData, this.links, i, dialog));
            // The vlc and mxPlayer rows share HistoryPlayerClickListener and differ only in the
            // last argument: 2 for vlc and 1 for mxPlayer.
            linearLayout2.setOnClickListener(new HistoryPlayerClickListener(this.qualityCallback, this.links, i, this.history, dialog, 2));
            linearLayout3.setOnClickListener(new HistoryPlayerClickListener(this.qualityCallback, this.links, i, this.history, dialog, 1));
            linearLayout4.setOnClickListener(new StreamLinkClickListener(this.qualityCallback, this.links, i, this.history, this.homeData, this.media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(configureDialog);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(configureDialog);
            return;
        }
        // Any mode other than 1 plays directly; i is the tapped item, so with 3 links a tap on the
        // top item plays links.get(0).
        ValleVoFragment.startStream(valleVoFragment, ((QualityOption) this.links.get(i)).url, this.history, this.homeData, this.media);
    }
}
