package app.di3;

import com.milevan.data.local.EasyPlexDatabase;
import com.ibm.icu.util.m_2;
import dao.DaoFive;

/**
 * Supplies the DAO from the database provider's current instance. It is looked up anew on every
 * call.
 */
public final class DaoFiveProvider implements mp.e_2 {
   public final kr.a_2<EasyPlexDatabase> databaseProvider;
   public final AppProvidersModule module;

   public DaoFiveProvider(AppProvidersModule module, kr.a_2<EasyPlexDatabase> databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
   }

   @Override
   public final Object get() {
      EasyPlexDatabase database = databaseProvider.get();
      DaoFive dao = database.daoFive();
      m_2.e(dao);
      return dao;
   }
}
