/*
 * Defers a callback to whichever thread runs it, with the integer kind choosing which of eight
 * actions receives the two captured objects. One constructor takes the kind explicitly, and the
 * other fixes kind 2 for a login-button action. Case 5 sends a nullable SDK-version value either
 * to cache.h or, when it is null, to c_2.a with the ".options-cache" folder name. Case 6 loads a
 * poster URL with Glide, and any kind outside 0 to 6 shows a long toast with an exception message.
 */
package app.dispatch;

import android.widget.Toast;

import com.appodeal.ads.l1_2;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.inmobi.media.cb_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.zo_2;

import io.sentry.protocol.o_2;

import java.io.IOException;

import ads.MovieDetailFragment;

import org.json.JSONObject;

public final class CallbackTaskRunnable implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * Fixing kind 2 makes run() call LoginButton.d with the string first and the button second.
     */
    public CallbackTaskRunnable(String str, LoginButton loginButton) {
        this.kind = 2;
        this.second = str;
        this.first = loginButton;
    }

    public CallbackTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                cb_2.a((cb_2) this.first, (String) this.second);
                return;
            case 1:
                l1_2.a((l1_2) this.first, (JSONObject) this.second);
                return;
            case 2:
                LoginButton.d((String) this.second, (LoginButton) this.first);
                return;
            case 3:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.first;
                // getClass() throws NullPointerException for a null dispatcher before its listener
                // field b is read.
                eventDispatcher.getClass();
                int i = Util.a;
                eventDispatcher.b.v((DecoderCounters) this.second);
                return;
            case 4:
                zo_2.b((zo_2) this.first, (IronSourceError) this.second);
                return;
            case 5:
                io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.first;
                o_2 sdkVersion = (o_2) this.second;
                // This mirrors the dist.json handling elsewhere in this package, but here a null
                // value and a non-null value both concern "sdk-version.json".
                if (sdkVersion == null) {
                    io.sentry.cache.c_2.a(cache.a, ".options-cache", "sdk-version.json");
                    return;
                } else {
                    cache.h(sdkVersion, "sdk-version.json");
                    return;
                }
            case 6:
                // Glide.with(activity) ties the request to the activity's lifecycle. binding and
                // its posterImage must already be set when this runs.
                int i2 = MovieDetailsActivity.MODE;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.first;
                movieDetailsActivity.getClass();
                com.bumptech.glide.Glide.with(movieDetailsActivity).load((String) this.second).into(movieDetailsActivity.binding.posterImage);
                return;
            default:
                // Toast duration 1 is Toast.LENGTH_LONG. requireActivity() throws
                // IllegalStateException if the fragment is detached by the time this runs, and a
                // null message appears as "Erro: null".
                Toast.makeText(((MovieDetailFragment) this.first).requireActivity(), "Erro: " + ((IOException) this.second).getMessage(), 1).show();
                return;
        }
    }
}
