/*
 * Handles the pick of one stream link from a dialog and routes playback by the link's flags. The
 * picked position indexes the links of the first episode in HomeData. The link's header and user
 * agent are stored in the static PlayerConfig fields before any player starts. Embedded links open
 * EmbedActivity, and resolvable links go through UrlResolver with a StreamSourceCallback. Plain
 * links are cast when a cast session is connected, offered through a bottom player chooser when
 * settings enable it, or otherwise streamed directly.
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
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.player.activities.EmbedActivity;
import com.milevan.ui.streaming.DialogDismissClickListener;
import com.google.android.gms.cast.framework.Session;

import app.bundle.CastSessionProvider;
import app.dialog.DialogHelper;
import episodes.StreamLink;
import app.model2.HomeData;
import app.window.WindowHelper;
import app.resolver.UrlResolver;
import app.util3.PlayerConfig;

public final class EpisodeStreamClickListener implements DialogInterface.OnClickListener {
    private final LatestEpisodes episodeData;
    private final SeasonHolder holder;
    private final HomeData list;

    public EpisodeStreamClickListener(SeasonHolder seasonHolder, HomeData homeData, LatestEpisodes latestEpisodes) {
        this.holder = seasonHolder;
        this.list = homeData;
        this.episodeData = latestEpisodes;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Position i must be valid for the first episode's link list; an empty episode list or an
        // out-of-range index throws.
        StreamLink stream = this.list.getEpisodes().get(0).getStreamLinks().get(i);
        // Header and user agent are overwritten only when non-empty. A link without them leaves
        // the values set by an earlier link in PlayerConfig.
        if (stream.getHeader() != null && !stream.getHeader().isEmpty()) {
            PlayerConfig.playerHeader = stream.getHeader();
        }
        if (stream.getUserAgent() != null && !stream.getUserAgent().isEmpty()) {
            PlayerConfig.playerUserAgent = stream.getUserAgent();
        }
        HomeSectionFragment.EpisodeListHolder episodeHolder = this.holder.episodeHolder;
        HomeSectionFragment adapter = episodeHolder.adapter;
        // This is set before any branch, so the title is in place whichever playback path runs.
        adapter.currentTitle = this.episodeData.getTitle();
        // Embed is tested first, so a link with both embed and resolvable set to 1 opens
        // EmbedActivity.
        if (stream.getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", stream.getLink());
            adapter.context.startActivity(intent);
        } else if (stream.getResolvable() == 1) {
            UrlResolver resolver = new UrlResolver(adapter.context);
            // The listener is attached before resolve() so that it is in place when the resolver
            // reports results.
            resolver.listener = new StreamSourceCallback(episodeHolder, this.episodeData);
            resolver.resolve(stream.getLink());
        } else {
            Session session = CastSessionProvider.getCurrentSession(adapter.context);
            // A null session, or one that is not connected, falls through to the chooser or to
            // direct streaming.
            if (session != null && session.isConnected()) {
                HomeSectionFragment.EpisodeListHolder.startCasting(episodeHolder, this.episodeData, stream.getLink());
            } else if (adapter.settingsManager.getSettings().getEnablePlayerChooser() == 1) {
                // Let the user pick the player from a bottom dialog
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = WindowHelper.createLayoutParams(
                        DialogHelper.setup(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
                WindowHelper.copyWindowAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                // Every option row receives the same link position i, episode data, home data and
                // holder, so the chosen player works on the same link. The first row's listener is
                // created with kind 0.
                vlc.setOnClickListener(new MultiActionClickListener4(this.holder, this.list, i, this.episodeData, dialog, 0));
                mxPlayer.setOnClickListener(new EpisodeActionClickListener(i, dialog, this.episodeData, this.list, this.holder));
                webCast.setOnClickListener(new SeasonWebCastClickListener(i, dialog, this.episodeData, this.list, this.holder));
                easyplexPlayer.setOnClickListener(new EpisodePlayClickListener(i, dialog, this.episodeData, this.list, this.holder));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                HomeSectionFragment.EpisodeListHolder.startStreaming(episodeHolder, this.episodeData, stream.getLink());
            }
        }
    }
}
