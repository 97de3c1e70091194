package app.providers;

import app.di3.AppProvidersModule;
import com.milevan.ui.receiver.NetworkChangeReceiver;

/** A new connectivity receiver per call; the selector number is not used. */
public final class NetworkChangeReceiverProvider implements dagger.internal.Factory<NetworkChangeReceiver> {
    public final AppProvidersModule module;

    public NetworkChangeReceiverProvider(AppProvidersModule module, int id) {
        this.module = module;
    }

    @Override
    public NetworkChangeReceiver get() {
        return new NetworkChangeReceiver();
    }
}
