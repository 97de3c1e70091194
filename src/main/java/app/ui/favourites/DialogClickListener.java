/*
 * Builds and shows a dialog anchored to the bottom and filling the screen. Both branches set up
 * the window the same way: DialogHelper.configureDialog sets no-title and the layout, WindowUtils
 * creates the params, and AdHelpers copies the current window attributes into them. Gravity and
 * size are then overridden. The history branch hands the confirm button to ActionClickListener6.
 * The report branch hands submit to CommentSubmitListener.
 */
package app.ui.favourites;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.DialogHelper;
import app.listeners.ActionClickListener6;
import app.listeners.AdHelpers;
import app.listeners.WindowUtils;
import app.vallevo.callbacks.CommentSubmitListener;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Animes;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

/**
 * Type 0 expects an AnimeAdapter.AnimeViewHolder owner and an Animes media, and shows the
 * remove-from-history dialog. Any other type expects a ValleVoFragment owner and shows the
 * report dialog. A mismatched owner or media throws ClassCastException.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    /**
     * The history branch casts it to Animes; the report branch reads only the name and poster
     * path, so any Media works there.
     */
    public final Media media;

    public DialogClickListener(Object owner, Media media, int type) {
        this.type = type;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                AnimeAdapter.AnimeViewHolder holder = (AnimeAdapter.AnimeViewHolder) owner;
                // Built on the adapter's context, so this needs the context that ResultsObserver
                // assigns.
                Dialog dialog = new Dialog(holder.adapter.context);

                WindowManager.LayoutParams lp = WindowUtils.createTransparentLayoutParams(
                        DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false)
                        , 0
                );
                // The copy happens before the overrides below, so bottom gravity and MATCH_PARENT
                // width and height win over the copied values.
                AdHelpers.copyWindowAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                TextView txtMovieTitle = dialog.findViewById(R.id.movietitle);
                TextView textDesc = dialog.findViewById(R.id.text_overview_label);

                Animes animes = (Animes) media;

                txtMovieTitle.setText(animes.getName());
                // The message is prompt + " " + name + suffix, with no space before the suffix; a
                // name X gives "<prompt> X<suffix>".
                textDesc.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + animes.getName() + holder.adapter.context.getString(R.string.from_your_history));


                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ActionClickListener6(holder, animes, dialog, 2));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new app.home.ui.DialogDismissListener(dialog, 3));

                // The params are applied only after show and then applied again after the second
                // show.
                dialog.show();
                Window window = dialog.getWindow();
                window.setAttributes(lp);

                // bt_close is wired only after the first show; the dialog is shown again and the
                // same params are set again.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                window.setAttributes(lp);

                break;
            }
            default: {
                ValleVoFragment valleVoFragment = (ValleVoFragment) owner;

                final String movieTitle = media.getName();
                final String poster_path = media.getPosterPath();

                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                Dialog dialogReport = new Dialog(valleVoFragment.requireActivity());
                WindowManager.LayoutParams lp = WindowUtils.createTransparentLayoutParams(
                        DialogHelper.configureDialog(dialogReport, Window.FEATURE_NO_TITLE, R.layout.dialog_report, false)
                        , 0
                );
                AdHelpers.copyWindowAttributes(dialogReport, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                EditText editText = dialogReport.findViewById(R.id.et_post);
                TextView textMovieTitle = dialogReport.findViewById(R.id.movietitle);
                ImageView moviePoster = dialogReport.findViewById(R.id.image_movie_poster);

                textMovieTitle.setText(movieTitle);
                AppUtils.loadImage(valleVoFragment.requireActivity(), poster_path, moviePoster);
                dialogReport.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialogReport, 1));

                // The EditText itself is passed, so the listener reads the text typed at the
                // moment of the click.
                dialogReport.findViewById(R.id.view_report).setOnClickListener(new CommentSubmitListener(valleVoFragment, editText, movieTitle, dialogReport));

                dialogReport.show();
                Window window = dialogReport.getWindow();
                window.setAttributes(lp);

                // setOnClickListener replaces the bt_close listener set before show, so from here
                // on this a_2 listener handles close.
                dialogReport.findViewById(R.id.bt_close).setOnClickListener(new com.applovin.mediation.nativeAds.a_2(dialogReport, 5));
                dialogReport.show();
                window.setAttributes(lp);
                break;
            }
        }
    }
}
