/*
 * Wraps the SourceData from the injected provider in a new SourceAdapter on every call, fetching
 * the SourceData once per get().
 */
package app.di3;

import adapter.SourceAdapter;
import source.SourceData;

public final class SourceAdapterProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<SourceData> adapterProvider;
   public final AppProvidersModule module;

   public SourceAdapterProvider(AppProvidersModule module, javax.inject.Provider<SourceData> adapterProvider) {
      this.module = module;
      this.adapterProvider = adapterProvider;
   }

   @Override
   public final Object get() {
      SourceData source = adapterProvider.get();
      return new SourceAdapter(source);
   }
}
