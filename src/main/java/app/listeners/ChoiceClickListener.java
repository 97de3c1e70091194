/*
 * Handles a pick from a choice dialog, with mode choosing one of two flows and owner, items and
 * extra cast differently in each. Mode 0 acts on a download choice from a StreamLink list for an
 * episode. Blocked links show a message, external links open through ACTION_VIEW, embed links
 * first pass through UrlResolver with a callback, and other links go straight to the adapter. Any
 * other mode plays the chosen video of a Media. It first records its image and video URLs in
 * AppConfig, then tries an embed screen, a connected Cast session, the configured player and
 * finally the default player, stopping at the first that applies.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import episodes.Episode;
import episodes.StreamLink;
import app.resolver.UrlResolver;
import app.ui.handlers.FeaturedPresenter;
import app.util3.AccountUtils;
import app.util3.AppConfig;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.ui.player.activities.EmbedActivity;
import com.milevan.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.List;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    /**
     * In mode 0 these are the SeasonsAdapter, the List of StreamLink and the Episode. Otherwise
     * they are the FeaturedPresenterCallback, the Media and a CastSession, which may be null.
     */
    public final Object owner, items, extra;

    public ChoiceClickListener(Object owner, Object items, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        switch (mode) {
            case 0: {

                final var adapter = (SeasonsAdapter) owner;
                final var links = (List<StreamLink>) items;

                {
                    // A value of 1 skips all download handling and only shows the
                    // about_no_stream_download message.
                    final var type = links.get(position).getDownloadBlocked();

                    final var context = adapter.context;

                    if (type != 1) {

                        final var appSettings = adapter.appSettings;

                        // A value of 1 routes the link to showDownloadOptions or
                        // DownloadQualityCallback; any other value routes it to addToDownloads or
                        // AddDownloadQualityCallback.
                        final var settingsType = appSettings.getSettings().getShowDownloadOptions();
                        final var episode = (Episode) extra;

                        if (settingsType == 1) {
                            if (links.get(position).getExternal() == 1) {

                                // External links leave the app and open in whatever handles
                                // ACTION_VIEW for that URI.
                                final var intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(links.get(position)
                                                .getLink()));

                                context.startActivity(intent);

                            } else {

                                if (links.get(position).getEmbed() == 1) {

                                    // A fresh resolver is made per click and stored on the
                                    // adapter, replacing any earlier one.
                                    adapter.qualityFetcher = new UrlResolver(context);

                                    // The static default key is overwritten only by a non-empty
                                    // configured key; otherwise the existing
                                    // UrlResolver.defaultKey stays. Being static, it affects every
                                    // resolver.
                                    if (appSettings.getSettings().getResolverKey() != null
                                            &&
                                            !appSettings.getSettings().getResolverKey()
                                                    .isEmpty()) {

                                        UrlResolver.defaultKey = appSettings.getSettings().getResolverKey();
                                    }

                                    UrlResolver.apiBaseUrl = AppConfig.apiBaseUrl;

                                    // The listener is set before resolve is called so the resolved
                                    // result reaches this episode's callback.
                                    adapter.qualityFetcher.listener =
                                            new DownloadQualityCallback(adapter,
                                                    episode, links, position);

                                    adapter.qualityFetcher.resolve
                                            (links.get(position).getLink());

                                    // Returning skips the direct call below; the callback carries
                                    // the flow on with the resolved link.
                                    return;
                                }

                                // Non-embed links are passed on unresolved, with the raw link and
                                // its StreamLink.
                                adapter.showDownloadOptions(episode,
                                        links.get(position)
                                                .getLink(),
                                        links.get(position));
                            }

                        } else {

                            if (links.get(position).getExternal() == 1) {

                                final var intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(links.get(position)
                                                .getLink()));

                                context.startActivity(intent);

                            } else {

                                if (links.get(position).getEmbed() == 1) {

                                    adapter.qualityFetcher = new UrlResolver(context);

                                    if (appSettings.getSettings().getResolverKey() != null
                                            &&
                                            !appSettings.getSettings().getResolverKey()
                                                    .isEmpty()) {

                                        UrlResolver.defaultKey = appSettings.getSettings().getResolverKey();
                                    }

                                    UrlResolver.apiBaseUrl = AppConfig.apiBaseUrl;

                                    // Same resolver path as above, but the result is handed to the
                                    // add-to-downloads callback.
                                    adapter.qualityFetcher.listener =
                                            new AddDownloadQualityCallback(adapter,
                                                    episode, links, position);

                                    adapter.qualityFetcher.resolve
                                            (links.get(position).getLink());

                                    return;
                                }

                                adapter.addToDownloads(episode,
                                        links.get(position)
                                                .getLink(),
                                        links.get(position));
                            }

                        }

                    } else
                        AccountUtils.showMessage(context, context.getString(R.string.about_no_stream_download));
                }
                break;
            }
            default: {

                final var callback = (FeaturedPresenter.FeaturedPresenterCallback) owner;
                final var media = (Media) items;

                {
                    // AppConfig's shared image and video URLs change only when the chosen video
                    // has non-empty values; otherwise the previous values stay.
                    if (media.getVideos().get(position).getImageUrl() != null
                            &&
                            !media.getVideos().get(position).getImageUrl().isEmpty()) {

                        AppConfig.imageUrl = media.getVideos().get(position).getImageUrl();
                    }

                    if (media.getVideos().get(position).getVideoUrl() != null
                            &&
                            !media.getVideos().get(position).getVideoUrl().isEmpty()) {

                        AppConfig.videoUrl = media.getVideos().get(position).getVideoUrl();
                    }

                    // Embed videos open EmbedActivity with the raw link under "link" and skip
                    // casting and every player.
                    if (media.getVideos().get(position).getEmbed() == 1) {

                        callback.presenter.context.startActivity(new Intent(callback.presenter.context, EmbedActivity.class).putExtra("link", media.getVideos().
                                get(position).getLink()));

                        return;
                    }

                    final var session = (CastSession) extra;

                    // A null or disconnected session falls through to local playback.
                    if (session != null && session.isConnected()) {

                        callback.startCast(media, media.getVideos()
                                .get(position).getLink());

                        return;
                    }

                    final var presenter = callback.presenter;

                    // Player type 1 uses the callback's own player; any other value goes to
                    // AppUtils.openPlayer.
                    if (presenter.settings.getSettings().getPlayerType() == 1) {

                        callback.startPlayer(media, media.getVideos()
                                .get(position).getLink(),
                                media.getVideos().get(position).getServer(),
                                media.getVideos().get(position));

                        return;
                    }

                    final var listener = presenter.context;

                    final var url = media.getVideos().get(position).getLink();

                    final var progress = media.getVideos().get(position);

                    // Requires the presenter's context to be a FragmentActivity, or this cast
                    // fails.
                    AppUtils.openPlayer((FragmentActivity) listener,
                            media, url, progress);
                }
                break;
            }
        }
    }
}
