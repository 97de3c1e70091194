/*
 * Dagger factory that builds the related-media adapter on each get(). It uses a preferences helper
 * that AppProvidersModule makes for the current Application, plus a CastViewModel.
 */
package app.di3;

import android.app.Application;

import app.ui.handlers.RelatedMediaAdapter;
import app.util3.CastViewModel;

/** The related-titles adapter of the details screens, on the stored preferences. */
public final class RelatedMediaAdapterProvider implements dagger.internal.Factory<RelatedMediaAdapter> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public RelatedMediaAdapterProvider(AppProvidersModule module,
			javax.inject.Provider<Application> applicationProvider, int id) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public RelatedMediaAdapter get() {
		// A new preferences helper and a new CastViewModel are made per call, so adapters from
		// this factory share neither instance.
		return new RelatedMediaAdapter(AppProvidersModule.createPreferencesHelper(applicationProvider.get()),
				new CastViewModel());
	}
}
