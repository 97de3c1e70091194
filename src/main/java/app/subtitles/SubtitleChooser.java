/*
 * Receives a list of stream sources, keeps only usable SRT entries and shows them in a dialog
 * whose items are labelled by language. SubtitleChoiceListener handles the pick over the same
 * filtered list. An error from the source only shows the substitles_empty toast.
 */
package app.subtitles;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import app.streams.StreamSource;

public final class SubtitleChooser implements MaybeObserver {

    public final EasyPlexMainPlayer player;

    public SubtitleChooser(EasyPlexMainPlayer player1) {
        this.player = player1;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onSuccess(Object obj) {
        List<StreamSource> sources = (List<StreamSource>) obj;
        ArrayList<StreamSource> filtered = new ArrayList<>();
        for (StreamSource src : sources) {
            // An entry qualifies only with a URL, an id, a format exactly equal to "srt", with
            // case counted, and a status equal to "1".
            if (src.getUrl() != null && src.getFormat() != null && !src.getFormat().isEmpty()
                    && src.getFormat().equals("srt") && src.getStatus() != null
                    && src.getStatus().equals("1") && src.getId() != null) {
                filtered.add(new StreamSource(src.getTitle(), src.getName(), src.getLanguage(), src.getUrl()));
                // Each qualifying source adds two entries: a copy built from title, name, language
                // and URL, followed by the original. One SRT source therefore yields two dialog
                // items with the same label, at indices 0 and 1.
                filtered.add(src);
            }
        }
        // labels[j] mirrors filtered.get(j), so the index the dialog reports can be used directly
        // as an index into filtered.
        String[] labels = new String[filtered.size()];
        for (int j = 0; j < filtered.size(); j++) {
            labels[j] = filtered.get(j).getLanguage();
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(labels, new SubtitleChoiceListener(this, filtered));
        builder.show();
    }

    @Override
    public final void onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }
}
