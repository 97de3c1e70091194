/*
 * Keeps notifications as one JSON array of string maps in SharedPreferences rather than in Room,
 * so every read parses the whole value with Gson and every write rewrites all of it.
 * getNotifications turns the preference change listener into an RxJava stream, so add, remove and
 * clear all reach subscribers.
 */
package app.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** The received notifications, kept as a JSON list under "notifications" in the app preferences. */
public final class NotificationDao {
    public static final String KEY = "notifications";

    final SharedPreferences preferences;

    public NotificationDao(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored records, then again after each change, as a database query follows its table. */
    public Observable<List<Object>> getNotifications() {
        return Observable.create(emitter -> {
            // Without preferences it emits a single empty list and never completes.
            if (preferences == null) {
                emitter.onNext(new ArrayList<>());
                return;
            }
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
                // Only this key matters; clear() removes it, which still fires the listener and
                // yields an empty list.
                if (KEY.equals(key)) emitter.onNext(new ArrayList<>(list()));
            };
            preferences.registerOnSharedPreferenceChangeListener(listener);
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
            emitter.onNext(new ArrayList<>(list()));
        });
    }

    /** The stored records, newest first: maps of tmdb, type, title, body, image, time. */
    public List<Map<String, String>> list() {
        String json = preferences.getString(KEY, null);
        List<Map<String, String>> stored = json == null ? null
                : new Gson().fromJson(json, new TypeToken<List<Map<String, String>>>() { }.getType());
        // A missing key or a JSON null gives a new empty list, so callers can add to the result
        // either way.
        return stored == null ? new ArrayList<>() : stored;
    }

    /**
     * Scans every record; tmdb must not be null.
     */
    public boolean has(String tmdb) {
        for (Map<String, String> record : list()) {
            if (tmdb.equals(record.get("tmdb"))) return true;
        }
        return false;
    }

    public void add(Map<String, String> record) {
        List<Map<String, String>> records = list();
        // Inserting at index 0 keeps the newest record first.
        records.add(0, record);
        preferences.edit().putString(KEY, new Gson().toJson(records)).apply();
    }

    public void remove(String tmdb) {
        List<Map<String, String>> records = list();
        // Walking backwards means a removal never shifts records still to be checked; every record
        // with this tmdb goes, and a null tmdb removes none but still rewrites the list.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (tmdb != null && tmdb.equals(records.get(i).get("tmdb"))) records.remove(i);
        }
        preferences.edit().putString(KEY, new Gson().toJson(records)).apply();
    }

    public void clear() {
        preferences.edit().remove(KEY).apply();
    }
}
