/*
 * RxJava observer that turns a fetched stream payload into playback from the detail activity. Only
 * the first episode's video list is read. With the quality dialog setting at 1, the user picks a
 * quality from an alert list. Otherwise the first video is checked in order: it is opened in an
 * embed activity, sent to a URL resolver, played on the device, or offered to a connected cast
 * session. Casting builds media info from the link and shows a popup whose menu depends on the
 * cast queue state.
 */
package app.vallevo.callbacks;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import cast.CastQueueManager;
import app.model2.HomeData;
import app.resolver.UrlResolver;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EmbedActivity;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import org.jetbrains.annotations.NotNull;

public final class StreamSourceObserver implements io.reactivex.Observer {

    public final History history;
    public final Media media;
    public final  ValleVoActivity activity;

    public StreamSourceObserver(ValleVoActivity valleVoActivity, History history, Media media) {
        this.activity = valleVoActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onNext(@NotNull Object obj) {
        // The item must be HomeData with at least one episode; outside the dialog branch it also
        // needs at least one video, or get(0) throws IndexOutOfBoundsException.
        HomeData streamData = (HomeData) obj;
        int i = activity.settingsManager.getSettings().getQualityDialog();
        Media media = this.media;
        History history = this.history;
        if (i == 1) {
            // Labels follow the video list order, so a clicked index maps back to the same video;
            // for example, a quality of 720 becomes "720".
            String[] strArr = new String[streamData.getEpisodes().get(0).getVideos().size()];
            for (int i2 = 0; i2 < streamData.getEpisodes().get(0).getVideos().size(); i2++) {
                strArr[i2] = String.valueOf(streamData.getEpisodes().get(0).getVideos().get(i2).getQuality());
            }
            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            alertDialogBuilder.setTitle(R.string.source_quality);
            alertDialogBuilder.setCancelable(true);
            // The click listener keeps this observer, the payload, the history and the media so it
            // can act on the chosen index.
            alertDialogBuilder.setItems(strArr, new StreamChoiceClickListener(this, streamData, history, media));
            alertDialogBuilder.show();
        } else if (streamData.getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", streamData.getEpisodes().get(0).getVideos().get(0).getLink());
            activity.startActivity(intent);
        } else if (streamData.getEpisodes().get(0).getVideos().get(0).getNeedsResolving() == 1) {
                        UrlResolver urlResolverI = new UrlResolver(activity);
                        // The listener is assigned before resolve is called, so
                        // QualitySelectionCallback, which holds this payload, can receive the
                        // result.
                        urlResolverI.listener = new QualitySelectionCallback(this, streamData);
                        urlResolverI.resolve(streamData.getEpisodes().get(0).getVideos().get(0).getLink());
                    } else {
                        // With no session, or a disconnected one, the stream plays on the device;
                        // a connected session sends the first video's link to castStream.
                        Session session = activity.castSession;
                        if (session == null || !session.isConnected()) {
                            ValleVoActivity.playStream(activity, history, streamData, media);
                        } else {
                            castStream(streamData, streamData.getEpisodes().get(0).getVideos().get(0).getLink());
                        }
                    }
    }

    /**
     * Builds cast media info for the link and lets the user choose a queue action from a popup. It
     * returns with a warning log when there is no connected cast session or no remote media
     * client, so nothing is offered.
     */
    public final void castStream(HomeData homeData, String str) {
        // The episode name serves as both title and subtitle,
        // and the stream link doubles as the image URI.
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", homeData.getEpisodes().get(0).getName());
        mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", homeData.getEpisodes().get(0).getName());
        mediaMetadata.addImage(new WebImage(Uri.parse(str)));
        // The link serves as the content id, with a buffered stream type.
        MediaInfo mediaInfoBuild = new MediaInfo.Builder(str).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(mediaMetadata).build();
        ValleVoActivity valleVoActivity = this.activity;
        // The session is fetched again from the shared CastContext instead of reusing the
        // activity's session field.
        CastSession currentCastSession = CastContext.getSharedInstance(valleVoActivity).getSessionManager().getCurrentCastSession();
        if (currentCastSession == null || !currentCastSession.isConnected()) {
            timber.log.Timber.tag("ValleVoActivity").w("showQueuePopup(): not connected to a cast device");
            return;
        }
        RemoteMediaClient remoteMediaClient = currentCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            timber.log.Timber.tag("ValleVoActivity").w("showQueuePopup(): null RemoteMediaClient");
            return;
        }
        CastQueueManager castQueueManagerB = CastQueueManager.getInstance(valleVoActivity);
        // The popup is anchored to the episode list.
        androidx.appcompat.widget.PopupMenu castMenuController = new androidx.appcompat.widget.PopupMenu(valleVoActivity, valleVoActivity.binding.recyclerViewEpisodes);
        // A detached or empty queue gets the detached menu; for example, a session with nothing
        // queued shows detached_popup_add_to_queue.
        castMenuController.getMenuInflater().inflate(castQueueManagerB.detached || castQueueManagerB.queue.size() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, castMenuController.getMenu());
        castMenuController.setOnMenuItemClickListener(new CastQueueMenuListener(this, mediaInfoBuild, remoteMediaClient));
        castMenuController.show();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
        timber.log.Timber.tag("ValleVoActivity").e(th, "Stream lookup failed");
        // The error detail only goes to the log; the user sees a fixed message.
        Toast.makeText(activity, "Unable to load the stream", Toast.LENGTH_SHORT).show();
    }
}
