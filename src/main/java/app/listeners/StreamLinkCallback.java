/*
 * RxJava observer that turns fetched HomeData into playback on the anime details fragment. onNext
 * tries four routes in order: a quality picker dialog when that setting is 1, EmbedActivity for an
 * embed link, URL resolution through UrlResolver, or direct playback through
 * AnimeDetailsFragment.playEpisode. The last three routes judge only the first stream link, and a
 * resolved result is handed on to StreamSelectorCallbackImpl.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import app.resolver.UrlResolver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.model2.HomeData;

/**
 * Only episode 0 of the fetched data is used. onComplete is empty; a failed fetch shows a short
 * message.
 */
public final class StreamLinkCallback implements Observer<Object> {
    public final AnimeDetailsFragment fragment;
    public final History history;
    public final Media media;

    public StreamLinkCallback(AnimeDetailsFragment fragment, History history, Media media) {
        this.fragment = fragment;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {

    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public final void onNext(@NotNull Object response) {
        final HomeData home = (HomeData) response;
        AnimeDetailsFragment detailsFragment = this.fragment;
        // The picker check comes first, so while it is on, the embed and resolver flags are not
        // read here. Labels are built in stream-link order so that a tapped index can address the
        // link at the same position.
        if (detailsFragment.preferencesManager.getSettings().getQualityPickerEnabled() == 1) {
            String[] qualityLabels = new String[home.getEpisodes().get(0).getStreamLinks().size()];
            for (int i = 0; i < home.getEpisodes().get(0).getStreamLinks().size(); i++) {
                qualityLabels[i] = String.valueOf(home.getEpisodes().get(0).getStreamLinks().get(i).getLabel());
            }
            androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(detailsFragment.requireActivity(), R.style.MyAlertDialogTheme);
            alertBuilder.setTitle(R.string.source_quality);
            alertBuilder.setCancelable(true);
            alertBuilder.setItems(qualityLabels, new EpisodePickDialogListener(this, home, this.history, this.media));
            alertBuilder.show();
        } else if (home.getEpisodes().get(0).getStreamLinks().get(0).getEmbed() == 1) {
            Intent intent = new Intent(detailsFragment.requireActivity(), EmbedActivity.class);
            intent.putExtra("link", home.getEpisodes().get(0).getStreamLinks().get(0).getLink());
            detailsFragment.startActivity(intent);
        } else if (home.getEpisodes().get(0).getStreamLinks().get(0).getNeedsResolver() == 1) {
            // A new resolver is made for each response, and its listener is set before resolve so
            // results reach StreamSelectorCallbackImpl together with this callback and the
            // HomeData.
            UrlResolver urlResolver = new UrlResolver(detailsFragment.requireActivity());
            urlResolver.listener = new StreamSelectorCallbackImpl(this, home);
            urlResolver.resolve(home.getEpisodes().get(0).getStreamLinks().get(0).getLink());
        } else {
            AnimeDetailsFragment.playEpisode(detailsFragment, this.history, home, this.media);
        }
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // getContext returns null once the fragment is detached, so the toast is skipped then
        // instead of throwing.
        Context context = this.fragment.getContext();
        if (context != null) {
            Toast.makeText(context, "Could not load stream links", Toast.LENGTH_SHORT).show();
        }
    }
}
