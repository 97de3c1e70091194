/*
 * Starts playback of a chosen quality when a player row is tapped. The mode decides which callback
 * type handler is cast to: 0 expects a StreamQualityPickerCallback and plays through its activity,
 * any other value expects a QualityPickerCallback and plays through its fragment, passing the
 * series name as well. Both paths use options.get(position).url and dismiss the dialog once
 * playback has started.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import app.model2.HomeData;
import prefs.AppPreferences;
import quality.QualityOption;
import app.resolver.UrlResolver;
import app.streams.StreamSource;
import app.util3.AppUtils;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.vallevo.ValleVoFragment;

import java.util.ArrayList;

public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * 0 selects the activity path and every other value the fragment path; a handler of the wrong
     * type for the mode throws ClassCastException on click.
     */
    public final int mode;
    public final UrlResolver.ResolveListener handler;
    public final HomeData mediaSource;
    public final ArrayList options;
    /**
     * Index into options; it is only read once an episode exists, so an empty episode list never
     * touches it.
     */
    public final int position;
    public final Dialog dialog;

    public ChoiceClickListener(UrlResolver.ResolveListener choiceParent, HomeData playList, ArrayList qOptions, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.handler = choiceParent;
        this.mediaSource = playList;
        this.options = qOptions;
        this.position= index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                StreamQualityPickerCallback callback = (StreamQualityPickerCallback) this.handler;

                // Playback starts once, for the first episode in mediaSource, with the URL. An
                // empty list starts nothing and leaves the dialog showing.
                for (StreamSource source : this.mediaSource.getEpisodes()) {
                    StreamSourceObserver parent = callback.holder;
                    ValleVoActivity activity = parent.activity;
                    String streamUrl = ((QualityOption) this.options.get(this.position)).url;
                    AppPreferences prefs = parent.activity.prefs;
                    AppUtils.startPlayback(activity, streamUrl, source);
                    // dismiss() detaches the dialog, unlike hide().
                    this.dialog.dismiss();
                    // Ends the loop after the first source; the outer break then leaves the
                    // switch.
                    break;
                }
                break;
            default:
                QualityPickerCallback pickerCallback = (QualityPickerCallback) this.handler;

                // As in mode 0, only the first episode plays, and an empty episode list leaves the
                // dialog open.
                for (StreamSource source : this.mediaSource.getEpisodes()) {
                    MediaSourceObserver parent = pickerCallback.sourceObserver;
                    ValleVoFragment fragment = parent.fragment;
                    String streamUrl = ((QualityOption) this.options.get(this.position)).url;
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached when the row is tapped.
                    AppUtils.startPlaybackWithIndex(fragment.requireActivity(), streamUrl, source, parent.fragment.getSeriesName());
                    this.dialog.dismiss();
                    break;
                }
                break;
        }
    }
}
