/*
 * Click handler on a watchlist row that shows a confirmation dialog for removing the media. The
 * confirm button goes to ConfirmDeleteClickListener, which calls the repository and passes the
 * result to RemoveWatchlistCallback. That callback reaches back through this listener's owner to
 * show a toast and refresh the MoviesAdapter. The close button uses ads.DialogDismissListener, not
 * the class of the same name in this package.
 */
package app.ui.favourites;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.DialogDismissListener2;
import app.listeners.WindowUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import ads.DialogDismissListener;

public final class RemoveFromWatchlistClickListener implements View.OnClickListener {
    /**
     * The confirm chain later reads its context, its repository and refreshIfShown through this
     * field.
     */
    public final MoviesAdapter owner;
    public final Media media;

    public RemoveFromWatchlistClickListener(MoviesAdapter watchlistAdapter, Media media) {
        this.owner = watchlistAdapter;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        // Built on the adapter's context, so that context has to be set before a row can be
        // clicked.
        Dialog dialog = new Dialog(this.owner.context);

        Window dialog2 = DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false);
        WindowManager.LayoutParams lp = WindowUtils.createTransparentLayoutParams(dialog2, 0
        );
        // The attributes are copied first so the gravity and size overrides below take effect.
        AdHelpers.copyWindowAttributes(dialog, lp);
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        TextView txtMovieTitle = dialog.findViewById(R.id.movietitle);
        TextView textDesc = dialog.findViewById(R.id.text_overview_label);

        Media movie = this.media;

        txtMovieTitle.setText(movie.getName());
        // Same layout as the history dialog, but the suffix is from_your_lists, added without a
        // space; a name X gives "<prompt> X<suffix>".
        textDesc.setText(this.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie.getName() + this.owner.context.getString(R.string.from_your_lists));

        // Delete Button
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ConfirmDeleteClickListener(this, movie, dialog));
        // Cancel Button
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener2(dialog, 3));

        // The params are set after show, then set again after the second show below.
        dialog.show();
        Window window = dialog.getWindow();
        window.setAttributes(lp);

        // Close Button
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
        // Shows the dialog a second time and applies the same params again, after bt_close has
        // been wired.
        dialog.show();
        window.setAttributes(lp);
    }
}
