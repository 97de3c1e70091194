package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.bundle.BundleUtils;
import com.milevan.ui.animes.AnimeDetailsActivity;
import app.model2.HomeData;

public final class MxPlayerClickListener2 implements View.OnClickListener {
    public final AnimeDetailsActivity.EpisodesObserver holder;
    public final HomeData data;
    public final int index;
    public final Dialog dialog;

    public MxPlayerClickListener2(AnimeDetailsActivity.EpisodesObserver observer, HomeData homeData, int index, Dialog dialog) {
        this.holder = observer;
        this.data = homeData;
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        AnimeDetailsActivity.EpisodesObserver observer = this.holder;
        Intent intent = new Intent("android.intent.action.VIEW");
        HomeData homeData = this.data;
        // Only the first episode of the HomeData is used and index picks its stream link; index 1
        // plays the second link of episode 0.
        intent.setDataAndType(Uri.parse((homeData.getEpisodes().get(0).getStreamLinks().get(this.index)).getUrl()), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", homeData.getEpisodes().get(0).getTitle());
        intent.putExtra("poster", homeData.getEpisodes().get(0).getPoster());
        Bundle bundle = new Bundle();
        AnimeDetailsActivity animeDetailsActivity = observer.activity;
        // The User-Agent bundle is attached under both the platform HTTP-headers key and a plain
        // "headers" key.
        BundleUtils.putHeader(animeDetailsActivity.appConfig, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            animeDetailsActivity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            animeDetailsActivity.startActivity(intent2);
        }
    }
}
