/*
 * Dagger factory that returns a new NetworkState from every get call, after module.getClass()
 * checks module for null.
 */
package app.di3;

import network.NetworkState;

public final class NetworkStateProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;

	public NetworkStateProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public NetworkState get() {
		module.getClass();
		return new NetworkState();
	}
}
