/*
 * Handles clicks for three unrelated home-screen controls, picking the behavior from an integer
 * action code fixed at construction. target and data are stored untyped and are cast inside
 * onClick, so each caller must pass the pair its action expects or the click throws
 * ClassCastException. Action 0 turns a home row's title into a paged listing on the fragment.
 * Action 1 opens settings from a dialog, and every other code builds and shows a full-screen
 * report dialog for a media item.
 */
package app.home.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.listeners.CommentSubmitListener2;
import app.listeners.AdHelpers;
import app.listeners.DialogDismissClickListener2;
import app.listeners.EventHandler;
import app.ui.handlers.DismissClickListener3;
import app.ui.handlers.ListItemAdapter;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.settings.SettingsActivity;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. 0 and 1 are matched exactly, and anything else falls
     * through to the report dialog.
     */
    public final int action;
    public final Object target;
    public final Object data;

    public HomeClickListener(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: { // show all titles of a home row
                HomeFragment2 fragment = (HomeFragment2) target;
                String dynamicTitle = (String) data;
                // switchMap re-runs SearchPagingMapper each time fragment.searchQuery emits, so
                // the listing handed to showMoviesByGenre follows later query changes rather than
                // a single snapshot.
                LiveData genreFeed = Transformations.switchMap(fragment.searchQuery,
                        new SearchPagingMapper(fragment));
                fragment.showMoviesByGenre(dynamicTitle, genreFeed);
                return;
            }
            case 1: { // open the settings screen from the dialog
                ListItemAdapter.AppConfig outer = (ListItemAdapter.AppConfig) target;
                Dialog dialog = (Dialog) data;
                // target supplies the context used to launch settings, and data must be the dialog
                // that holds the button, which is closed right after the launch.
                outer.outer.context.startActivity(new Intent(
                        outer.outer.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            // Any action other than 0 or 1 lands here. target must be a ValleVoActivity and
            // data the Media being reported.
            default: { // report dialog of a serie
                ValleVoActivity activity = (ValleVoActivity) target;
                Media media = (Media) data;
                String movieTitle = media.getName();
                String moviePoster = media.getPosterPath();

                // Initialize report dialog
                Dialog reportDialog = new Dialog(activity);
                reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                reportDialog.setContentView(R.layout.dialog_report);
                // Not cancelable, so back presses and taps outside do not close it. The close and
                // report views wired below are the way out.
                reportDialog.setCancelable(false);

                // Set the layout params
                Window window = reportDialog.getWindow();
                WindowManager.LayoutParams layoutParams = EventHandler.createTransparentLayoutParams(window, 0);
                AdHelpers.copyWindowAttributes(reportDialog, layoutParams);
                // Bottom gravity with match-parent width and height makes the dialog fill the
                // screen. These values reach the window only through the setAttributes calls after
                // show().
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // Initialize dialog UI components
                EditText etPost = reportDialog.findViewById(R.id.et_post);
                TextView movietitle = reportDialog.findViewById(R.id.movietitle);
                ImageView imageMoviePoster = reportDialog.findViewById(R.id.image_movie_poster);
                movietitle.setText(movieTitle);
                AppUtils.loadImage(activity, moviePoster, imageMoviePoster);

                // Set up click listeners
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(reportDialog, 2));
                // The report listener gets the EditText itself rather than its text, along with
                // the title, the dialog and code 1.
                reportDialog.findViewById(R.id.view_report).setOnClickListener(new CommentSubmitListener2(activity, etPost, movieTitle, reportDialog, 1));

                // Show dialog and apply layout params
                reportDialog.show();
                reportDialog.getWindow().setAttributes(layoutParams);

                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(reportDialog, 2));

                reportDialog.show();
                // Apply custom layout parameters
                reportDialog.getWindow().setAttributes(layoutParams);
                return;
            }
        }
    }
}
