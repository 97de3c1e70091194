/*
 * Handles a click on a resolved-link choice, using only the first resolved link. Kind 0 downloads
 * it for the first episode of a featured media item. Any other kind streams it for a
 * latest-episode item. In both branches the dialog is hidden afterwards.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;

import prefs.AppPreferences;
import quality.QualityOption;
import app.resolver.UrlResolver;
import app.util3.AppUtils;

public final class QueueOrPlayClickListener implements android.view.View.OnClickListener {
    public final UrlResolver.ResolveListener holder;
    public final java.util.ArrayList links;
    public final Parcelable item;
    public final Dialog dialog;
    /**
     * Decides which branch runs and therefore which types holder and item must have.
     */
    public final int kind;

    public QueueOrPlayClickListener(UrlResolver.ResolveListener holder, java.util.ArrayList links, Parcelable item, Dialog dialog, int variant) {
        this.kind = variant;
        this.holder = holder;
        this.links = links;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        UrlResolver.ResolveListener resolverHost = holder;
        java.util.ArrayList urlList = links;
        Parcelable mediaItem = item;
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                // Kind 0 requires holder to be a DownloadMenuHandler and item a Media; any other
                // kind requires a StreamQualityCallback and a LatestEpisodes. A mismatched pair
                // throws ClassCastException.
                FeaturedPresenter.FeaturedPresenterCallback owner = ((FeaturedPresenter.FeaturedPresenterCallback.DownloadMenuHandler) resolverHost).contextHolder;
                Context context = owner.owner.context;
                // Only the first QualityOption in links is used; an empty list throws
                // IndexOutOfBoundsException before anything starts.
                String downloadUrl = ((QualityOption) urlList.get(0)).url;
                com.milevan.data.local.entity.Media media = (com.milevan.data.local.entity.Media) mediaItem;
                AppPreferences prefs = owner.owner.settingsManager;
                // The download is filed against the first season's first episode of the media.
                AppUtils.downloadEpisodeFromHost(context, downloadUrl, media.getSeasons().get(0).getEpisodes().get(0));
                dialog.hide();
                break;
            }
            default: {
                LatestEpisodesAdapter.EpisodeViewHolder vh = ((StreamQualityCallback) resolverHost).owner;
                Context context = vh.owner.context;
                String streamUrl = ((QualityOption) urlList.get(0)).url;
                com.milevan.data.model.episode.LatestEpisodes episode = (com.milevan.data.model.episode.LatestEpisodes) mediaItem;
                AppPreferences prefs = vh.owner.settingsProvider;
                AppUtils.streamLatestEpisode(context, streamUrl, episode);
                dialog.hide();
                break;
            }
        }
    }
}
