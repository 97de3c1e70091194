package app.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/** The received notifications, kept as a JSON list under "notifications" in the app preferences. */
public final class NotificationDao {
    public static final String KEY = "notifications";

    final SharedPreferences preferences;

    public NotificationDao(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Observable<List<Object>> getNotifications() {
        return Observable.fromCallable(() -> {
            String json = preferences == null ? null : preferences.getString(KEY, null);
            Object[] stored = json == null ? null : new Gson().fromJson(json, Object[].class);
            return stored == null ? new ArrayList<Object>() : new ArrayList<>(Arrays.asList(stored));
        });
    }
}
