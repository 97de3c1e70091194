/*
 * Exposes the DaoFour accessor of the injected EasyPlexDatabase to Dagger, asking the database
 * provider for its database on each get() call.
 */
package app.di3;

import com.milevan.data.local.EasyPlexDatabase;
import dagger.internal.Preconditions;
import dao.DaoFour;

public final class DaoFourProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<EasyPlexDatabase> databaseProvider;
   public final AppProvidersModule module;

   public DaoFourProvider(AppProvidersModule module, javax.inject.Provider<EasyPlexDatabase> databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
   }

   @Override
   public final Object get() {
      EasyPlexDatabase database = databaseProvider.get();
      DaoFour dao = database.daoFour();
      // Dagger's check throws if the database hands back a null DAO, so callers never receive
      // null.
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }
}
