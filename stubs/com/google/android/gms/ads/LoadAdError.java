// Stand-in for the newer Google Mobile Ads API, which play-services-ads 19.0.1 (served) lacks: only what the app calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
