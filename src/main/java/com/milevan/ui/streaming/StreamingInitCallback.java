/*
 * An initialisation callback for the Appodeal SDK that returns without acting, whatever type it
 * holds, so the messages list is ignored.
 */
package com.milevan.ui.streaming;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class StreamingInitCallback implements ApdInitializationCallback {
    public final int type;

    @Override
    public final void onInitializationFinished(List messages) {
        // The initialisation result is not used
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    public StreamingInitCallback(int type) {
        this.type = type;
    }
}
