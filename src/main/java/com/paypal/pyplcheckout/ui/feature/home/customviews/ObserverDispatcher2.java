/*
 * Observer routing each changed value by kind. Kind 0 toggles the home body container, and kind 1
 * submits a paged list to a sort-spinner fragment's adapter. Any other kind renders the result of
 * a password-reset request on its activity. Values are cast per branch, so the observed type must
 * match the kind.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.milevan.ui.login.PasswordForget;

import api.Resource;

import app.genres.SortSpinnerListener;

import app.paging.ListState;

public final class ObserverDispatcher2 implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Unboxing a null Boolean here throws NullPointerException.
                    boolean refresh = (Boolean) o;
                    PayPalHomeBodyContainer.onBodyVisibilityChanged((PayPalHomeBodyContainer) target, refresh);
                    return;
                }
            case 1:
                {
                    ListState access = (ListState) o;
                    ((SortSpinnerListener) target).fragment.adapter.submitList(access);
                    return;
                }
            default:
                {
                    Resource resource = (Resource) o;
                    int resultCode = PasswordForget.REQUEST_CODE;
                    PasswordForget fragActivity3 = (PasswordForget) target;
                    fragActivity3.getClass();
                    // Only SUCCESS swaps the form for the success layout. Every other status shows
                    // the no-match toast and brings the form back.
                    if (resource.status == Resource.Status.SUCCESS) {
                        fragActivity3.binding.formLayout.setVisibility(View.GONE);
                        fragActivity3.binding.successLayout.setVisibility(View.VISIBLE);
                        // The progress bar is hidden in both outcomes, so the request's spinner
                        // ends whichever way it finished.
                        fragActivity3.binding.progressBar.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(fragActivity3, "No Email Match was found", Toast.LENGTH_SHORT).show();
                        fragActivity3.binding.progressBar.setVisibility(View.GONE);
                        fragActivity3.binding.formLayout.setVisibility(View.VISIBLE);
                    }
                    return;
                }
        }
    }
}
