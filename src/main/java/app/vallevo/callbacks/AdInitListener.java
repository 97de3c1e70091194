/*
 * Initialization callback whose finish handler ignores the reported list, so finishing setup
 * triggers nothing.
 */
package app.vallevo.callbacks;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitListener implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List list) {
    }
}
