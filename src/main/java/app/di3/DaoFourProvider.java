package app.di3;

import com.milevan.data.local.EasyPlexDatabase;
import com.ibm.icu.util.m_2;
import dao.DaoFour;

/**
 * Supplies the DAO from the database provider's current instance. It is looked up anew on every
 * call.
 */
public final class DaoFourProvider implements mp.e_2 {
   public final kr.a_2<EasyPlexDatabase> databaseProvider;
   public final AppProvidersModule module;

   public DaoFourProvider(AppProvidersModule module, kr.a_2<EasyPlexDatabase> databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
   }

   @Override
   public final Object get() {
      EasyPlexDatabase database = databaseProvider.get();
      DaoFour dao = database.daoFour();
      m_2.e(dao);
      return dao;
   }
}
