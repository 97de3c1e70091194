/*
 * Scans the device's network interfaces and returns true as soon as an interface name contains
 * "tun", "ppp" or "pptp", otherwise false.
 */
package app.di3;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Iterator;

public final class VpnDetectionProvider implements dagger.internal.Factory {
   public final AppProvidersModule module;

   public VpnDetectionProvider(AppProvidersModule module, javax.inject.Provider<android.app.Application> applicationProvider) {
      this.module = module;
   }

   // Reports whether a network interface name looks like a VPN tunnel.
   @Override
   public final Object get() {
      try {
         // Collections.list copies the interface enumeration into a list before iterating.
         Iterator<NetworkInterface> iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
         String name = "";
         while (iterator.hasNext()) {
            NetworkInterface networkInterface = iterator.next();
            if (networkInterface.isUp()) {
               // Only interfaces reported as up update name; for example an up "tun0" sets name to
               // "tun0", which contains "tun" and returns true.
               name = networkInterface.getName();
            }
            if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
               return true;
            }
         }
      } catch (SocketException e) {
         // If the interfaces cannot be read, the error is printed and the method falls through to
         // false.
         e.printStackTrace();
      }
      return false;
   }
}
