/*
 * Handles the stream-link response for a media item on the ValleVo fragment and sends it down one
 * of four playback paths. onNext casts the emission to HomeData and looks only at the first
 * episode's stream links. If the server dialog setting is 1, it shows a server chooser. Otherwise
 * it checks the first link and either opens it in EmbedActivity, resolves it through UrlResolver
 * with SeriesQualityCallback, or hands it straight to the fragment's player. Errors show a toast
 * only while the fragment still has a context.
 */
package app.vallevo.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EmbedActivity;
import com.milevan.ui.vallevo.ValleVoFragment;

import app.model2.HomeData;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.resolver.UrlResolver;
import org.jetbrains.annotations.NotNull;

public final class MediaSourceObserver implements Observer {
    public final ValleVoFragment fragment;
    public final History history;
    public final Media media;

    public MediaSourceObserver(ValleVoFragment fragment, History history, Media media) {
        this.fragment = fragment;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public final void onNext(@NotNull Object o) {
        HomeData response = (HomeData) o;
        // The setting takes priority over the link flags. With it set, every link's server name is
        // listed, and StreamChoiceDialogListener gets the whole response along with history and
        // media.
        if (fragment.settingsManager.getSettings().getServerDialogSelection() == 1) {
            String[] arrayList = new String[response.getEpisodes().get(0).getStreamLinks().size()];
            for (int i = 0; i < response.getEpisodes().get(0).getStreamLinks().size(); i++) {
                arrayList[i] = String.valueOf(response.getEpisodes().get(0).getStreamLinks().get(i).getServer());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(), R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(arrayList, new StreamChoiceDialogListener(this, response, this.history, this.media));
            builder.show();
        } else if (response.getEpisodes().get(0).getStreamLinks().get(0).getEmbed() == 1) {
            Intent embedActivity = new Intent(this.fragment.requireActivity(), EmbedActivity.class);
            embedActivity.putExtra("link", response.getEpisodes().get(0).getStreamLinks().get(0).getLink());
            fragment.startActivity(embedActivity);
        } else if (response.getEpisodes().get(0).getStreamLinks().get(0).getResolvable() == 1) {
            final UrlResolver chooser = new UrlResolver(fragment.requireActivity());
            // The listener is set before resolve so that results reach SeriesQualityCallback. That
            // callback reads the fragment, history and media back from this observer.
            chooser.listener = new SeriesQualityCallback(this, response);
            chooser.resolve(response.getEpisodes().get(0).getStreamLinks().get(0).getLink());
        } else {
            // Neither flag is 1, so the response goes to the player as is.
            ValleVoFragment.startPlayer(this.fragment, this.history, response, this.media);
        }
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // getContext returns null once the fragment is detached, so the toast is skipped in that
        // case.
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, "Unable to load the stream links", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onComplete() {
    }
}
