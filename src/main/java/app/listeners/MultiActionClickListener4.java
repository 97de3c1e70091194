/*
 * Runs one of five click actions chosen by the action field, casting target and payload per
 * action. Actions 0 and 1 build the same full-size report dialog pinned to the bottom, for the
 * anime or the streaming details screen. Action 2 shows a download item popup, and 3 loads media
 * detail for a featured entry into a MediaSubscriber. Any other value dismisses a snackbar and
 * opens the login screen. A mismatch between the action and the object types throws
 * ClassCastException when clicked.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.handlers.FeaturedPresenter;
import app.ui.handlers.MediaSubscriber;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.featureds.Featured;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.downloadmanager.ui.main.DownloadItem;
import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.streaming.AdAndDismissClickListener;
import com.milevan.ui.streaming.StreamingetailsActivity;
import com.google.android.material.snackbar.Snackbar;

import app.downloads.DownloadListAdapter;

/** Click listener that runs one of several actions, selected by {@code action}. */
public final class MultiActionClickListener4 implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object payload;

    public MultiActionClickListener4(int action, Object target, Object payload) {
        this.action  = action;
        this.target  = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (action) {
            case 0: { // report dialog of the anime details screen
                int i10 = AnimeDetailsActivity.defaultIndex;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                activity.getClass();
                Media media = (Media) payload;
                String name = media.getName() ;
                // Name and poster are read before the dialog is built. The name fills the title
                // view and is also handed to the report button's handler.
                String posterImageUrl = media.getPosterPath();
                Dialog dialog = new Dialog(activity);
                // The feature has to be requested before
                // setContentView, or the platform throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // The dialog is not cancelable, so Back and taps outside do not close the report
                // dialog.
                dialog.setCancelable(false);
                // The params start from the dialog window and take the dialog's copied attributes.
                // They then get bottom gravity and MATCH_PARENT width and height, and reach the
                // window only through setAttributes after show.
                WindowManager.LayoutParams params = EventHandler.createLayoutParams(dialog.getWindow(), 0);
                AdHelpers.copyAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT ;
                EditText editText = (EditText) dialog.findViewById(R.id.et_post);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                textView.setText(name);
                AppUtils.loadImage(activity, posterImageUrl, imageView);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 0));
                // The report button's handler gets the input field, the media name and the dialog.
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogActionClickListener4(activity, editText, name, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // A second setOnClickListener on bt_close replaces the one set above, so this
                // listener is the one that runs.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 1: { // report dialog of the streaming details screen
                int i10 = StreamingetailsActivity.defaultIndex;
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                activity.getClass();
                Media media = (Media) payload;
                String name = media.getName() ;
                String posterImageUrl = media.getPosterPath();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = EventHandler.createLayoutParams(dialog.getWindow(), 0);
                AdHelpers.copyAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                EditText editText = (EditText) dialog.findViewById(R.id.et_post);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                textView.setText(name);
                AppUtils.loadImage(activity, posterImageUrl, imageView);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 1));
                // Built the same way as the anime branch. Here the report button gets an
                // AdAndDismissClickListener with the same input, name and dialog.
                dialog.findViewById(R.id.view_report).setOnClickListener(new AdAndDismissClickListener(activity, editText, name, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 2: { // popup menu of a download item
                Context ctx = view.getContext();
                // The popup is anchored to the clicked view and uses that view's context.
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(ctx, view);
                popup.inflate(R.menu.download_item_popup);
                DownloadListAdapter.DownloadHost listener = (DownloadListAdapter.DownloadHost) target;
                DownloadItem item = (DownloadItem) payload;
                // The lambda ignores which menu item was picked, so every item in the popup
                // deletes the download item. Returning true marks the click as handled.
                popup.setOnMenuItemClickListener(menuItem -> { listener.onDelete(item); return true; });
                popup.show();
                return;
            }
            case 3: {
                FeaturedPresenter.FeaturedPresenterCallback callback = (FeaturedPresenter.FeaturedPresenterCallback) target;
                Featured featured = (Featured) payload;
                FeaturedPresenter presenter = callback.presenter;
                // The id is the featured entry's id as a string, and the API key comes from the
                // presenter's settings. The request is subscribed on the io scheduler.
                AdsHelper.observeOnMain(presenter.repository.apiService.getMediaDetail(String.valueOf(featured.getId()), presenter.settingsManager.getSettings().getApiKey()).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                  .subscribe(new MediaSubscriber(callback));
                return;
            }
        default: {
            ((Snackbar) target).dismiss();
            Activity activity = (Activity) payload;
            activity.startActivity(new Intent(activity, LoginActivity.class));
            // finish removes the current activity from the task, so Back from the login screen
            // does not return to it.
            activity.finish();
        }
        }
    }
}
