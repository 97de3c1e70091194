// Stand-in for Wortise's SDK (com.wortise.ads), which is not served: initialising does nothing.
package com.wortise.ads;

import android.content.Context;

public final class WortiseSdk {
    private WortiseSdk() {
    }

    public static void initialize(Context context, String assetKey) {
    }
}
