/*
 * Handles a tap on one quality option in a picker dialog and chooses the behavior by kind. The
 * chosen option is items.get(position), a QualityOption whose url is used. Kind 0 opens that url
 * as video in VLC, adding title, poster and a User-Agent header bundle from a History, and falls
 * back to VLC's store page when nothing handles it. Kind 1 opens the url for a Media's first
 * episode, and any other kind opens it for a LatestEpisodes item; both then hide the dialog. owner
 * and data are cast per kind, so they must match.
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

import app.ui.handlers.FeaturedPresenter;
import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback;
import app.ui.handlers.LatestEpisodesAdapter;
import app.ui.handlers.StreamQualityCallback;
import app.resolver.UrlResolver;
import app.util3.AppUtils;

import app.bundle.BundleUtils;
import prefs.AppPreferences;
import episodes.Episode;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerOptionClickListener implements View.OnClickListener {


    /**
     * Callback that opened the picker; it is cast to AnimeQualityCallback, DownloadMenuHandler or
     * StreamQualityCallback depending on kind.
     */
    public final UrlResolver.ResolveListener owner;
    public final ArrayList items;
    public final int position;
    /**
     * Holds a History, a Media or a LatestEpisodes item depending on kind.
     */
    public final Parcelable data;
    public final Dialog dialog;
    public final int kind;


    public PlayerOptionClickListener(UrlResolver.ResolveListener resolveListener, ArrayList items, int position, Parcelable mediaModel, Dialog dialog,int kind ) {
        this.kind =kind;
        this.owner = resolveListener;
        this.items = items;
        this.position = position;
        this.data = mediaModel;
        this.dialog = dialog;

    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                AnimeQualityCallback qualityCallback =
                        (AnimeQualityCallback) owner;
                QualityOption option = (QualityOption) items.get(position);
                AnimeDetailsActivity button = qualityCallback.detailsHandler.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                // setPackage limits the intent to VLC, so a missing VLC raises
                // ActivityNotFoundException instead of showing a chooser.
                intent.setDataAndType(android.net.Uri.parse(option.url), "video/*").setPackage("org.videolan.vlc");
                History history = (History) data;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                // The same header Bundle is attached under both the Android HTTP_HEADERS extra and
                // a plain "headers" key.
                BundleUtils.putHeader(button.appConfig, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    button.startActivity(intent);
                    // The dialog is dismissed only after startActivity succeeds. If no handler exists,
                    // the dialog stays visible.
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {

                    // The fallback opens VLC's store listing through a market: URI and leaves the
                    // quality dialog open.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    button.startActivity(intent2);
                    return;
                }
                return;
            }
            case 1:
            {
                FeaturedPresenterCallback.DownloadMenuHandler menuHandler = (FeaturedPresenterCallback.DownloadMenuHandler) owner;
                FeaturedPresenter callback = menuHandler.callback.presenter;
                Context context = callback.context;
                String url = ((QualityOption) items.get(position)).url;
                Media media = (Media) data;
                // Always uses season 0's episode 0; get throws IndexOutOfBoundsException if either
                // list is empty.
                Episode ep = media.getSeasons().get(0).getEpisodes().get(0);
                AppPreferences prefs = callback.prefs;
                AppUtils.openEpisodeLink(context, url, ep);
                // hide keeps the Dialog object for later showing, unlike the dismiss used in kind
                // 0.
                dialog.hide();
                return;

            }
            default:
            {
                LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = ((StreamQualityCallback) owner).owner;
                Context context = episodeViewHolder.adapter.context;
                String url = ((QualityOption) items.get(position)).url;
                AppPreferences settingsProvider = episodeViewHolder.adapter.settingsProvider;
                LatestEpisodes episode = (LatestEpisodes) data;
                AppUtils.openLatestEpisodeLink(context, url, episode);
                dialog.hide();
                return;
            }

        }
    }

}
