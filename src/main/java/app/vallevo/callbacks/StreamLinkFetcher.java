package app.vallevo.callbacks;

import com.applovin.sdk.AppLovinSdkUtils;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.ironsource.bv_2;

import java.io.IOException;

import app.util3.CertificationApi;

/**
 * Runnable that fetches the certification for a media id and posts the result, or the IOException,
 * back to the UI thread.
 */
public final class StreamLinkFetcher implements Runnable {
    public final ValleVoFragment fragment;
    public final int mediaId;
    public final String mediaType;

    public StreamLinkFetcher(ValleVoFragment fragment, int mediaId) {
        this.fragment = fragment;
        this.mediaId = mediaId;
        // The media type is always "tv" for this fetcher.
        this.mediaType = "tv";
    }

    @Override // java.lang.Runnable
    public final void run() {
        ValleVoFragment fragment = this.fragment;
        int mediaId = this.mediaId;
        String mediaType = this.mediaType;
        try {
            AppLovinSdkUtils.runOnUiThread(new com.google.firebase.components.g_2(1, fragment, CertificationApi.fetchCertification(mediaId, mediaType)));
        } catch (IOException e) {
            AppLovinSdkUtils.runOnUiThread(new bv_2(2, fragment, e));
        }
    }
}
