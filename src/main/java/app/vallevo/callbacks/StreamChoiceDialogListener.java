/*
 * Acts on the user's choice of a stream link for a season's first episode. The chosen link index
 * leads to one of three paths: embed links open in EmbedActivity, resolvable links go through a
 * UrlResolver whose result reaches a QualityPickerCallback, and plain links either open a bottom
 * sheet of external player choices, when the external player setting is 1, or play in the app's
 * own player. The fragment comes from the owning MediaSourceObserver, and the season, history and
 * media are fixed when the listener is built.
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
import app.listeners.DismissClickListener5;
import app.listeners.EventHandler;
import app.dialog.DialogHelper;
import app.resolver.UrlResolver;
import app.model2.HomeData;
import app.streams.StreamSource;
import app.ui.handlers.DialogClickListener;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EmbedActivity;
import com.milevan.ui.vallevo.ValleVoFragment;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener {
    public final MediaSourceObserver handler;
    public final History history;
    public final Media media;
    public final HomeData season;

    public StreamChoiceDialogListener(MediaSourceObserver handler, HomeData season, History history, Media media) {
        this.handler = handler;
        this.season = season;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        MediaSourceObserver handler = this.handler;
        HomeData season = this.season;
        // Links always come from episode 0 of the season, and index is the tapped row, so it must
        // be a valid position in that link list. Embed is checked before resolvable, so a link
        // flagged as both opens as an embed.
        if (((StreamSource) season.getEpisodes().get(0)).getLinks().get(index).getEmbed() == 1) {
            Intent intent = new Intent(handler.fragment.requireActivity(), EmbedActivity.class);
            intent.putExtra("link", ((StreamSource) season.getEpisodes().get(0)).getLinks().get(index).getLink());
            handler.fragment.startActivity(intent);
        } else if (((StreamSource) season.getEpisodes().get(0)).getLinks().get(index).getResolvable() == 1) {
            UrlResolver resolver = new UrlResolver(handler.fragment.requireActivity());
            // The listener is attached before resolve is called so the result has somewhere to go.
            resolver.listener = new QualityPickerCallback(handler, season, this.history, this.media);
            resolver.resolve(((StreamSource) season.getEpisodes().get(0)).getLinks().get(index).getLink());
        } else {
            ValleVoFragment fragment = handler.fragment;
            History history = this.history;
            Media media = this.media;
            if (fragment.settingsManager.getSettings().getEnableExternalPlayer() == 1) {
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
                AdHelpers.copyWindowAttributes(dialog, params);
                // Although pinned to the bottom, the sheet is sized to match the parent in both
                // directions.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexBtn = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                vlcButton.setOnClickListener(new VlcOptionClickListener(handler, season, index, dialog));
                mxButton.setOnClickListener(new DialogClickListener(handler, season, index, dialog, 1));
                // Unlike the VLC and MX options, the in-app option gets the history and media
                // rather than the link index.
                easyplexBtn.setOnClickListener(new PlayActionClickListener(handler, history, season, media, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener5(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                ValleVoFragment.playInAppPlayer(fragment, history, season, media);
            }
        }
    }
}
