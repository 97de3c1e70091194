/*
 * A single click listener serves several screens: the int type given to the constructor picks
 * which action runs, and target is cast to the class that action expects. A target of the wrong
 * class throws ClassCastException on the first click. Type 0 leaves the details activity with a
 * custom transition, and type 1 does nothing. Type 2 shows the home fragment's notifications in a
 * bottom dialog, or a toast when there are none. Type 3 opens the network picker's spinner, and
 * every other value opens the first-launch configuration screen from the settings fragment.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogDismissListener2;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.listeners.ClickHandler2;

import app.dialog.DialogHelper;

import app.home.ui.HomeFragment2;

import app.genres.NetworkPickerFragment;

import app.settings2.SettingsFragment;

import com.milevan.R;
import com.milevan.ui.search.SearchResultCallback;
import com.milevan.ui.splash.ConfiigurationFirstLaunch;

public final class StreamingClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                activity.onBackPressed();
                // Called right after onBackPressed so that the split enter and exit animations
                // replace the default ones for this exit.
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
            }
            case 1:
                // was the PayPal checkout's native auth click (not served); no app caller uses this kind.
                break;
            case 2: {
                HomeFragment2 homeFragment = (HomeFragment2) this.target;

                // With an empty adapter the dialog would show an empty list, so a toast is shown
                // instead and no dialog is built.
                if (homeFragment.notificationsAdapter.getItemCount() == 0) {
                    Toast.makeText(homeFragment.requireActivity(), R.string.there_is_no_notifications_to_show, Toast.LENGTH_SHORT).show();
                } else {
                    Dialog dialogc = new Dialog(homeFragment.requireActivity());
                    // The genres dialog layout is reused here, so the title text and the clear-all
                    // row are changed below to fit the notifications list.
                    WindowManager.LayoutParams layoutParams = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialogc, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), 0);
                    AdHelpers.copyWindowAttributes(dialogc, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    RecyclerView recylerview = dialogc.findViewById(R.id.rv_movies_genres);
                    TextView tvGenres = dialogc.findViewById(R.id.movietitle);
                    LinearLayout lnclear = dialogc.findViewById(R.id.btn_clearAll);
                    lnclear.setVisibility(View.VISIBLE);
                    tvGenres.setText(R.string.notifications);
                    recylerview.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity()));
                    // The fragment's own notificationsAdapter is attached, so the dialog lists the
                    // same items the fragment holds.
                    recylerview.setAdapter(homeFragment.notificationsAdapter);
                    lnclear.setOnClickListener(new ClickHandler2(1, homeFragment, dialogc));
                    // The adapter's listener is replaced each time the dialog opens, so item
                    // events go to a SearchResultCallback of kind 2 bound to this fragment.
                    homeFragment.notificationsAdapter.listener = new SearchResultCallback(homeFragment, 2);
                    dialogc.show();
                    Window window = dialogc.getWindow();
                    // The bottom-anchored, full-width and full-height params prepared above are
                    // applied to the window only after show().
                    window.setAttributes(layoutParams);
                    dialogc.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialogc, 1));
                }
                break;
            }
            case 3:
                NetworkPickerFragment networkPickerFragment = (NetworkPickerFragment) this.target;
                // Forwarding the click lets a tap anywhere on the spinner's container open it,
                // just as a tap on the spinner itself would; StreamingContentObserver type 1
                // installs this.
                networkPickerFragment.binding.genreSpinner.performClick();
                break;
            // Any type other than 0 to 3, including negative ones, reaches this branch.
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intent intent = new Intent(settingsFragment.requireActivity(), ConfiigurationFirstLaunch.class);
                settingsFragment.startActivity(intent);
                break;
            }
        }
    }

    public StreamingClickHandler(Object object, int type) {
        this.type = type;
        this.target = object;
    }
}
