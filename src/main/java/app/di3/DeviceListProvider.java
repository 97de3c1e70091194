package app.di3;

import app.paging2.AppComponent;
import com.milevan.ui.devices.DeviceList;

public final class DeviceListProvider implements mp.e_2 {
   public final kr.a_2<AppComponent> deviceProvider;
   public final AppProvidersModule module;

   public DeviceListProvider(AppProvidersModule module, kr.a_2<AppComponent> deviceProvider) {
      this.module = module;
      this.deviceProvider = deviceProvider;
   }

   @Override
   public final Object get() {
      // The component is fetched but not used. Each call returns a new DeviceList.
      AppComponent component = deviceProvider.get();
      return new DeviceList();
   }
}
