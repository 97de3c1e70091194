/*
 * Handles a tap on one entry of a stream-source list, where the tapped index picks a QualityOption
 * from the held sources. When the choose-player setting is 1, a bottom sheet offers VLC, MX
 * Player, the built-in player and a web cast row, each wired with that source. Any other setting
 * plays the source URL directly in the fragment. The fragment, and through it the settings, is
 * reached from the picker callback's source observer.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.AdHelpers;
import app.listeners.DialogDismissListener;
import app.listeners.EventHandler;
import app.listeners.ExternalAppClickListener;
import app.dialog.DialogHelper;
import app.model2.HomeData;
import quality.QualityOption;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

import java.util.ArrayList;

public final class SourceChoiceDialogListener implements DialogInterface.OnClickListener {
    /**
     * A raw list whose elements are cast to QualityOption; the clicked index must be within its
     * bounds or get throws IndexOutOfBoundsException.
     */
    public final ArrayList sources;
    public final History history;
    public final Media media;
    public final HomeData streamData;
    public final QualityPickerCallback holder;

    public SourceChoiceDialogListener(QualityPickerCallback qualityPickerCallback, HomeData homeData, ArrayList sources, History history, Media media) {
        this.holder = qualityPickerCallback;
        this.streamData = homeData;
        this.sources = sources;
        this.history = history;
        this.media = media;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityPickerCallback qualityPickerCallback = this.holder;
        MediaSourceObserver mediaSourceObserver = qualityPickerCallback.sourceObserver;
        // getClass forces a NullPointerException early if the fragment is null.
        mediaSourceObserver.fragment.getClass();
        ValleVoFragment valleVoFragment = mediaSourceObserver.fragment;
        int iZ1 = valleVoFragment.settingsManager.getSettings().getChoosePlayer();
        HomeData homeData = this.streamData;
        ArrayList arrayList = this.sources;
        History history = this.history;
        Media media = this.media;
        if (iZ1 == 1) {
            // The dialog is built on the fragment's activity, and requireActivity throws
            // IllegalStateException if the fragment is not attached.
            final Dialog dialog = new Dialog(valleVoFragment.requireActivity());
            Window viewConfigureDialog = DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false);
            final WindowManager.LayoutParams layoutParamsCreateTransparentLayoutParams = EventHandler.createTransparentLayoutParams(viewConfigureDialog, 0);
            AdHelpers.copyWindowAttributes(dialog, layoutParamsCreateTransparentLayoutParams);
            layoutParamsCreateTransparentLayoutParams.gravity = Gravity.BOTTOM;
            layoutParamsCreateTransparentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParamsCreateTransparentLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // The web cast row gets the raw list and the index so it can pick the source itself,
            // with mode 1. The VLC and MX Player rows receive the chosen URL and the history title
            // directly.
            linearLayout4.setOnClickListener(new ChoiceClickListener(qualityPickerCallback, homeData, arrayList, i, dialog, 1));
            linearLayout.setOnClickListener(new ExternalAppClickListener(valleVoFragment.requireActivity(), ((QualityOption) arrayList.get(i)).url, ExternalAppClickListener.VLC, history.getTitle(), dialog));
            linearLayout2.setOnClickListener(new ExternalAppClickListener(valleVoFragment.requireActivity(), ((QualityOption) arrayList.get(i)).url, ExternalAppClickListener.MX_PLAYER, history.getTitle(), dialog));
            // The built-in player row receives the full list, the index, the history, the stream
            // data and the media.
            linearLayout3.setOnClickListener(new InternalPlayerClickListener(qualityPickerCallback, arrayList, i, history, homeData, media, dialog));
            // Window attributes are applied after show so the bottom-anchored, full-size
            // parameters take effect.
            dialog.show();
            dialog.getWindow().setAttributes(layoutParamsCreateTransparentLayoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParamsCreateTransparentLayoutParams);
        } else {
            // Without the chooser, the URL of the tapped source goes straight to playback together
            // with the history, stream data and media.
            ValleVoFragment.playStreamUrl(valleVoFragment, ((QualityOption) arrayList.get(i)).url, history, homeData, media);
        }
    }
}
