/*
 * Supplies a new DeviceList, built with no arguments, each time it is asked.
 */
package app.di3;

import app.paging2.AppComponent;
import com.milevan.ui.devices.DeviceList;

public final class DeviceListProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<AppComponent> deviceProvider;
   public final AppProvidersModule module;

   public DeviceListProvider(AppProvidersModule module, javax.inject.Provider<AppComponent> deviceProvider) {
      this.module = module;
      this.deviceProvider = deviceProvider;
   }

   @Override
   public final Object get() {
      // Fetching the AppComponent first means its provider runs before the DeviceList is created.
      AppComponent component = deviceProvider.get();
      return new DeviceList();
   }
}
