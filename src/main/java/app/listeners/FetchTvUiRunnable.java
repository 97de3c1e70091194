/*
 * Fetches a TV certification for tabId on the running thread, then always posts one runnable to
 * the UI thread through AppLovinSdkUtils. On success it posts a DeferredActionRunnable carrying
 * the result, even a null one. On IOException it posts a ToastRunnable carrying the exception.
 */
package app.listeners;

import com.applovin.sdk.AppLovinSdkUtils;

import java.io.IOException;

import app.dispatch.ToastRunnable;
import app.util3.CertificationApi;

public final class FetchTvUiRunnable implements Runnable {

    public final AnimeDetailsFragment fragment;

    public final int tabId;

    public final String category;

    public FetchTvUiRunnable(AnimeDetailsFragment fragment, int tabId) {
        this.fragment = fragment;
        this.tabId = tabId;
        this.category = "tv";
    }

    @Override
    public final void run() {
        int tabId = this.tabId;
        String category = this.category;
        AnimeDetailsFragment fragment = this.fragment;

        try {
            String certification = CertificationApi.fetchCertification(tabId, category);
            AppLovinSdkUtils.runOnUiThread(new DeferredActionRunnable(0, fragment, certification));
        } catch (IOException e) {
            AppLovinSdkUtils.runOnUiThread(new ToastRunnable(1, fragment, e));
        }

    }

}
