/*
 * Dispatches a click to one of five targets by action code, casting the stored object to the type
 * that code expects. Codes 0 and 3 build dialogs anchored at the bottom and sized to match the
 * parent: a latest-episodes list fed by the home fragment's genre view model, and a coupon entry
 * form for the settings screen. Code 1 forwards the click to a fragment's action button and code 2
 * closes the profile editor. Any other code resumes the player and hides its progress overlay.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogHelper;
import app.genres.GenresAnimatedFragment;
import app.listeners.AdHelpers;
import app.listeners.DialogDismissListener7;
import app.listeners.EventHandler;
import app.home.adapters.GenresFactory;
import app.settings2.CouponClickListener;

import com.milevan.R;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.profile.EditProfileActivity;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.streaming.DialogDismissClickListener;
import com.milevan.ui.viewmodels.StreamingGenresViewModel;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its runtime type must match the action: HomeFragment2 for 0, GenresAnimatedFragment for 1,
     * EditProfileActivity for 2, SettingsActivity for 3 and EasyPlexMainPlayer otherwise. Any
     * other type throws ClassCastException.
     */
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                HomeFragment2 homeFragment = (HomeFragment2) target;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                Window dialogWindow = DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false);
                WindowManager.LayoutParams layoutParams =
                        EventHandler.createTransparentLayoutParams(dialogWindow, 0);
                AdHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle))
                        .setText(homeFragment.requireActivity().getString(R.string.latest_episodes));
                // The query is set before the switchMap is built, so the mapped LiveData starts
                // from the all-episodes key once it is observed.
                homeFragment.streamingGenresViewModel.genreQuery.setValue("seriesEpisodesAll");
                StreamingGenresViewModel viewModel = homeFragment.streamingGenresViewModel;
                // A new switchMap LiveData is built on every click. Each genreQuery value is
                // turned into a source by the factory built with argument 1, and this dialog's
                // observer is attached only to this instance.
                LiveData episodes = Transformations.switchMap(viewModel.genreQuery, new GenresFactory(viewModel, 1));
                TwoColumnGridObserver episodesObserver = new TwoColumnGridObserver(homeFragment, recyclerView);
                // Bound to the fragment's view lifecycle, so the observer also stops if the view
                // is destroyed while the dialog is open; dismissing the dialog removes it earlier.
                episodes.observe(homeFragment.getViewLifecycleOwner(), episodesObserver);
                dialog.setOnDismissListener(d -> episodes.removeObserver(episodesObserver));
                dialog.show();
                Window window = dialog.getWindow();
                window.setAttributes(layoutParams);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener7(dialog, 1));

                dialog.show();
                Window window2 = dialog.getWindow();
                window2.setAttributes(layoutParams);
                break;
            }
            case 1:
                ((GenresAnimatedFragment) target).binding.actionButton.performClick();
                break;
            case 2:
                ((EditProfileActivity) target).finish();
                break;
            case 3: {
                SettingsActivity activity = (SettingsActivity) target;
                // Unlike case 0, this dialog is set up directly and marked cancelable, so the back
                // key can also close it.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_coupons);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams =
                        EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
                AdHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                // The apply listener receives the activity, this dialog and the input field. The
                // close button uses a separate dismiss listener with code 4.
                EditText couponInput = dialog.findViewById(R.id.et_post);
                dialog.findViewById(R.id.applyCouponButton)
                        .setOnClickListener(new CouponClickListener(activity, dialog, couponInput));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 4));
                dialog.show();
                Window window = dialog.getWindow();
                window.setAttributes(layoutParams);
                break;
            }
            default: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.resumePlayback();
                player.hideProgressOverlay();
                break;
            }
        }
    }
}
