package app.di3;

import com.milevan.data.local.EasyPlexDatabase;
import com.ibm.icu.util.m_2;
import dao.DaoSix;

/**
 * Exposes one DAO of the database. Each call asks the database provider again for the database.
 */
public final class DaoSixProvider implements mp.e_2 {
   public final kr.a_2<EasyPlexDatabase> databaseProvider;
   public final AppProvidersModule module;

   public DaoSixProvider(AppProvidersModule module, kr.a_2<EasyPlexDatabase> databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
   }

   @Override
   public final Object get() {
      EasyPlexDatabase database = databaseProvider.get();
      DaoSix dao = database.daoSix();
      m_2.e(dao);
      return dao;
   }
}
