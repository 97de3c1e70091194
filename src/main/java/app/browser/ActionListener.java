package app.browser;

import com.applovin.impl.tl_2;
import com.milevan.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment;
import com.mobilefuse.sdk.MobileFuseBannerAd;
import com.mobilefuse.sdk.internal.AdRefresher;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

import java.util.List;

import dialog.BaseAlertDialog;

/**
 * captured must be the type the invoked method casts to. kind is read only in accept.
 */
public final class ActionListener implements io.reactivex.functions.Consumer, s.a_2, com.criteo.publisher.s_2.a_2,
        AdRefresher.Listener, Executable {

    public final Object captured;
    public final int kind;

    public ActionListener(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            // kind 0: captured is a BookmarkAdapter and value is the list it shows.
            case 0:

                ((BookmarkAdapter) this.captured).submitList(((List) value));
                return;
            // Any other kind treats value as a dialog event. Only a negative-button click on the
            // dialog tagged custom_battery_dialog acts; a null tag or any other event is ignored.
            default:
                BaseAlertDialog.Event event = (BaseAlertDialog.Event) value;
                BehaviorSettingsFragment fragment = (BehaviorSettingsFragment) this.captured;
                String dialogTag = event.dialogTag;
                if (dialogTag != null && dialogTag.equals("custom_battery_dialog") && event.type == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                    fragment.onCustomBatteryDialogNegative();
                }

        }
    }

    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.r1((com.criteo.publisher.s_2) this.captured);
    }

    @Override
    public void onAdRefresh() {
        MobileFuseBannerAd.b((MobileFuseBannerAd) this.captured);
    }

    @Override
    public Object apply(Object value) {
        return com.applovin.impl.sdk.ad.b_2.X((com.applovin.impl.sdk.ad.b_2) this.captured, (tl_2) value);
    }

    @Override
    public void execute(Object value) {
        io.bidmachine.b_2.d_2.a((BMError) this.captured, (AdProcessCallback) value);

    }


}
