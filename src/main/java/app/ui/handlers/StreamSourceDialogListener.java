/*
 * Handles the pick of a stream source for a media item from a list dialog. The chosen entry of
 * media.getSeasonsList() first updates the shared AppConfig server and subtitle when it has
 * non-empty values. The entry then decides the route: type 1 opens its URL in EmbedActivity, and
 * mode 1 hands the URL to the presenter's resolver with a QualitySelectCallback. Anything else
 * either casts, shows a player chooser or opens the source directly. The list dialog is dismissed
 * at the end of every path.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.milevan.R;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.CastButtonListener;
import app.listeners.DialogActionListener;
import app.listeners.EventHandler;
import app.listeners.MediaActionListener;
import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback;
import app.util3.AppConfig;
import streams.DialogCallback;

public final class StreamSourceDialogListener implements DialogInterface.OnClickListener {
    public final FeaturedPresenterCallback owner;
    public final Media media;
    public final CastSession castSession;

    public StreamSourceDialogListener(FeaturedPresenterCallback owner, Media media, CastSession castSession) {
        this.owner = owner;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public void onClick(DialogInterface dialog, int pos) {
        FeaturedPresenterCallback b1 = this.owner;
        b1.getClass();
        Media c1 = this.media;
        // A null or empty server leaves the previous AppConfig.server in place, so a value from an
        // earlier pick carries over. The subtitle check below behaves the same way.
        if (c1.getSeasonsList().get(pos).getServer() != null &&
                !c1.getSeasonsList().get(pos).getServer().isEmpty()) {
            AppConfig.server = c1.getSeasonsList().get(pos).getServer();
        }
        if (c1.getSeasonsList().get(pos).getSubtitle() != null &&
                !c1.getSeasonsList().get(pos).getSubtitle().isEmpty()) {
            AppConfig.subtitle = c1.getSeasonsList().get(pos).getSubtitle();
        }
        // Type is checked before mode, so an entry of type 1 goes to EmbedActivity whatever its
        // mode.
        if (c1.getSeasonsList().get(pos).getType() == 1) {
            Intent intent2 = new Intent(b1.outer.context, EmbedActivity.class);
            intent2.putExtra("link", c1.getSeasonsList().get(pos).getUrl());
            b1.outer.context.startActivity(intent2);
            dialog.dismiss();
        } else if (c1.getSeasonsList().get(pos).getMode() == 1) {
            DialogCallback callback = c1.getSeasonsList().get(pos);
            // The listener is set before resolve is called, so the callback holding the media, the
            // entry and pos is in place when the resolver reports.
            b1.outer.resolver.listener = new QualitySelectCallback(b1, c1, callback, pos);
            b1.outer.resolver.resolve(c1.getSeasonsList().get(pos).getUrl());
        } else {
            CastSession castSession = this.castSession;
            // The cast session was captured at construction, but its connection is checked at
            // click time.
            if (castSession != null && castSession.isConnected()) {
                b1.castStream(c1, this.castSession, c1.getSeasonsList().get(pos).getUrl());
            } else if (b1.outer.appPreferences.getSettings().getPlayerType() == 1) {
                Dialog dialogBottomStream = new Dialog(b1.outer.context);

                WindowManager.LayoutParams wl = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialogBottomStream, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
                AdHelpers.copyWindowAttributes(dialogBottomStream, wl);
                wl.gravity = Gravity.BOTTOM;
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout ll = (LinearLayout) dialogBottomStream.findViewById(R.id.vlc);
                LinearLayout buttonMx = (LinearLayout) dialogBottomStream.findViewById(R.id.mxPlayer);
                LinearLayout easy = (LinearLayout) dialogBottomStream.findViewById(R.id.easyplexPlayer);
                LinearLayout web = (LinearLayout) dialogBottomStream.findViewById(R.id.webCast);
                // Rows are wired by view id. vlc gets ServerOptionClickListener, which needs b1
                // cast to DetailsController.ContextHolder and throws ClassCastException if it is
                // not one. mxPlayer gets CastButtonListener, webCast gets DialogActionListener and
                // easyplexPlayer gets MediaActionListener, each of these three with mode 1.
                ll.setOnClickListener(new ServerOptionClickListener((DetailsController.ContextHolder) b1, c1, pos, dialogBottomStream));
                buttonMx.setOnClickListener(new CastButtonListener(b1, c1, pos, dialogBottomStream, 1));
                web.setOnClickListener(new DialogActionListener(b1, c1, pos, dialogBottomStream, 1));
                easy.setOnClickListener(new MediaActionListener(b1, c1, pos, dialogBottomStream, 1));
                dialogBottomStream.show();
                dialogBottomStream.getWindow().setAttributes(wl);
                // The close button dismisses through DismissClickListener with mode 0.
                dialogBottomStream.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialogBottomStream, 0));

                dialogBottomStream.show();
                dialogBottomStream.getWindow().setAttributes(wl);
            } else {
                b1.openSource(pos, c1, c1.getSeasonsList().get(pos).getUrl());
            }
        }

        // This runs after every branch, so the source list closes even when a chooser dialog has
        // just opened or a resolve is still pending.
        dialog.dismiss();
    }
}
