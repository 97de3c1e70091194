package app.di3;

import app.ref.WeakReferenceHolder;

/**
 * Returns a new WeakReferenceHolder on every call; nothing is shared.
 */
public final class AdSessionProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;

	public AdSessionProvider(AppProvidersModule module, int id) {
		this.module = module;
	}

	@Override
	public WeakReferenceHolder get() {
		module.getClass();
		return new WeakReferenceHolder();
	}
}
