/*
 * Provides the MediaDao from the database that databaseProvider supplies, throwing
 * NullPointerException if the DAO is null.
 */
package app.di3;

import com.milevan.data.local.EasyPlexDatabase;

import dagger.internal.Preconditions;

import app.data.MediaDao;

public final class MediaDaoProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<EasyPlexDatabase> databaseProvider;

	public MediaDaoProvider(
			AppProvidersModule module, javax.inject.Provider databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public MediaDao get() {
		EasyPlexDatabase db = databaseProvider.get();
		module.getClass();
		MediaDao dao = db.mediaDao();
		Preconditions.checkNotNullFromProvides(dao);
		return dao;
	}
}
