/*
 * Handles a click on one option in a chooser list, with the type fixed by the constructor used.
 * Type 0 opens the chosen quality's stream for the first episode of a home entry and then hides
 * the dialog. Type 1 passes the three radio buttons and the index to DialogMaker.n.
 */
package app.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import episodes.Episode;
import app.model2.HomeData;
import quality.QualityOption;
import app.util3.AppUtils;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import java.util.ArrayList;

public final class OptionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final Object source;
    public final Object options;
    public final int position;
    /**
     * Typed as KeyEvent.Callback so that one field can hold either a Dialog (type 0) or a
     * RadioButton (type 1), since both implement that interface.
     */
    public final KeyEvent.Callback extra;

    /**
     * position indexes options and must be within its bounds, or get() throws when the stream is
     * opened.
     */
    public OptionClickListener2(StreamSelectorCallbackImpl host, HomeData source, ArrayList options, int position, Dialog extra) {
        this.type = 0;
        this.host = host;
        this.source = source;
        this.options = options;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    StreamSelectorCallbackImpl callback = (StreamSelectorCallbackImpl) this.host;
                    // The stream at `position` is opened once, for the first episode in `source`.
                    // With no episodes nothing opens and the dialog stays visible.
                    for (Episode episode : ((HomeData) source).getEpisodes()) {
                        StreamSelector parent = callback.parent;
                        // The URL comes from the option at position, and the activity and settings
                        // come from the selector's fragment.
                        AppUtils.openEpisodeStream(parent.fragment.requireActivity(),
                                ((QualityOption) ((ArrayList) options).get(this.position)).url, episode,
                                parent.fragment.settingsManager);
                        ((Dialog) this.extra).hide();
                        break;
                    }
                    return;
                }
            default:
                {
                    RadioButton button = (RadioButton) this.extra;
                    int index = this.position;
                    DialogMaker.n((DialogMaker) this.host, (RadioButton) source, (RadioButton) options, button, index, view);
                    return;
                }
        }
    }

    /**
     * Builds the type 1 variant.
     */
    public OptionClickListener2(DialogMaker host, RadioButton source, RadioButton options, RadioButton extra, int position) {
        this.type = 1;
        this.host = host;
        this.source = source;
        this.options = options;
        this.extra = extra;
        this.position = position;
    }
}
