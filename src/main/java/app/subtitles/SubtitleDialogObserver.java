/*
 * Observer that turns a list of StreamSource subtitles into a selection dialog on the player. Each
 * emitted list is filtered to srt entries that have a URL, a link and a default flag of "1". The
 * labels of the kept entries fill the dialog items, and SubtitleSelectListener receives the same
 * filtered list, so a tapped index maps back to its entry. Subscription, errors and completion are
 * ignored.
 */
package app.subtitles;

import android.annotation.SuppressLint;

import com.milevan.R;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.streams.StreamSource;

public final class SubtitleDialogObserver implements io.reactivex.Observer {

    public final EasyPlexMainPlayer player;

    public SubtitleDialogObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object t) {
        // The unchecked cast assumes each emission is a List of StreamSource; anything else throws
        // ClassCastException.
        List<StreamSource> cloudstreamSubtitles = (List<StreamSource>) t;
        ArrayList<StreamSource> filteredSubtitles = new ArrayList();

        for (StreamSource subtitle : cloudstreamSubtitles) {
            // The contains check relies on StreamSource.equals. Objects.equals with "srt" already
            // implies the non-null and non-empty format checks before it.
            if (!filteredSubtitles.contains(subtitle)
                    && subtitle.getUrl() != null
                    && subtitle.getFormat() != null
                    && !subtitle.getFormat().isEmpty()
                    && Objects.equals(subtitle.getFormat(), "srt")
                    && subtitle.getDefaultFlag() != null
                    && subtitle.getDefaultFlag().equals("1")
                    && subtitle.getLink() != null) {
                String label = subtitle.getLabel();
                String lang = subtitle.getLang();
                String earl = subtitle.getUrl();
                String code = subtitle.getId();
                // Each accepted source adds two items: a StreamSource rebuilt from id, lang, label
                // and url, then the original. The list therefore holds twice as many items as
                // there are accepted sources.
                filteredSubtitles.add(new StreamSource(code, lang, label, earl));
                filteredSubtitles.add(subtitle);
            }
        }

        String[] subNames = new String[filteredSubtitles.size()];

        // Index i of subNames labels index i of filteredSubtitles; an empty list yields a dialog
        // with no items.
        for (int i = 0; i < filteredSubtitles.size(); ++i) {
            subNames[i] = filteredSubtitles.get(i).getLabel();
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(subNames,new SubtitleSelectListener(this,filteredSubtitles));
        builder.show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
