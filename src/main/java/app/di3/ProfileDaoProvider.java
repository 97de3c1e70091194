/*
 * Dagger factory for the profile DAO. get() pulls the database from the injected provider at call
 * time and returns its profileDao(); nothing is built or cached here.
 */
package app.di3;

import com.milevan.data.local.EasyPlexDatabase;

/** One DAO of the local database. */
public final class ProfileDaoProvider implements dagger.internal.Factory<app.data.ProfileDao> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<EasyPlexDatabase> databaseProvider;

	public ProfileDaoProvider(AppProvidersModule module, javax.inject.Provider<EasyPlexDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public app.data.ProfileDao get() {
		return databaseProvider.get().profileDao();
	}
}
