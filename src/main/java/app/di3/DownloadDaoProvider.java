/*
 * Supplies the download DAO by asking the injected database for it.
 */
package app.di3;

import com.milevan.data.local.EasyPlexDatabase;

/** One DAO of the local database. */
public final class DownloadDaoProvider implements dagger.internal.Factory<app.data.DownloadDao> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<EasyPlexDatabase> databaseProvider;

	public DownloadDaoProvider(AppProvidersModule module, javax.inject.Provider<EasyPlexDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public app.data.DownloadDao get() {
		// The database is fetched from its provider on each call, so the DAO comes from whichever
		// database instance that provider returns.
		return databaseProvider.get().downloadDao();
	}
}
