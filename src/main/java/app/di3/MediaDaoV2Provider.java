/*
 * Dagger factory for the media DAO. get() pulls the database from the injected provider at call
 * time and returns its mediaDaoV2(); nothing is built or cached here.
 */
package app.di3;

import com.milevan.data.local.EasyPlexDatabase;

/** One DAO of the local database. */
public final class MediaDaoV2Provider implements dagger.internal.Factory<app.data.MediaDaoV2> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<EasyPlexDatabase> databaseProvider;

	public MediaDaoV2Provider(AppProvidersModule module, javax.inject.Provider<EasyPlexDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public app.data.MediaDaoV2 get() {
		return databaseProvider.get().mediaDaoV2();
	}
}
