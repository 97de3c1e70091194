/*
 * Handles a tap on a quality option in one of two modes chosen by the action code. Mode 0 sends
 * the chosen URL to an external player package with the history item's title, poster and a
 * User-Agent header bundle, and falls back to that package's store page when no activity handles
 * the intent. Any other code opens the URL for the first episode of the media's first season
 * through AppUtils.openEpisodeLink. Both modes hide the dialog on success.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.bundle.BundleUtils;
import app.resolver.UrlResolver;
import app.ui.handlers.FeaturedPresenter;
import app.util3.AppUtils;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import episodes.Episode;
import prefs.AppPreferences;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Cast to StreamSelectorCallbackImpl in mode 0 and to a DownloadClickHandler otherwise, so the
     * action code must match the object passed in.
     */
    public final UrlResolver.ResolveListener adapterHolder;
    public final ArrayList items;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public PlayerChoiceClickListener(UrlResolver.ResolveListener resolveCallbackAdapter, ArrayList items, int index, Media media, Dialog dialog, int action) {
        this.action = action;
        this.adapterHolder = resolveCallbackAdapter;
        this.items = items;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog dialog = this.dialog;
                StreamSelectorCallbackImpl streamSelectorCallbackImpl = (StreamSelectorCallbackImpl) this.adapterHolder;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(android.net.Uri.parse(((QualityOption) this.items.get(this.index)).url), "video/*").setPackage("com.mxtech.videoplayer.ad");
                // Mode 0 expects media to be a History; the cast fails for a plain Media.
                History history = (History) this.media;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsFragment animeDetailsFragment = streamSelectorCallbackImpl.parent.fragment;
                // The User-Agent comes from the fragment's preferences manager and is sent under
                // both header extra keys.
                BundleUtils.putHeader(animeDetailsFragment.preferencesManager, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    animeDetailsFragment.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    animeDetailsFragment.startActivity(intent2);
                    return;
                }
            default:
                FeaturedPresenter.FeaturedPresenterCallback.DownloadClickHandler downloadClickHandler = (FeaturedPresenter.FeaturedPresenterCallback.DownloadClickHandler) this.adapterHolder;
                FeaturedPresenter featuredPresenter = downloadClickHandler.callback.presenter;
                Context context = featuredPresenter.context;
                // index chooses the quality option; index 0 is the first entry in items.
                String str = ((QualityOption) this.items.get(this.index)).url;
                // Always the first episode of the first season; an empty list throws
                // IndexOutOfBoundsException.
                Episode episode = this.media.getSeasons().get(0).getEpisodes().get(0);
                AppPreferences preferences = featuredPresenter.preferences;
                AppUtils.openEpisodeLink(context, str, episode);
                this.dialog.hide();
                return;
        }
    }
}
