package app.di3;

import com.milevan.data.local.EasyPlexDatabase;

import com.ibm.icu.util.m_2;

import daos.MediaDao;

public final class MediaDaoProvider implements mp.e_2 {
	public final AppProvidersModule module;
	public final kr.a_2<EasyPlexDatabase> databaseProvider;

	public MediaDaoProvider(
			AppProvidersModule module, mp.i_2 databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public MediaDao get() {
		EasyPlexDatabase db = databaseProvider.get();
		module.getClass();
		// Takes MediaDao from db.d() on each call; DatabaseDaoProvider uses db.j() for MediaDaoV2
		// instead.
		MediaDao dao = db.d();
		m_2.e(dao);
		return dao;
	}
}
