/*
 * RxJava observer that, for each UserAuthInfo it receives, refreshes the device screen of the
 * UserDevicesManagement it was built with. It sets a flag saying whether the account's device
 * count is within the configured limit, then hands the device list to the screen's adapter.
 * Subscription, errors and completion are ignored.
 */
package app.subscriber;

import android.content.Context;

import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.devices.DevicesAdapter;
import com.milevan.ui.devices.UserDevicesManagement;

import app.model2.DeviceInfo;
import app.paging2.FavoriteRepository;
import app.util3.DeviceUtils;

import java.util.List;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class DevicesSubscriber implements Observer {
  public final UserDevicesManagement devices;

  public DevicesSubscriber(UserDevicesManagement devicesActivity) {
    this.devices = devicesActivity;
  }

  @Override
  public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {}

  @Override
  public final void onNext(Object paramObject) {
    UserAuthInfo userAuthInfo = (UserAuthInfo)paramObject;
    UserDevicesManagement devicesActivity = devices;
    int i = devicesActivity.settingsManager.getSettings().getPlanType();
    boolean bool = true;
    // Only plan type 1 runs this check: a device id equal to the text "null" returns before the
    // limit flag or the adapter are touched.
    if (i == 1) {
      DeviceUtils.getDeviceId(devicesActivity);
      if (DeviceUtils.getDeviceId(devicesActivity).equals("null"))
        return;
      Context context2 = devicesActivity.getApplicationContext();
      // was a billing client builder (not served) given a listener and never started
    } 
    // The limit is inclusive: with a limit of 3, three devices keep the flag true and four set it
    // false.
    if (userAuthInfo.getDevices().size() > devicesActivity.settingsManager.getSettings().getUsersDevicesLimit())
      bool = false; 
    devicesActivity.binding.devicesLimit.set(bool);
    DevicesAdapter devicesAdapter = devicesActivity.devicesAdapter;
    List<DeviceInfo> list = userAuthInfo.getDevices();
    FavoriteRepository favoriteRepository = devicesActivity.favoriteRepository;
    // The adapter's fields are assigned directly, so it shares the same list reference, and
    // notifyDataSetChanged then redraws every row.
    devicesAdapter.devices = list;
    devicesAdapter.activity = devicesActivity;
    devicesAdapter.favoriteRepository = favoriteRepository;
    devicesAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onComplete() {}

  @Override
  public final void onError(@NotNull Throwable paramThrowable) {}
}
