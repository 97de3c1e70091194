package app.di3;

import com.milevan.data.local.EasyPlexDatabase;
import com.ibm.icu.util.m_2;
import dao.DaoOne;

/**
 * Exposes one DAO of the database. Each call asks the database provider again, so that provider's
 * scoping decides reuse.
 */
public final class DaoOneProvider implements mp.e_2 {
   public final kr.a_2<EasyPlexDatabase> databaseProvider;
   public final AppProvidersModule module;

   public DaoOneProvider(AppProvidersModule module, kr.a_2<EasyPlexDatabase> databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
   }

   @Override
   public final Object get() {
      EasyPlexDatabase database = databaseProvider.get();
      DaoOne dao = database.daoOne();
      m_2.e(dao);
      return dao;
   }
}
