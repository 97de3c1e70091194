package app.di3;

import com.milevan.data.local.EasyPlexDatabase;
import com.ibm.icu.util.m_2;
import dao.DaoThree;

/**
 * Returns the DAO from whichever database the provider supplies. The DAO is fetched again on every
 * call.
 */
public final class DaoThreeProvider implements mp.e_2 {
   public final kr.a_2<EasyPlexDatabase> databaseProvider;
   public final AppProvidersModule module;

   public DaoThreeProvider(AppProvidersModule module, kr.a_2<EasyPlexDatabase> databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
   }

   @Override
   public final Object get() {
      EasyPlexDatabase database = databaseProvider.get();
      DaoThree dao = database.daoThree();
      m_2.e(dao);
      return dao;
   }
}
