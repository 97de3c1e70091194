/*
 * Receives the links UrlResolver found for a media source. With several qualities it shows a
 * cancelable dialog listing each QualityOption's quality label and lets SourceChoiceDialogListener
 * act on the pick. With one quality it starts the stream of the first link through
 * ValleVoFragment.startStream. A null or empty list ends with a toast instead, and a resolve error
 * shows an Error toast.
 */
package app.vallevo.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

import app.resolver.UrlResolver;
import app.util3.AppUtils;
import quality.QualityOption;
import app.model2.HomeData;
import timber.log.Timber;

import java.util.ArrayList;

public final class QualityPickerCallback implements UrlResolver.ResolveListener {
    public final MediaSourceObserver sourceObserver;
    public final HomeData homeData;
    public final History history;
    public final Media media;

    public QualityPickerCallback(MediaSourceObserver mediaSourceObserver, HomeData homeData, History history, Media media) {
        this.sourceObserver = mediaSourceObserver;
        this.homeData = homeData;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onError() {
        // Uses getContext, which returns null while the fragment is detached, unlike the
        // requireActivity calls in the other branches.
        AppUtils.showToast(this.sourceObserver.fragment.getContext(), "Error");
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        int i = 0;
        if (multipleQualities) {
            String str = "NULL";
            if (arrayList != null) {
                // Labels keep the list order, so item i of the dialog matches arrayList.get(i);
                // with qualities 1080p and 720p, a tap on the second item maps to index 1.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                while (i < arrayList.size()) {
                    charSequenceArr[i] = arrayList.get(i).quality;
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.sourceObserver.fragment.requireActivity(), R.style.MyAlertDialogTheme);
                builder.setTitle(this.sourceObserver.fragment.requireActivity().getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new SourceChoiceDialogListener(this, this.homeData, arrayList, this.history, this.media));
                builder.show();
                return;
            }
            // Reached only when several qualities are reported but the list is null.
            AppUtils.showToast(this.sourceObserver.fragment.requireActivity(), str);
            return;
        }
        // Single-quality path: index 0 is used, and an empty list only shows a toast.
        if (arrayList == null || arrayList.isEmpty()) {
            AppUtils.showToast(this.sourceObserver.fragment.requireActivity(), "NULL");
            return;
        }
        ValleVoFragment.startStream(this.sourceObserver.fragment, arrayList.get(0).url, this.history, this.homeData, this.media);
        Timber.d("URL IS :%s", new Object[]{arrayList.get(0).url});
    }
}
