/*
 * Opens the link the user tapped in a server list, where which indexes the links of the first
 * source in the item's episodes. Checks run in a fixed order and the first match wins: embed links
 * go to EmbedActivity, links flagged for resolving go through UrlResolver, a connected cast
 * session receives the URL, and otherwise the player-selection setting chooses between a
 * bottom-sheet chooser and the default player.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.resolver.UrlResolver;
import app.ui.handlers.RewardedAdClickListener2;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EmbedActivity;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.google.android.gms.cast.framework.Session;

import app.model2.HomeData;

import app.streams.StreamSource;

/**
 * Stream choice dialog click listener.
 */
public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {

    /**
     * Its activity supplies the context, the cast session and the settings.
     */
    public final StreamSourceObserver owner;
    public final HomeData source;
    public final History history;
    public final Media media;

    public StreamChoiceClickListener(StreamSourceObserver owner, HomeData source, History history, Media media) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamSourceObserver obs1 = this.owner;
        HomeData source = this.source;
        StreamSource s1 = (StreamSource) source.getEpisodes().get(0);
        // An embed flag of 1 wins even when resolve is also 1 or a cast session is connected.
        if (s1.getLinks().get(which).getEmbed() == 1) {
            Intent intent = new Intent(obs1.activity, EmbedActivity.class);
            // The raw link is passed under the extra key "link".
            intent.putExtra("link", ((StreamSource) source.getEpisodes().get(0)).getLinks().get(which).getLink());
            obs1.activity.startActivity(intent);
            return;
        }
        StreamSource s2 = (StreamSource) source.getEpisodes().get(0);
        if (s2.getLinks().get(which).getResolve() == 1) {
            UrlResolver resolver = new UrlResolver(obs1.activity);
            // The callback is given the observer, item, history and media, and this method returns
            // right after calling resolve.
            resolver.listener = new StreamQualityPickerCallback(obs1, source, this.history, this.media);
            StreamSource s3 = (StreamSource) source.getEpisodes().get(0);
            String linkUrl = s3.getLinks().get(which).getLink();
            resolver.resolve(linkUrl);
            return;
        }
        Session sess = obs1.activity.castSession;
        // A session that is absent or not connected falls through to the setting check.
        if (sess != null && sess.isConnected()) {
            StreamSource s4 = (StreamSource) source.getEpisodes().get(0);
            String linkUrl = s4.getLinks().get(which).getLink();
            obs1.castStream(source, linkUrl);
            return;
        }
        ValleVoActivity act = obs1.activity;
        // Mode 1 builds the chooser; any other value starts the default player with history, item
        // and media.
        if (act.settingsManager.getSettings().getPlayerSelectionMode() == 1) {
            Dialog dialogS = new Dialog(act);
            dialogS.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogS.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable, so back presses and outside taps do not close it.
            dialogS.setCancelable(false);
            WindowManager.LayoutParams lp3 = EventHandler.createTransparentLayoutParams(dialogS.getWindow(), 0);
            AdHelpers.copyWindowAttributes(dialogS, lp3);
            // Gravity and size are written after copyWindowAttributes, so they are the values
            // applied when lp3 is set after show().
            lp3.gravity = Gravity.BOTTOM;
            lp3.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp3.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialogS.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialogS.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialogS.findViewById(R.id.easyplexPlayer);
            // Each of the three rows receives the dialog, and the first two also receive which as
            // the link position.
            vlc.setOnClickListener(new RewardedAdClickListener2(obs1, source, which, dialogS, 1));
            mxPlayer.setOnClickListener(new DialogOptionClickListener(obs1, source, which, dialogS));
            easyplexPlayer.setOnClickListener(new ShowMediaClickListener(obs1, this.history, source, this.media, dialogS));
            dialogS.show();
            dialogS.getWindow().setAttributes(lp3);
            dialogS.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialogS, 0));
            dialogS.show();
            dialogS.getWindow().setAttributes(lp3);
        } else {
            ValleVoActivity.startDefaultPlayer(obs1.activity, this.history, source, this.media);
        }
    }
}
