/*
 * Runnable that fetches a certification string for a media id, with the type fixed to "tv", and
 * shows it on the fragment. run blocks on CertificationApi.fetchCertification, then posts the UI
 * update or an error toast through AppLovinSdkUtils.runOnUiThread.
 */
package app.vallevo.callbacks;

import com.applovin.sdk.AppLovinSdkUtils;
import com.milevan.ui.vallevo.ValleVoFragment;
import android.widget.Toast;

import java.io.IOException;

import app.util3.CertificationApi;

public final class StreamLinkFetcher implements Runnable {
    public final ValleVoFragment fragment;
    public final int mediaId;
    public final String mediaType;

    public StreamLinkFetcher(ValleVoFragment fragment, int mediaId) {
        this.fragment = fragment;
        this.mediaId = mediaId;
        // The type is always "tv"; no constructor accepts another value.
        this.mediaType = "tv";
    }

    @Override // java.lang.Runnable
    public final void run() {
        ValleVoFragment fragment = this.fragment;
        int mediaId = this.mediaId;
        String mediaType = this.mediaType;
        try {
            String certification = CertificationApi.fetchCertification(mediaId, mediaType);
            // The text is set on the UI thread, because views must not be touched from the thread
            // running this task.
            AppLovinSdkUtils.runOnUiThread(() -> fragment.binding.certificationText.setText(certification));
        } catch (IOException e) {
            AppLovinSdkUtils.runOnUiThread(() -> {
                // The context is checked inside the posted task, so a fragment detached in the
                // meantime shows no error toast.
                if (fragment.getContext() != null) Toast.makeText(fragment.getContext(), "Erro: " + e.getMessage(), Toast.LENGTH_LONG).show();
            });
        }
    }
}
