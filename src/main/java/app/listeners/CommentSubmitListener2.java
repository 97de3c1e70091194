/*
 * Handles two click actions chosen by type. Type 0 opens the first quality option's link for an
 * episode and hides the stream dialog. The other type sends a report through the detail view model
 * and observes its result. In the report path, the observers are cleared and the live data is
 * reset before sendReport, and a new observer is attached after it, so only the fresh answer is
 * handled.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import episodes.Episode;
import prefs.AppPreferences;
import app.vallevo.callbacks.ReportObserver2;
import quality.QualityOption;
import app.util3.AppUtils;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.viewmodels.SerieDetailViewModel;

import java.util.ArrayList;

/**
 * The dialog field is used by both branches. Type 0 hides it, and the report observer receives it
 * to act on when the report finishes.
 */
public final class CommentSubmitListener2 implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Dialog dialog;

    public CommentSubmitListener2(Object first, Object second, Object third, Dialog dialog, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    SeasonsAdapter.EpisodeViewHolder episodeViewHolder = ((StreamSheetHolder) this.first).episodeViewHolder;
                    Context context = episodeViewHolder.seasonsAdapter.context;
                    // Only the first quality option is used, so the option list must hold at least
                    // one entry or get(0) throws.
                    String url = ((QualityOption) ((ArrayList) this.second).get(0)).url;
                    AppPreferences appPreferences = episodeViewHolder.seasonsAdapter.appSettings;
                    AppUtils.openEpisodeLink(context, url, (Episode) this.third);
                    // hide() keeps the dialog so it can be shown again, unlike dismiss().
                    this.dialog.hide();
                    return;
                }
            default:
                {
                    ValleVoActivity valleVoActivity = (ValleVoActivity) this.first;
                    EditText editText = (EditText) this.second;
                    editText.getText();
                    // Only a null Editable stops the report, so an empty message is still sent.
                    if (editText.getText() != null) {
                        SerieDetailViewModel viewModel = valleVoActivity.detailViewModel;
                        String message = editText.getText().toString();
                        // Earlier report observers go and the last result is cleared first, so the
                        // new observer acts only on this report's answer (it ignores null).
                        viewModel.reportLiveData.removeObservers(valleVoActivity);
                        viewModel.reportLiveData.setValue(null);
                        // third is the report's subject text and is passed as the first argument
                        // to sendReport.
                        viewModel.sendReport((String) this.third, message);
                        valleVoActivity.detailViewModel.reportLiveData.observe(valleVoActivity, new ReportObserver2(valleVoActivity, this.dialog));
                    }
                    return;
                }
        }
    }
}
