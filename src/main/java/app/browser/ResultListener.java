package app.browser;

import androidx.fragment.app.Fragment;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.applovin.impl.bi_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.tl_2;
import com.applovin.impl.zh_2;
import com.milevan.R;
import com.milevan.ui.downloadmanager.ui.browser.BrowserActivity;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;
import com.paypal.pyplcheckout.data.repositories.featureflag.OnSdkFeaturesQueryComplete;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;
import io.sentry.b2_2;
import io.sentry.h0_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import settings.BrowserSettingsFragment;

/**
 * target must be the type the invoked method casts to. kind is read only in accept.
 */
public final class ResultListener implements io.reactivex.functions.Consumer, ApsAsyncUtil.ApsExecutionListener, zh_2.a_2, s.a_2,
        com.criteo.publisher.s_2.a_2, BinarySearchSeeker.SeekTimestampConverter, OnSdkFeaturesQueryComplete, Executable, b2_2 {
    public final int kind;

    public final Object target;

    public ResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void c(h0_2 scope) {
        // The scope's user is stored in the AtomicReference held as target. A later call
        // overwrites it.
        io.sentry.protocol.a0_2 user = scope.getUser();
        ((AtomicReference) this.target).set(user);
    }

    @Override
    public void complete() {
        ((MainPaysheetViewModel) this.target).proceedToLogin();
    }

    @Override
    public zh_2 a() {
        return bi_2.b_2.b((o8_2) this.target);
    }

    @Override
    public long a(long timeUs) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        // timeUs is multiplied before dividing by 1000000: 500000 with metadata.e = 44100 gives
        // 22050. Util.l then applies bounds 0 and metadata.j - 1. The long product must not
        // overflow.
        return Util.l(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L);
    }

    @Override
    public void execute(Object value) {
        io.bidmachine.b_2.d_2.b((BMError) this.target, (AdProcessCallback) value);
    }


    @Override
    public void onExecutionCompleted(ApsResult apsResult, Object registration) {
        Aps.a((ApsInitializationListener) this.target, apsResult, (AdRegistration) registration);
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            // kind 0: value is the bookmark list for a BookmarksActivity.
            case 0:
                ((BookmarksActivity) this.target).showBookmarks(((List) value));
                return;
            case 7: {
                // kind 7: only the hide-menu-icon preference key rebuilds the options menu, and
                // other keys are ignored. A null key throws.
                String key = (String) value;
                Fragment fragment = (BrowserSettingsFragment) this.target;
                if (key.equals(fragment.getString(R.string.pref_key_browser_hide_menu_icon))) {
                    fragment.requireActivity().invalidateOptionsMenu();
                }
                return;
            }
            default: {
                // Any other kind stores the Boolean and always rebuilds the options menu, even
                // when the value is unchanged.
                Boolean flag = (Boolean) value;
                BrowserActivity activity = (BrowserActivity) this.target;
                activity.menuVisible = flag;
                activity.invalidateOptionsMenu();
            }
        }
    }

    @Override
    public Object apply(Object value) {
        return com.applovin.impl.sdk.ad.b_2.A((com.applovin.impl.sdk.ad.b_2) this.target, (tl_2) value);
    }

    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.j((com.criteo.publisher.s_2) this.target);
    }
}
