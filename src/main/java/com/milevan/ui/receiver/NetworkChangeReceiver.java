/*
 * Reacts to connectivity broadcasts by pushing the state into the attached activity's connectivity
 * view model and by showing or removing a "no connection" dialog. The public activity field must
 * be set by whoever registers the receiver; while it is null, broadcasts change nothing. The
 * attached host must be a BaseActivity, since both branches cast it. The dialog lives in that
 * activity's noConnectionDialog field, so later broadcasts can find and close it.
 */
package com.milevan.ui.receiver;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.listeners.AdHelpers;
import app.listeners.LayoutParamsFactory;

import com.milevan.R;
import com.milevan.ui.base.BaseActivity;

import app.network.ConnectionHost;

import app.util3.AppUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public ConnectionHost activity;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(AppUtils.isNetworkAvailable(context))
        {
            if(activity!=null)
            {
                BaseActivity baseActivity = (BaseActivity) activity;
                // setValue is the main-thread LiveData setter, so observers see the new state at
                // once.
                baseActivity.connectivityViewModel.isConnected.setValue(Boolean.TRUE);
                Dialog dialog = baseActivity.noConnectionDialog;
                if (dialog != null) {
                    // The dialog is built non-cancelable below, so it is removed only by this cancel
                    // on reconnect or when a newer dialog replaces it.
                    dialog.cancel();
                }
            }
        }
        else
        {
            if(activity!=null)
            {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.connectivityViewModel.isConnected.setValue(Boolean.FALSE);
                // Show the "no connection" dialog at the bottom of the screen
                if (baseActivity.noConnectionDialog != null) {
                    // Any earlier dialog is closed first, so repeated loss broadcasts leave only
                    // one dialog on screen.
                    baseActivity.noConnectionDialog.dismiss();
                }
                baseActivity.noConnectionDialog = new Dialog(baseActivity);
                baseActivity.noConnectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                baseActivity.noConnectionDialog.setContentView(R.layout.dialog_monitor_cnx);
                baseActivity.noConnectionDialog.setCancelable(false);
                // The params start from the factory copy and the current window attributes;
                // gravity and size are then overridden, and the result is applied only after
                // show().
                WindowManager.LayoutParams lp = LayoutParamsFactory.createTransparentLayoutParams(baseActivity.noConnectionDialog.getWindow(), 0);
                AdHelpers.copyWindowAttributes(baseActivity.noConnectionDialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                baseActivity.noConnectionDialog.show();
                baseActivity.noConnectionDialog.getWindow().setAttributes(lp);
            }
        }
    }
}
