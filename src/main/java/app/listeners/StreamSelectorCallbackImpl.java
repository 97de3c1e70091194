/*
 * Receives the outcome of URL resolution started by StreamLinkCallback and finishes playback with
 * the parent's fragment, history and media. A single result plays its first URL at once. Multiple
 * results become a quality dialog whose choice goes to StreamPlayerChoiceListener, which wraps a
 * QualitySelectionCallback built from the same data.
 */
package app.listeners;

import com.milevan.R;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import app.util3.AppUtils;
import quality.QualityOption;
import app.model2.HomeData;

public final class StreamSelectorCallbackImpl implements UrlResolver.ResolveListener {
    public final StreamLinkCallback parent;
    public final HomeData details;

    public StreamSelectorCallbackImpl(StreamLinkCallback parent, HomeData details) {
        this.parent = parent;
        this.details = details;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> list, boolean multiple) {
        final StreamLinkCallback streamLinkCallback = this.parent;
        // When multiple is false, only the first entry is used, even if the list holds more.
        if (!multiple) {
            AnimeDetailsFragment.startPlayerWithSource(streamLinkCallback.fragment, list.get(0).url,
                    streamLinkCallback.history, this.details, streamLinkCallback.media);
            return;
        }
        if (list == null) {
            AppUtils.showMessage(streamLinkCallback.fragment.getContext(), "NULL");
            return;
        }
        // Options follow list order, so the index the dialog reports maps back to the
        // QualityOption at that same position.
        CharSequence[] options = new CharSequence[list.size()];
        for (int index = 0; index < list.size(); index++) {
            options[index] = list.get(index).label;
        }
        final androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(
                streamLinkCallback.fragment.requireActivity(), R.style.MyAlertDialogTheme);
        alertBuilder.setTitle(streamLinkCallback.fragment.requireActivity().getString(R.string.select_qualities));
        alertBuilder.setCancelable(true);
        alertBuilder.setItems(options, new StreamPlayerChoiceListener(new QualitySelectionCallback(streamLinkCallback, this.details, streamLinkCallback.history, streamLinkCallback.media), this.details, list, streamLinkCallback.history, streamLinkCallback.media));
        alertBuilder.show();
    }

    @Override
    public final void onError() {
        // Resolver failures pass a fixed message to AppUtils.showMessage and start nothing.
        AppUtils.showMessage(this.parent.fragment.getContext(), "Error");
    }
}
