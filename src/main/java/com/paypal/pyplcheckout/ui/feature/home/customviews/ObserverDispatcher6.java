/*
 * Observer whose kind picks the update. Kinds 0 to 2 pass the rights visibility, user state and
 * transaction details to static handlers on their views. Kind 3 submits a paged list to a
 * sort-spinner fragment's adapter. Any other kind builds the player's subtitle list from a dialog
 * callback and attaches it.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;

import androidx.lifecycle.Observer;

import ads.player.SubtitleAdapter2;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileHeaderView;

import app.genres.SortSpinnerListener;

import streams.DialogCallback;

import java.util.List;

import app.paging.ListState;

import prefs.AppPreferences;

public final class ObserverDispatcher6 implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (kind) {
            case 0:
                PayPalPoliciesAndRightsLinkView.onRightsVisibilityChanged((PayPalPoliciesAndRightsLinkView) target, (Boolean) o);
                return;
            case 1:
                PayPalProfileHeaderView.onUserStateChanged((PayPalProfileHeaderView) target, (UserState) o);
                return;
            case 2:
                PYPLTransactionDetailsView.onTransactionDetails((PYPLTransactionDetailsView) target, (TransactionDetails) o);
                return;
            case 3:
                {
                    ListState access = (ListState) o;
                    ((SortSpinnerListener) target).fragment.adapter.submitList(access);
                    return;
                }
            default:
                {
                    DialogCallback item = (DialogCallback) o;
                    int resultCode = EasyPlexMainPlayer.REQUEST_CODE;
                    EasyPlexMainPlayer fragActivity2 = (EasyPlexMainPlayer) target;
                    fragActivity2.getClass();
                    // Gives the subtitle adapter the callback's items, the application context and
                    // settings, then refreshes it. It then sets the player host and attaches the
                    // adapter to the subtitles recycler.
                    List<DialogCallback> list2 = item.getItems();
                    SubtitleAdapter2 subtitleAdapter = fragActivity2.subtitleAdapter;
                    EasyPlexMainPlayer easyPlex = fragActivity2.activityRef;
                    AppPreferences settings = fragActivity2.settings;
                    // Uses the application context, so this adapter field does not hold a
                    // reference to the activity itself.
                    Context ctx = fragActivity2.getApplicationContext();
                    subtitleAdapter.items = list2;
                    subtitleAdapter.context = ctx;
                    subtitleAdapter.settings = settings;
                    subtitleAdapter.notifyDataSetChanged();
                    subtitleAdapter.playerHost = easyPlex;
                    fragActivity2.binding.subtitlesRecyclerView.setAdapter(fragActivity2.subtitleAdapter);
                    return;
                }
        }
    }
}
