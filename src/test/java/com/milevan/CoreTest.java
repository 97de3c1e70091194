/*
 * Checks two kinds of storage the app's jobs rest on. RemoteConfig fetched from the server is
 * written by AppPreferences into the "Preferences" shared-preferences file and read back. MediaDao
 * on an in-memory Room EasyPlexDatabase saves, finds and deletes a favourite by id.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.milevan.data.local.EasyPlexDatabase;
import com.milevan.data.local.entity.Media;

import org.junit.Test;
import org.junit.runner.RunWith;

import api.ApiClient;
import app.data.MediaDao;
import app.settings.RemoteConfig;
import prefs.AppPreferences;

/** The rules the jobs rest on: settings from the server kept in preferences, the local favourites. */
@RunWith(AppRunner.class)
public class CoreTest {

	private final Context context = ApplicationProvider.getApplicationContext();

	@Test
	public void settingsFromTheServerAreStoredAndReadBack() {
		RemoteConfig fetched = ApiClient.getService().getSettings("code").blockingFirst();
		SharedPreferences file = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		new AppPreferences(file).saveSettings(fetched);

		// A second AppPreferences over the same file shows the values come from storage, not from
		// the first object.
		RemoteConfig stored = new AppPreferences(file).getSettings();
		assertEquals("Streaming", stored.getAppName());
		assertEquals(fetched.getSplashImage(), stored.getSplashImage());
		assertEquals(fetched.getAllowGuests(), stored.getAllowGuests());
	}

	@Test
	public void localFavouritesRoundTrip() {
		// In memory, so nothing outlives the test; main-thread queries are allowed because the DAO
		// is called directly from the test thread.
		EasyPlexDatabase db = Room.inMemoryDatabaseBuilder(context, EasyPlexDatabase.class)
				.allowMainThreadQueries().build();
		MediaDao dao = db.mediaDao();
		Media media = new Media();
		media.id = "42";
		media.setTitle("Harbor");

		dao.saveMedia(media);
		// The entity's id is the string "42", yet isFavorite is asked with the number 42, and the
		// two are expected to match.
		assertTrue(dao.isFavorite(42));
		assertFalse(dao.isFavorite(43));
		dao.deleteMedia(media);
		assertFalse(dao.isFavorite(42));
		db.close();
	}
}
