/*
 * Handles a pick from a list of quality options, where which is the index of the chosen option in
 * choices. Unless the stream dialog mode setting is 1, it plays that option at once through the
 * fragment. In mode 1 it opens a bottom dialog with four player options and a close button. Each
 * player option gets the same index, dialog and data, so whichever player is picked starts the
 * same stream.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;

import app.model2.HomeData;
import quality.QualityOption;
import app.dialog.DialogHelper;

import java.util.ArrayList;

public final class StreamPlayerChoiceListener implements DialogInterface.OnClickListener {

    public final QualitySelectionCallback owner;
    public final HomeData source;
    public final ArrayList choices;
    public final History history;
    public final Media media;

    public StreamPlayerChoiceListener(QualitySelectionCallback owner, HomeData source, ArrayList choices, History history, Media media) {
        this.owner = owner;
        this.source = source;
        this.choices = choices;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        owner.owner.fragment.getClass();
        AnimeDetailsFragment fragment = owner.owner.fragment;
        // Any mode other than 1 starts playback directly without the player chooser
        if (fragment.preferencesManager.getSettings().getStreamDialogMode() != 1) {
            // which must be a valid index into choices.
            AnimeDetailsFragment.startPlayerWithSource(fragment, ((QualityOption) choices.get(which)).url, history, source, media);
            return;
        }
        final Dialog dialog = new Dialog(fragment.requireActivity());
        // Sets up dialog_bottom_stream with no title bar. The returned params get the window's
        // attributes copied in, and then the bottom gravity and full size below.
        WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
        AdHelpers.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        final LinearLayout vlc2 = (LinearLayout) dialog.findViewById(R.id.vlc);
        final LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
        final LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
        final LinearLayout webCastPlayer = (LinearLayout) dialog.findViewById(R.id.webCast);
        // Kind 0 makes StreamChoiceClickListener web-cast the option for the first episode of the
        // source.
        webCastPlayer.setOnClickListener(new StreamChoiceClickListener(which, 0, dialog, owner, source, choices));
        vlc2.setOnClickListener(new EpisodeSourceClickListener(owner, source, choices, which, dialog));
        mxPlayer.setOnClickListener(new ExternalPlayerClickListener(owner, source, choices, which, dialog));
        easyplexPlayer.setOnClickListener(new CommentDownloadClickListener(owner, choices, which, history, source, media, dialog));
        // The size and gravity are applied to the window after it is shown; the same two calls run
        // again below once the close button is wired.
        dialog.show();
        dialog.getWindow().setAttributes(params);
        final View btnClose = dialog.findViewById(R.id.bt_close);
        // The close button only dismisses this dialog and starts no stream.
        btnClose.setOnClickListener(new DialogDismissListener6(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
