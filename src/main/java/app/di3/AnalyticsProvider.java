/*
 * Dagger factory that returns a new Analytics from every get call, after module.getClass() checks
 * module for null.
 */
package app.di3;

import analytics.Analytics;

public final class AnalyticsProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;

	public AnalyticsProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public Analytics get() {
		module.getClass();
		return new Analytics();
	}
}
