/*
 * Acts on a stream quality picked from a list, with kind choosing among three receivers that each
 * reach a different owner through the resolve listener. Kind 0 plays the chosen URL in one
 * external player package, passing title, poster and a User-Agent header, and opens its store page
 * if that player is not installed. Kind 1 downloads the first episode of the first season of a
 * Media, and every other kind downloads a latest episode. Each branch casts the listener and the
 * Parcelable to the types it expects, and hides the picker dialog once the hand-off has been made.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.animes.AnimeQualityCallback;

import episodes.Episode;
import app.ui.handlers.FeaturedPresenter;
import app.ui.handlers.LatestEpisodesAdapter;
import app.ui.handlers.StreamQualityCallback;
import app.bundle.BundleUtils;
import prefs.AppPreferences;
import app.resolver.UrlResolver;
import quality.QualityOption;
import app.util3.AppUtils;

import java.util.ArrayList;

// Handles a picked stream quality: play it in MX Player or start a download.
public final class ServerPickClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases; every other value takes the latest-episode download
     * branch.
     */
    public final int kind;
    public final UrlResolver.ResolveListener adapterHolder;
    /**
     * Quality options shown in the picker; index selects the one clicked, and an out-of-range
     * index throws IndexOutOfBoundsException.
     */
    public final ArrayList items;
    public final int index;
    /**
     * History for kind 0, Media for kind 1, LatestEpisodes for every other kind.
     */
    public final Parcelable data;
    public final Dialog dialog;

    public ServerPickClickListener(UrlResolver.ResolveListener resolveListener, ArrayList list, int i,
            Parcelable parcelable, Dialog dialog, int i1) {
        kind = i1;
        adapterHolder = resolveListener;
        items = list;
        index = i;
        data = parcelable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Dialog dialog = this.dialog;
                    AnimeQualityCallback callback = (AnimeQualityCallback) this.adapterHolder;
                    callback.getClass();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // setPackage limits the intent to that one app, so a missing install throws
                    // ActivityNotFoundException instead of opening a chooser.
                    intent.setDataAndType(android.net.Uri.parse(((QualityOption) this.items.get(index)).url), "video/*").setPackage(
                            "com.mxtech.videoplayer.ad");
                    History history = (History) this.data;
                    intent.putExtra("title", history.getTitle());
                    intent.putExtra("poster", history.getPoster());
                    Bundle bundle = new Bundle();
                    AnimeDetailsActivity activity = callback.detailsHandler.activity;
                    BundleUtils.putHeader(activity.appConfig, bundle, "User-Agent");
                    // The same header bundle is attached under two keys: the platform's HTTP
                    // headers extra and a plain "headers" extra.
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    try {
                        activity.startActivity(intent);
                        // The dialog is hidden only when the player started; if it did not, the
                        // dialog stays open behind the store page.
                        dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        // MX Player is missing: open its store page instead.
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        activity.startActivity(marketIntent);
                    }
                    return;
                }
            case 1:
                {
                    FeaturedPresenter.FeaturedPresenterCallback callback =
                            ((FeaturedPresenter.FeaturedPresenterCallback.DownloadMenuHandler) this.adapterHolder).presenterCallback;
                    Context context = callback.owner.context;
                    String url = ((QualityOption) this.items.get(index)).url;
                    // Only the first episode of the first season is used; a Media with no seasons
                    // or no episodes throws here.
                    Episode episode = ((Media) this.data).getSeasons().get(0).getEpisodes().get(0);
                    AppPreferences preferences = callback.owner.preferences;
                    AppUtils.startEpisodeDownload(context, url, episode);
                    dialog.hide();
                    return;
                }
            default:
                {
                    LatestEpisodesAdapter.EpisodeViewHolder holder = ((StreamQualityCallback) this.adapterHolder).holder;
                    Context context = holder.owner.context;
                    String url = ((QualityOption) this.items.get(index)).url;
                    AppPreferences preferences = holder.owner.settingsProvider;
                    // The chosen URL and the whole LatestEpisodes payload go to the download
                    // helper together, started from the owning adapter's context.
                    AppUtils.startLatestEpisodeDownload(context, url, (LatestEpisodes) this.data);
                    dialog.hide();
                    return;
                }
        }
    }
}
