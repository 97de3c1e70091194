/*
 * Routes a View click to one of several unrelated actions chosen by the integer kind given at
 * construction, casting the stored target to the type that branch expects. Each instance holds one
 * target and one kind, and onClick reads both on every click. If the target's type does not match
 * the kind, the click throws ClassCastException. Kinds 0 and 3 forward to static handlers on the
 * link and transaction-details views. Kinds 1, 2 and 4 to 7 build dialogs, reset search state or
 * switch activities in place. Any other kind opens the font-size chooser on the settings activity.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings2.DialogChoiceListener;

import com.milevan.R;
import com.milevan.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.login.PasswordForget;
import com.milevan.ui.payment.Payment;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;

import app.paging2.AppComponent;

import concurrency.BackgroundSchedulers;

import ads.MovieDetailFragment;

import app.dialog.DialogHelper;

import dialogs.BaseAlertDialog;

import app.listeners.AdHelpers;
import app.listeners.EventHandler;

import app.home.ui.DialogDismissListener2;
import app.home.ui.HomeFragment2;
import app.home.ui.OptionsListObserver;

import java.util.ArrayList;

import mainthread.MainSchedulers;

import app.paging.ListState;

import search.SearchState;

import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 have their own cases, and any other value,
     * negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. It is cast per kind, so it must be an instance of the
     * type that kind's case expects.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Hands both the view instance and the clicked View to the link view's static
                // handler, so the handling lives with the view class.
                PayPalPoliciesAndRightsLinkView.onLinkClicked((PayPalPoliciesAndRightsLinkView) target, view);
                return;
            case 1:
                {
                    int resultCode2 = FileManagerDialog.REQUEST_CODE;
                    FileManagerDialog homeFragment2 = (FileManagerDialog) target;
                    // The tag lookup stops a second tap from stacking another new-folder dialog
                    // while one is still attached. The same tag is passed to show, so the next
                    // lookup finds it. The new dialog is also kept in inputNameDialog on the
                    // target.
                    if (homeFragment2.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
                        (homeFragment2.inputNameDialog = BaseAlertDialog.newInstance(
                                homeFragment2.getString(R.string.dialog_new_folder_title), null,
                                homeFragment2.getString(R.string.ok), homeFragment2.getString(R.string.cancel),
                                R.layout.dialog_text_input, false))
                                .show(homeFragment2.getSupportFragmentManager(), "input_name_dialog");
                    }
                    return;
                }
            case 2:
                {
                    ListState.Config config = HomeFragment2.carouselConfig;
                    HomeFragment2 fragment2 = (HomeFragment2) target;
                    fragment2.getClass();
                    // Builds a networks dialog from the fragment's activity. The helper calls
                    // configure the dialog with the genres layout and produce window parameters
                    // that are then adjusted below.
                    Dialog settingsDialog = new Dialog(fragment2.requireActivity());
                    WindowManager.LayoutParams params2 = EventHandler.createTransparentLayoutParams(
                            DialogHelper.configureDialog(settingsDialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                    AdHelpers.copyWindowAttributes(settingsDialog, params2);
                    // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for width and height.
                    // The window therefore fills the screen, anchored at the bottom edge.
                    params2.gravity = 80;
                    params2.width = -1;
                    params2.height = -1;
                    RecyclerView views = (RecyclerView) settingsDialog.findViewById(R.id.rv_movies_genres);
                    TextView movieTitle = (TextView) settingsDialog.findViewById(R.id.movietitle);
                    // A three-column grid. The spacing is 0 dp converted to pixels, which is 0 at
                    // any density.
                    views.setLayoutManager(new GridLayoutManager(fragment2.requireActivity(), 3));
                    views.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment2.requireActivity(), 0)));
                    views.setAdapter(fragment2.networksAdapter);
                    movieTitle.setText(fragment2.requireActivity().getString(R.string.networks));
                    AppComponent appComponent = fragment2.appComponent;
                    // The request is keyed by the key of the settings object current at click
                    // time, so changing settings later does not affect an in-flight fetch.
                    String optionSelected = appComponent.settingsManager.getSettings().key;
                    // Runs the fetch on the background scheduler and delivers the result on the
                    // main thread to an observer built from the fragment. The adapter set above
                    // receives its data from there.
                    appComponent.apiService.getNetworks(optionSelected)
                            .subscribeOn(BackgroundSchedulers.BACKGROUND)
                            .observeOn(MainSchedulers.mainThread())
                            .subscribe(new OptionsListObserver(fragment2));
                    settingsDialog.show();
                    settingsDialog.getWindow().setAttributes(params2);
                    // The close button gets a listener that holds this same dialog, so tapping it
                    // closes only this instance.
                    settingsDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(settingsDialog, 0));
                    settingsDialog.show();
                    settingsDialog.getWindow().setAttributes(params2);
                    return;
                }
            case 3:
                PYPLTransactionDetailsView.onCloseClicked((PYPLTransactionDetailsView) target, view);
                return;
            case 4:
                {
                    SearchState state = (SearchState) target;
                    // Resets the search in four steps. It empties the input, rebuilds the filtered
                    // list as a full copy of allItems, refreshes the adapter, then reruns the
                    // filter with an empty query.
                    state.binding.searchInput.setText("");
                    state.filteredItems.clear();
                    state.filteredItems.addAll(state.allItems);
                    state.adapter.notifyDataSetChanged();
                    state.filter("");
                    return;
                }
            case 5:
                {
                    int resultCode3 = PasswordForget.REQUEST_CODE;
                    PasswordForget fragActivity3 = (PasswordForget) target;
                    fragActivity3.getClass();
                    // Opens the login screen and finishes this activity, so Back does not return
                    // to the password-reset form.
                    fragActivity3.startActivity(new Intent(fragActivity3, LoginActivity.class));
                    fragActivity3.finish();
                    return;
                }
            // Forwards the tap to the fragment's action button, so both controls run the same
            // click logic.
            case 6:
                ((MovieDetailFragment) target).binding.actionButton.performClick();
                return;
            case 7:
                {
                    int resultCode4 = Payment.REQUEST_CODE;
                    Payment fragActivity2 = (Payment) target;
                    fragActivity2.getClass();
                    // Restarts at the splash activity and finishes the payment activity, removing
                    // it from the back stack.
                    fragActivity2.startActivity(new Intent(fragActivity2, SplashActivity.class));
                    fragActivity2.finish();
                    return;
                }
            default:
                {
                    int resultCode5 = SettingsActivity.REQUEST_CODE;
                    SettingsActivity settingsActivity = (SettingsActivity) target;
                    settingsActivity.getClass();
                    // Builds the seven font-size choices as strings, from 10f up to 30f. The same
                    // list goes to the choice listener, so a tapped index maps back to its entry.
                    ArrayList duration = new ArrayList<>();
                    duration.add("10f");
                    duration.add("12f");
                    duration.add("14f");
                    duration.add("16f");
                    duration.add("20f");
                    duration.add("24f");
                    duration.add("30f");
                    // AlertDialog.Builder.setItems takes an array, so each entry is copied across
                    // in order, and index i in the dialog matches index i in the list.
                    String[] continueInstruction = new String[duration.size()];
                    for (int i = 0; i < duration.size(); i++) {
                        continueInstruction[i] = String.valueOf(duration.get(i));
                    }
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                    mBuilder.setTitle(R.string.fonts_size);
                    // Cancelable, so Back or a tap outside closes the chooser without making a
                    // choice.
                    mBuilder.setCancelable(true);
                    mBuilder.setItems(continueInstruction, new DialogChoiceListener(settingsActivity, duration, 1));
                    mBuilder.show();
                    return;
                }
        }
    }
}
