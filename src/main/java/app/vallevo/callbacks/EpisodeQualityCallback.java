/*
 * Takes the result of resolving an episode's stream link and decides how playback starts. If the
 * resolver reports a quality selector, the quality labels are listed in a dialog whose click
 * listener gets this callback, the list and the episode. Otherwise, when the player chooser
 * setting equals 1, a bottom dialog offers four player rows, each wired to its own listener. In
 * every other case the first resolved URL goes straight to activity.startStream. A null result, an
 * empty list outside the selector path and a resolver error each only show a short toast.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;

import ads.ReviewDialogClickListener;
import app.episode.listeners.EpisodeQualityClickListener;
import app.listeners.ActionClickListener;
import app.listeners.CommentClickListener2;
import app.listeners.DialogCloseListener;
import app.window.WindowHelper;
import app.listeners.EventHandler;
import app.resolver.UrlResolver;
import quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeQualityCallback implements UrlResolver.ResolveListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeQualityCallback(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override // app.resolver.UrlResolver.ResolveListener
    public final void onLinksResolved(ArrayList<QualityOption> qualities, boolean isQualitySelector) {
        EpisodeDetailsActivity activity = this.activity;
        if (isQualitySelector) {
            if (qualities == null) {
                Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels are copied in list order, so an item's position in the dialog equals its
            // index in qualities.
            CharSequence[] qualityList = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                qualityList[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(qualityList, new EpisodeQualityClickListener(this, qualities, this.episode));
            builder.show();
            return;
        }
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only value 1 shows the player picker dialog. Any other value falls through to streaming
        // the first URL directly.
        if (activity.settingsManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            // The layout params start from EventHandler.createTransparentLayoutParams and go
            // through WindowHelper.copyWindowAttributes. They are then set to fill the screen,
            // anchored at the bottom.
            WindowManager.LayoutParams lp = EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
            WindowHelper.copyWindowAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout exoPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // Each of the four rows gets its own listener built from this callback, the resolved
            // qualities, the episode and the dialog. The argument order differs between listener
            // classes: CommentClickListener2 takes the episode before the list.
            vlcPlayer.setOnClickListener(new EpisodeStreamClickListener(this, qualities, this.episode, dialog));
            mxPlayer.setOnClickListener(new ActionClickListener(this, qualities, this.episode, dialog, 2));
            webCast.setOnClickListener(new ReviewDialogClickListener(this, qualities, this.episode, dialog, 1));
            exoPlayer.setOnClickListener(new CommentClickListener2(this, this.episode, qualities, dialog, 1));
            // The full-screen bottom layout is set on the window only after show. Show and
            // setAttributes are repeated once the close button's listener is attached.
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setAttributes(lp);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
            dialog.show();
            dialogWindow.setAttributes(lp);
            return;
        }
        // Reached only with no selector and a chooser setting other than 1. The emptiness check
        // above means index 0 exists here.
        activity.startStream(this.episode, qualities.get(0).url);
    }

    @Override // app.resolver.UrlResolver.ResolveListener
    public final void onError() {
        // A resolver failure only shows a toast. No retry is made and the screen stays as it was.
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
