package app.di3;

import adapter.SourceAdapter;
import source.SourceData;

/**
 * Wraps the injected source data in a new adapter on every call. Adapters are not reused.
 */
public final class SourceAdapterProvider implements mp.e_2 {
   public final kr.a_2<SourceData> adapterProvider;
   public final AppProvidersModule module;

   public SourceAdapterProvider(AppProvidersModule module, kr.a_2<SourceData> adapterProvider) {
      this.module = module;
      this.adapterProvider = adapterProvider;
   }

   @Override
   public final Object get() {
      SourceData source = adapterProvider.get();
      return new SourceAdapter(source);
   }
}
