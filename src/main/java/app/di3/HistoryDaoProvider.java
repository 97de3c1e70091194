/*
 * Dagger factory for the history DAO. get() pulls the database from the injected provider at call
 * time and returns its historyDao(); nothing is built or cached here.
 */
package app.di3;

import com.milevan.data.local.EasyPlexDatabase;

/** One DAO of the local database. */
public final class HistoryDaoProvider implements dagger.internal.Factory<app.data.HistoryDao> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<EasyPlexDatabase> databaseProvider;

	public HistoryDaoProvider(AppProvidersModule module, javax.inject.Provider<EasyPlexDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public app.data.HistoryDao get() {
		return databaseProvider.get().historyDao();
	}
}
