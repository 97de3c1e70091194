package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ibm.icu.util.m_2;

/**
 * Each call returns a new editor on the "Preferences" file. Changes take effect only when the
 * caller commits or applies them.
 */
public final class SharedPrefsEditorProvider implements mp.e_2 {
	public final AppProvidersModule module;
	public final kr.a_2<Application> applicationProvider;

	public SharedPrefsEditorProvider(
			AppProvidersModule module, kr.a_2<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public SharedPreferences.Editor get() {
		Application app = applicationProvider.get();
		module.getClass();
		SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		m_2.e(editor);
		return editor;
	}
}
