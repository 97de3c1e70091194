/*
 * Handles clicks for two dialogs, chosen by kind, with untyped arguments cast per kind. Kind 0
 * sends a report built from an AnimeDetailsActivity, the text of an EditText and an id string. It
 * then watches the report result with an observer that is given the dialog. Any other kind
 * web-casts the chosen stream for the first episode of a Media's first season, then hides the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;

import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback;
import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback.QualityHandler;

import java.util.ArrayList;

import quality.QualityOption;
import app.util3.AppUtils;

public final class DialogActionClickListener4 implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Dialog dialog;
    public final int kind;

    public DialogActionClickListener4(Object first, Object second, Object third, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = this.dialog;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                int i = AnimeDetailsActivity.lock;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
                activity.getClass();
                EditText editText = (EditText) second;
                editText.getText();
                // An empty box still sends a report, with an empty message.
                if (editText.getText() != null) {
                    // The arguments are, in order, the API key from the app config, the id taken
                    // from third, and the typed message.
                    activity.animeViewModel.sendReport(activity.appConfig.getSettings().apiKey, (String) third, editText.getText().toString());
                    // One report observer per activity: an earlier dialog's observer is replaced.
                    activity.animeViewModel.reportResult.removeObservers(activity);
                    activity.animeViewModel.reportResult.observe(activity, new AnimeDetailsObserver(0, activity, dialog));
                }
                break;
            }
            default: {
                FeaturedPresenterCallback callback = ((QualityHandler) first).callback;
                // Uses the first quality option and the first episode of the first season. An
                // empty list, season list or episode list throws IndexOutOfBoundsException.
                AppUtils.streamWithWebCast(
                        callback.outer.context,
                        ((QualityOption) ((ArrayList) second).get(0)).url,
                        ((Media) third).getSeasons().get(0).getEpisodes().get(0),
                        callback.outer.preferences);
                // The dialog is hidden, not dismissed.
                dialog.hide();
            }
        }
    }
}
