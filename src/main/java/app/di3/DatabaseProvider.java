package app.di3;

import android.app.Application;

import androidx.room.n_2;
import androidx.room.o_2;

import com.milevan.data.local.EasyPlexDatabase;

import app.ui.filemanager.Migrations;

public final class DatabaseProvider implements mp.e_2 {
	public final AppProvidersModule module;
	public final kr.a_2<Application> applicationProvider;

	public DatabaseProvider(
			AppProvidersModule module, kr.a_2<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public EasyPlexDatabase get() {
		Application app = applicationProvider.get();
		module.getClass();
		// Opens the named database file with every migration in Migrations.ALL. Each call builds a
		// separate database instance.
		o_2.a_2 builder = n_2.a(app, EasyPlexDatabase.class, "easyplex.db");
		builder.j = true;
		builder.a(Migrations.ALL);
		builder.l = false;
		builder.m = true;
		return (EasyPlexDatabase) builder.b();
	}
}
