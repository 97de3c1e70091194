// Stand-in for Appodeal's SDK (com.appodeal.ads), which is not served: only what the app calls.
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List<?> errors);
}
