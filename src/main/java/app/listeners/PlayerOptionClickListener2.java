package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.bundle.BundleUtils;
import app.ui.handlers.FeaturedPresenter;
import app.util3.AppUtils;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import app.model2.HomeData;

public final class PlayerOptionClickListener2 implements View.OnClickListener {
    public final int action;
    /**
     * Holds an EpisodesObserver in mode 0 and a FeaturedPresenterCallback otherwise; media holds
     * HomeData or Media to match.
     */
    public final Object activity;
    public final Object media;
    public final int index;
    public final Dialog dialog;

    public PlayerOptionClickListener2(Object activity, Object media, int index, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog dialog = this.dialog;
                AnimeDetailsActivity.EpisodesObserver observer = (AnimeDetailsActivity.EpisodesObserver) this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                HomeData homeData = (HomeData) this.media;
                intent.setDataAndType(Uri.parse((homeData.getEpisodes().get(0).getStreamLinks().get(this.index)).getUrl()), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", homeData.getEpisodes().get(0).getTitle());
                intent.putExtra("poster", homeData.getEpisodes().get(0).getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity animeDetailsActivity = observer.activity;
                BundleUtils.putHeader(animeDetailsActivity.appConfig, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    animeDetailsActivity.startActivity(intent);
                    // Mode 0 dismisses the dialog on success, while the other mode only hides it.
                    dialog.dismiss();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    animeDetailsActivity.startActivity(intent2);
                    return;
                }
            default:
                FeaturedPresenter.FeaturedPresenterCallback featuredPresenterCallback = (FeaturedPresenter.FeaturedPresenterCallback) this.activity;
                FeaturedPresenter featuredPresenter = featuredPresenterCallback.presenter;
                // index picks the stream link of that first episode, so index 0 is its first link;
                // seasons, episodes or links shorter than needed throw IndexOutOfBoundsException.
                AppUtils.openEpisodeStream(featuredPresenter.context, ((Media) this.media).getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(this.index).getUrl(), ((Media) this.media).getSeasons().get(0).getEpisodes().get(0), featuredPresenter.preferences);
                this.dialog.hide();
                return;
        }
    }
}
