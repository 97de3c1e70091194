/*
 * Observer whose target is typed as KeyEvent.Callback, which views and activities both implement,
 * so one field can hold either. Kind 0 forwards contingency events to the links view. Kind 1
 * toggles the available-balance view. Any other kind writes the observed media's title into the
 * movie details screen.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;

public final class ObserverDispatcher7 implements Observer {
    public final int kind;
    /**
     * Cast to a concrete view or activity per kind, so it must match the kind the instance was
     * built with.
     */
    public final KeyEvent.Callback target;

    public ObserverDispatcher7(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                PayPalPoliciesAndRightsLinkView.onContingencyEvent((PayPalPoliciesAndRightsLinkView) target, (ContingencyEventsModel) o);
                return;
            case 1:
                {
                    // Unboxing a null Boolean here throws NullPointerException.
                    boolean isEnabled = (Boolean) o;
                    AvailablePpBalanceView.onBalanceEnabledChanged((AvailablePpBalanceView) target, isEnabled);
                    return;
                }
            default:
                {
                    // Only the title is used from the media, and a null media throws
                    // NullPointerException.
                    Media media = (Media) o;
                    ((MovieDetailsActivity) target).binding.titleText.setText(media.getTitle());
                    return;
                }
        }
    }
}
