/*
 * Builds the app's Room database with a fixed file name on each get call, with main-thread queries
 * allowed and every migration in Migrations.ALL registered.
 */
package app.di3;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.milevan.data.local.EasyPlexDatabase;

import app.ui.filemanager.Migrations;

public final class DatabaseProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public DatabaseProvider(
			AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public EasyPlexDatabase get() {
		Application app = applicationProvider.get();
		module.getClass();
		RoomDatabase.Builder<EasyPlexDatabase> builder = Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db");
		// Without this call, Room throws IllegalStateException for queries run on the main thread.
		builder.allowMainThreadQueries();
		builder.addMigrations(Migrations.ALL);
		// When no registered migration covers an upgrade, and on any downgrade, Room drops and
		// recreates the tables instead of failing to open, so the stored data is lost.
		builder.fallbackToDestructiveMigration();
		builder.fallbackToDestructiveMigrationOnDowngrade();
		return builder.build();
	}
}
