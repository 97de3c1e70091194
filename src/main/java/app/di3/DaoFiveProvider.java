/*
 * Exposes the DaoFive accessor of the injected EasyPlexDatabase to Dagger, asking the database
 * provider for its database on each get() call.
 */
package app.di3;

import com.milevan.data.local.EasyPlexDatabase;
import dagger.internal.Preconditions;
import dao.DaoFive;

public final class DaoFiveProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<EasyPlexDatabase> databaseProvider;
   public final AppProvidersModule module;

   public DaoFiveProvider(AppProvidersModule module, javax.inject.Provider<EasyPlexDatabase> databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
   }

   @Override
   public final Object get() {
      EasyPlexDatabase database = databaseProvider.get();
      DaoFive dao = database.daoFive();
      // Dagger's check throws if the database hands back a null DAO, so callers never receive
      // null.
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }
}
