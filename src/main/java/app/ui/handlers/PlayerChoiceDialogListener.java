/*
 * Handles the choice of a quality source for a featured media item, always using the first episode
 * of its first season. With a connected cast session, the chosen source URL is cast. Otherwise,
 * when the settings value for player choice is 1, a bottom dialog with four player options is
 * built and shown, each option getting a listener with the sources list, the clicked position, the
 * media and the dialog. In any other case the source plays directly.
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

import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.listeners.PlayerOptionClickListener;
import app.listeners.ServerPickClickListener;
import quality.QualityOption;

public final class PlayerChoiceDialogListener
        implements DialogInterface.OnClickListener {
    public final FeaturedPresenter.FeaturedPresenterCallback.DownloadMenuHandler owner;
    public final CastSession session;
    public final Media media;
    /**
     * Quality options indexed by the clicked position. Each element must be a QualityOption,
     * because it is cast when used.
     */
    public final ArrayList sources;
    /**
     * Index of the stream link on the first episode. It is used only by the direct-play path and
     * the easyplexPlayer option.
     */
    public final int index;

    public PlayerChoiceDialogListener(FeaturedPresenter.FeaturedPresenterCallback.DownloadMenuHandler downloadMenuHandler, CastSession castSession, Media media, ArrayList sources, int index) {
        this.owner = downloadMenuHandler;
        this.session = castSession;
        this.media = media;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FeaturedPresenter.FeaturedPresenterCallback.DownloadMenuHandler downloadMenuHandler = this.owner;
        // A live cast session takes priority over the player-choice setting: the episode is cast
        // and no dialog appears.
        if (this.session != null && this.session.isConnected()) {
            downloadMenuHandler.holder.castEpisode(this.media.getSeasons().get(0).getEpisodes().get(0), this.session, ((QualityOption) this.sources.get(i)).url, this.media);
        } else if (downloadMenuHandler.holder.outer.settingsProvider.getSettings().getPlayerChoiceEnabled() == 1) {
            Dialog dialog = new Dialog(downloadMenuHandler.holder.outer.context);
            // The params are built from the dialog after its no-title bottom-stream layout is set.
            // They are then set to bottom gravity with match-parent width and height.
            WindowManager.LayoutParams config_Video = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
            AdHelpers.copyWindowAttributes(dialog, config_Video);
            config_Video.gravity = Gravity.BOTTOM;
            config_Video.width = ViewGroup.LayoutParams.MATCH_PARENT;
            config_Video.height = ViewGroup.LayoutParams.MATCH_PARENT;
            View view = (LinearLayout) dialog.findViewById(R.id.vlc);
            View view2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View view3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            View view4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            view.setOnClickListener(new PlayerOptionClickListener(downloadMenuHandler, this.sources, i, this.media, dialog, 1));
            view2.setOnClickListener(new ServerPickClickListener(downloadMenuHandler, this.sources, i, this.media, dialog, 1));
            view4.setOnClickListener(new OptionClickListener2(downloadMenuHandler, this.sources, i, this.media, dialog, 1));
            view3.setOnClickListener(new ServerItemClickListener(downloadMenuHandler, this.sources, i, this.media, this.index, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(config_Video);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SeriesDialogDismissListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(config_Video);
        } else {
            // Without player choice, the picked source URL plays together with the stream link at
            // index, for the first episode.
            FeaturedPresenter.FeaturedPresenterCallback.startPlayback(downloadMenuHandler.holder, ((QualityOption) this.sources.get(i)).url, this.media.getSeasons().get(0).getEpisodes().get(0), this.media, this.media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(this.index));
        }
    }
}
