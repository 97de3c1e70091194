/*
 * Dagger factory that returns a new WeakReferenceHolder from every get call, after
 * module.getClass() checks module for null.
 */
package app.di3;

import app.ref.WeakReferenceHolder;

public final class WeakReferenceHolderProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;

	public WeakReferenceHolderProvider(AppProvidersModule module, int id) {
		this.module = module;
	}

	@Override
	public WeakReferenceHolder get() {
		module.getClass();
		return new WeakReferenceHolder();
	}
}
