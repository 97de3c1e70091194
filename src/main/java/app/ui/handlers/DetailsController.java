/*
 * Builds the featured rows of FeaturedPresenter from the DetailBinding2 layout and gives each row
 * open actions per title kind. For series, anime and streams, ContextHolder fetches the full
 * record from the presenter's repository on an IO thread. That record is delivered on the main
 * thread to an observer class for the kind, which receives the holder. Movies skip the fetch and
 * emit the Media already held. Cast, download and stream starts forward to FeaturedPresenter and
 * AppUtils helpers.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.milevan.data.local.entity.Media;

import app.databinding.DetailBinding2;
import app.util3.AppUtils;
import episodes.Episode;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import episodes.StreamLink;
import playback.PlaybackRequest;

/** The featured row of a details-style home list: the featured presenter with rewarded ads and a my-list flag. */
public class DetailsController extends FeaturedPresenter {
    public RewardedAd admobRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxRewardedAd rewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseAd;
    public Object homeCallback;
    public String sourceUrl;
    public boolean inMyList;
    public PlaybackRequest playbackKey;

    @NonNull
    @Override
    public FeaturedPresenterCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with data binding from the layout field a subclass sets, for example
        // FeaturedAdapter in its constructor. Every row is a ContextHolder, which
        // DownloadClickHandler relies on when it casts.
        DetailBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new ContextHolder(this, binding);
    }

    public static class ContextHolder extends FeaturedPresenter.FeaturedPresenterCallback {
        public final DetailsController controller;
        public final DetailsController fragment;

        public ContextHolder(DetailsController controller, DetailBinding2 binding) {
            super(controller, binding);
            // Both names refer to the same controller, so listeners may use either.
            this.controller = this.fragment = controller;
        }

        /** Opens the details screen of a title after loading its full record. */
        private void open(Observable<Media> details, Observer<Object> opener) {
            // The fetch runs on the IO scheduler and the opener runs on the main thread, where it
            // can start a screen.
            details.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(opener);
        }

        public void openMovie(Media media) {
            // No network call: Observable.just emits the held record at once, still handed over on
            // the main thread by open.
            open(Observable.just(media), new SeriesDetailsObserver(this));
        }

        public void openSerie(Media media) {
            // The repository calls take the title's id as a string, for example id 42 becomes
            // "42".
            open(controller.repository.getSerieDetail(String.valueOf(media.getId())), new SeriesDetailsOpener(this));
        }

        public void openAnime(Media media) {
            open(controller.repository.getAnimeDetails(String.valueOf(media.getId())), new AnimeOpenObserver(this));
        }

        public void openStreaming(Media media) {
            open(controller.repository.getStream(String.valueOf(media.getId())), new StreamingOpenObserver(this));
        }

        public void startCast(Episode episode, CastSession session, String url, Media media) {
            castMedia(episode, session, url, media);
        }

        public static void startDownload(ContextHolder holder, String url, Episode episode, Media media, StreamLink link) {
            // Passes the controller's context and settingsManager together with the url, media,
            // episode and the flag true.
            AppUtils.downloadEpisode(holder.controller.context, url, media, holder.controller.settingsManager, episode, true);
        }

        public static void playMediaStream(Context context, Media media, String url, String quality, int position) {
            // quality is handed on as the server argument of startMainStream, followed by the
            // genre name and two null arguments.
            AppUtils.startMainStream(context, media, url, quality, media.getGenreName(), null, null);
        }
    }
}
