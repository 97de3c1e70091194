/*
 * Dispatches LiveData updates to one of four branches, chosen by the int given at construction,
 * and c holds the owner that the branch casts to. The branches forward a flag to a home container,
 * pass a paged list to a genre adapter, react to a password-reset result, and set a detail
 * screen's favorite state. e_2 registers this class with kind 3, so its online favorite checks
 * land in the last branch.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import api.Resource;

import favorites.FavoriteStatus;

import app.genres.GenreSpinnerListener;

import app.listeners.AdHelpers;
import app.listeners.EventHandler;

import app.paging.ListState;

import password.GetCodeClickListener;

import app.util3.AccountUtils;

import com.milevan.R;
import com.milevan.ui.login.PasswordForget;
import com.milevan.ui.vallevo.ValleVoActivity;

public final class f0_2 implements Observer {

    public final int b;
    public final Object c;

    public f0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                // The observed Boolean is unboxed, so it must be non-null or this branch throws
                // NullPointerException.
                PayPalHomeBodyContainer.b((PayPalHomeBodyContainer) this.c, ((Boolean) obj).booleanValue());
                return;
            case 1:
                ListState listState = (ListState) obj;
                GenreSpinnerListener genreSpinnerListener = (GenreSpinnerListener) this.c;
                // A null list is skipped, and the adapter keeps its previous data.
                if (listState != null) {
                    genreSpinnerListener.parent.adapter.f(listState);
                }
                return;
            case 2:
                Resource resource = (Resource) obj;
                int passwordRequestCode = PasswordForget.requestCode;
                PasswordForget passwordForget = (PasswordForget) this.c;
                // SUCCESS opens a confirmation dialog. Any other status hides the progress bar,
                // shows the form again and hides the keyboard.
                if (resource.status == Resource.Status2.SUCCESS) {
                    Dialog dialog = new Dialog(passwordForget);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_password_updated);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams createTransparentLayoutParams = EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
                    AdHelpers.copyWindowAttributes(dialog, createTransparentLayoutParams);
                    // -2 is WRAP_CONTENT, so the dialog is sized to its content in both
                    // directions.
                    createTransparentLayoutParams.width = -2;
                    createTransparentLayoutParams.height = -2;
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new GetCodeClickListener(passwordForget, 1));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new i0_2(passwordForget, 5));
                    dialog.show();
                    // The prepared parameters are applied after show(), so the wrap-content size
                    // and the copied attributes take effect on the shown window.
                    dialog.getWindow().setAttributes(createTransparentLayoutParams);
                } else {
                    passwordForget.binding.progressBar.setVisibility(8);
                    passwordForget.binding.formLayout.setVisibility(0);
                    AccountUtils.hideKeyboard(passwordForget);
                }
                return;
            default:
                FavoriteStatus favoriteStatus = (FavoriteStatus) obj;
                int detailsRequestCode = ValleVoActivity.requestCode;
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.c;
                // Only status code 1 marks the title as a favorite. Unlike the fragment's handler
                // in e_2, this branch changes only the flag and the icon, with no label.
                if (favoriteStatus.getStatusCode() == 1) {
                    valleVoActivity.inFavorites = true;
                    valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                valleVoActivity.inFavorites = false;
                valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                return;
        }
    }
}
