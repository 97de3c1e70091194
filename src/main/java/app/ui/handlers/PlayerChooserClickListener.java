package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.vallevo.ValleVoFragment;

import app.bundle.BundleUtils;
import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;
import app.resolver.UrlResolver;
import app.vallevo.callbacks.QualitySelectionCallback;
import app.vallevo.callbacks.SeriesQualityCallback;

import java.util.ArrayList;

public final class PlayerChooserClickListener implements View.OnClickListener {
    // 0: download, 1: MX Player, otherwise: VLC
    public final int variant;
    public final UrlResolver.ResolveListener listener;
    /**
     * List of QualityOption entries; every branch casts its elements to that type.
     */
    public final ArrayList qualities;
    public final int position;
    /**
     * Holds a History for the non-zero variants, since those branches cast it back; the download
     * constructor can store any Media.
     */
    public final Media media;
    public final Dialog dialog;

    /**
     * Player constructor: the listener must be a QualitySelectionCallback for variant 1 and a
     * SeriesQualityCallback for other non-zero variants.
     */
    public PlayerChooserClickListener(UrlResolver.ResolveListener resolveListener, ArrayList qualities, int position, History history, Dialog dialog, int variant) {
        this.variant = variant;
        this.listener = resolveListener;
        this.qualities = qualities;
        this.position = position;
        this.media = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        ArrayList arrayList = this.qualities;
        int i2 = this.position;
        Dialog dialog = this.dialog;
        // The default label sits before case 0, but Java matches cases by value, so variant 0
        // still runs the download case.
        switch (i) {
            case 1:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) this.listener;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(android.net.Uri.parse(((QualityOption) arrayList.get(i2)).url), "video/*").setPackage("com.mxtech.videoplayer.ad");
                History history2 = (History) this.media;
                intent.putExtra("title", history2.getTitle());
                intent.putExtra("poster", history2.getPosterPath());
                Bundle bundle = new Bundle();
                ValleVoActivity valleVoActivity = qualitySelectionCallback.owner.activity;
                // One bundle carries the User-Agent header and is attached under two extra keys,
                // so players reading either key receive it.
                BundleUtils.putHeader(valleVoActivity.userAgentProvider, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    valleVoActivity.startActivity(intent);
                    // The dialog is dismissed only after a successful launch; on the store fallback
                    // it stays open.
                    dialog.dismiss();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    valleVoActivity.startActivity(intent2);
                    return;
                }
            default:
                SeriesQualityCallback seriesQualityCallback = (SeriesQualityCallback) this.listener;
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setDataAndType(android.net.Uri.parse(((QualityOption) arrayList.get(i2)).url), "video/*").setPackage("org.videolan.vlc");
                History history3 = (History) this.media;
                intent3.putExtra("title", history3.getTitle());
                intent3.putExtra("poster", history3.getPosterPath());
                Bundle bundle2 = new Bundle();
                ValleVoFragment valleVoFragment = seriesQualityCallback.observer.fragment;
                BundleUtils.putHeader(valleVoFragment.appPreferences, bundle2, "User-Agent");
                intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                intent3.putExtra("headers", bundle2);
                intent3.putExtra("secure_uri", true);
                try {
                    valleVoFragment.startActivity(intent3);
                    // Here the dialog is hidden rather than dismissed after a successful launch,
                    // and it stays shown on the store fallback.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused2) {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    valleVoFragment.startActivity(intent4);
                    return;
                }
            case 0:
                DetailsController.ContextHolder.DownloadMenuHandler downloadMenuHandler = (DetailsController.ContextHolder.DownloadMenuHandler) this.listener;
                // The download URL comes from the first quality option, while position selects the
                // stream link of the first episode of the first season.
                String str = ((QualityOption) arrayList.get(0)).url;
                Media media = this.media;
                Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
                StreamLink streamLink = media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(i2);
                DetailsController.ContextHolder.startDownload(downloadMenuHandler.context, str, episode, media, streamLink);
                dialog.hide();
                return;
        }
    }

    /**
     * Download constructor: it always sets variant 0 and takes a DownloadMenuHandler, which case 0
     * casts the listener back to.
     */
    public PlayerChooserClickListener(DetailsController.ContextHolder.DownloadMenuHandler downloadMenuHandler, ArrayList qualities, Media media, int position, Dialog dialog) {
        this.variant = 0;
        this.listener = downloadMenuHandler;
        this.qualities = qualities;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }
}
