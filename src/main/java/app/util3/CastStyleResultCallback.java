/*
 * Logs the status code when a Cast media channel request fails and does nothing on success. It
 * assumes every delivered result is a RemoteMediaClient.MediaChannelResult.
 */
package app.util3;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class CastStyleResultCallback implements ResultCallback {

    @Override
    public void onResult(Result result) {
        RemoteMediaClient.MediaChannelResult mediaChannelResult = (RemoteMediaClient.MediaChannelResult) result;
        Status status = mediaChannelResult.getStatus();
        if (!status.isSuccess()) {
            Log.e("TAG", "Failed to set the style, status code: " + status.getStatusCode());
        }
    }
}
