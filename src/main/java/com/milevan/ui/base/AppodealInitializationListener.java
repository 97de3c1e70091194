/*
 * Receives the ad SDK's initialization-finished callback; it ignores the reported list and only
 * reads BaseActivity.requestCode.
 */
package com.milevan.ui.base;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitializationListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int requestCode = BaseActivity.requestCode;
    }
}
