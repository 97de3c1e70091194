/*
 * Takes UrlResolver results for a series link chosen by MediaSourceObserver and starts playback
 * through the observer's fragment. With a quality selector, it lists each quality's label in a
 * dialog handled by StreamOptionsDialogListener. Without one, it plays the first resolved URL via
 * ValleVoFragment.startPlayerWithUrl. History and media are read back from the observer, so both
 * paths use the items that started the request.
 */
package app.vallevo.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.ui.vallevo.ValleVoFragment;

import app.model2.HomeData;
import app.resolver.UrlResolver;
import quality.QualityOption;
import app.util3.AppUtils;

import java.util.ArrayList;

public final class SeriesQualityCallback implements UrlResolver.ResolveListener {
    public final MediaSourceObserver observer;
    public final HomeData response;

    public SeriesQualityCallback(MediaSourceObserver observer, HomeData response) {
        this.observer = observer;
        this.response = response;
    }

    @Override // app.resolver.UrlResolver.ResolveListener
    public final void onLinksResolved(ArrayList<QualityOption> qualities, boolean isQualitySelector) {
        ValleVoFragment parent = this.observer.fragment;
        if (isQualitySelector) {
            // In the selector path only null is rejected; the list of labels is built from
            // whatever size is returned.
            if (qualities == null) {
                AppUtils.showToast(parent.getContext(), "NULL");
                return;
            }
            CharSequence[] qualityList = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                qualityList[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.observer.fragment.requireActivity(), R.style.MyAlertDialogTheme);
            builder.setTitle(this.observer.fragment.requireActivity().getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The dialog listener gets the HomeData response and the qualities, plus history and
            // media taken from the observer.
            builder.setItems(qualityList, new StreamOptionsDialogListener(this, this.response, qualities, this.observer.history, this.observer.media));
            builder.show();
            return;
        }
        // Outside the selector path an empty list is rejected as well, so index 0 below exists.
        if (qualities == null || qualities.isEmpty()) {
            AppUtils.showToast(parent.getContext(), "NULL");
            return;
        }
        ValleVoFragment.startPlayerWithUrl(parent, qualities.get(0).url, this.observer.history, this.response, this.observer.media);
    }

    @Override // app.resolver.UrlResolver.ResolveListener
    public final void onError() {
        // A resolver failure shows a toast through the fragment's current context.
        AppUtils.showToast(this.observer.fragment.getContext(), "Error");
    }
}
