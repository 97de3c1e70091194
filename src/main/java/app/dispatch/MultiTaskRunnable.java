/*
 * Defers one of eleven two-argument tasks as a Runnable. The constructor stores kind and two
 * objects, and run() casts them to the types the selected branch expects. Most branches forward to
 * a static helper. Kind 9 handles a cached uuid file inline, and the default updates a movie
 * detail screen.
 */
package app.dispatch;

import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.applovin.impl.mg;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.inmobi.media.k6_2;
import com.ironsource.ak_2;
import com.ironsource.kk_2;
import com.ironsource.q5_2;
import com.ironsource.ut_2;
import com.ironsource.yj_2;
import com.ironsource.zo_2;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

import ads.MovieDetailFragment;
import ads.MovieFetchTask;

/** Runs the two-argument task selected by {@code kind}. */
public final class MultiTaskRunnable implements Runnable {

    public final int kind;

    /**
     * Cast per branch: for example, kind 3 expects an ImageView here and kind 6 an init listener.
     */
    public final Object first;

    public final Object second;

    public MultiTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind outside 0 to 9 reaches the movie rating branch, so the two objects must then be
        // a MovieDetailFragment and a String.
        switch (this.kind) {
            case 0:
                k6_2.a((k6_2) this.first, (com.inmobi.media.b2_2) this.second);
                return;
            case 1:
                ApsAsyncUtil.d((ApsAsyncUtil.ApsReturnRunnable) this.first, (ApsAsyncUtil.ApsExecutionListener) this.second);
                return;
            case 2:
                mg.e((mg) this.first, (String) this.second);
                return;
            case 3:
                // The helper takes the Uri first and the view second, the reverse of how they are
                // stored.
                ImageView imageView = (ImageView) this.first;
                ImageViewUtils.e((Uri) this.second, imageView);
                return;
            case 4:
                LoginButton.b((LoginButton) this.first, (FetchedAppSettings) this.second);
                return;
            case 5:
                ak_2.u((ak_2) this.first, (LevelPlayInterstitialAdListener) this.second);
                return;
            case 6:
                kk_2.b((LevelPlayInitListener) this.first, (yj_2) this.second);
                return;
            case 7:
                q5_2.H((q5_2) this.first, (ut_2) this.second);
                return;
            case 8:
                zo_2.c((zo_2) this.first, (RewardedAd) this.second);
                return;
            case 9:
                io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.first;
                String uuid = (String) this.second;
                // Both paths target proguard-uuid.json. A null uuid goes to c_2.a together with
                // the cache's a field and the .options-cache folder, while a non-null uuid is
                // passed to the cache's h method.
                if (uuid == null) {
                    io.sentry.cache.c_2.a(cache.a, ".options-cache", "proguard-uuid.json");
                    return;
                } else {
                    cache.h(uuid, "proguard-uuid.json");
                    return;
                }
            default:
                // Shows the age rating badge with its description and color, or hides it for unknown ratings.
                MovieFetchTask.showAgeRating((MovieDetailFragment) this.first, (String) this.second);
                return;
        }
    }
}
