/*
 * Provides the MediaDaoV2 from the database that databaseProvider supplies; each get call asks
 * that database for the DAO again.
 */
package app.di3;

import com.milevan.data.local.EasyPlexDatabase;

import dagger.internal.Preconditions;

import app.data.MediaDaoV2;

public final class DatabaseDaoProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<EasyPlexDatabase> databaseProvider;

	public DatabaseDaoProvider(
			AppProvidersModule module, javax.inject.Provider<EasyPlexDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public MediaDaoV2 get() {
		// The database is obtained before module is null-checked.
		EasyPlexDatabase db = databaseProvider.get();
		module.getClass();
		MediaDaoV2 dao = db.mediaDaoV2();
		// Throws NullPointerException if the database returns a null DAO.
		Preconditions.checkNotNullFromProvides(dao);
		return dao;
	}
}
