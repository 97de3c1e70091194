package app.di3;

import com.milevan.data.local.EasyPlexDatabase;

import com.ibm.icu.util.m_2;

import daos.MediaDaoV2;

/**
 * Takes MediaDaoV2 from db.j() on each call. The database comes from databaseProvider.
 */
public final class DatabaseDaoProvider implements mp.e_2 {
	public final AppProvidersModule module;
	public final kr.a_2<EasyPlexDatabase> databaseProvider;

	public DatabaseDaoProvider(
			AppProvidersModule module, kr.a_2<EasyPlexDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public MediaDaoV2 get() {
		EasyPlexDatabase db = databaseProvider.get();
		module.getClass();
		MediaDaoV2 dao = db.j();
		m_2.e(dao);
		return dao;
	}
}
