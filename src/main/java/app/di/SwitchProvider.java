/*
 * Dagger factory where id 0 yields the first locale of the adjusted default locale list, or null
 * when that list is empty, and any other id creates a new NetworkChangeReceiver.
 */
package app.di;

import androidx.core.os.LocaleListCompat;

import com.milevan.ui.receiver.NetworkChangeReceiver;


import app.di3.AppProvidersModule;

public final class SwitchProvider implements dagger.internal.Factory {
    public final int id;
    public final Object module;

    public SwitchProvider(Object module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                ((ShowAdapter) this.module).getClass();
                // The list is read on each get() and not cached, so a locale change is seen on the
                // next call.
                LocaleListCompat locales = LocaleListCompat.getAdjustedDefault();
                // An empty locale list yields no locale
                if (locales.isEmpty()) {
                    locales = null;
                }
                return locales != null ? locales.get(0) : null;
            default:
                ((AppProvidersModule) this.module).getClass();
                return new NetworkChangeReceiver();
        }
    }
}
