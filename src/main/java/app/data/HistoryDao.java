package app.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.milevan.data.local.StoredItemDao;
import com.milevan.data.local.entity.History;

/**
 * The watch history: one entry per media and type ("0" movie, "1" series/anime...), also found by
 * its last episode id.
 */
@Dao
public abstract class HistoryDao extends StoredItemDao {

    static final String KIND = "history";

    public void saveHistory(History history) {
        store(KIND, String.valueOf(history.mediaId), String.valueOf(history.type),
                String.valueOf(history.episodeId), history);
    }

    public LiveData<History> getHistory(int mediaId, String type) {
        return decode(watch(KIND, String.valueOf(mediaId), type), History.class);
    }

    public LiveData<History> getHistoryLive(int episodeId) {
        return decode(watchByRef(KIND, String.valueOf(episodeId)), History.class);
    }

    public void deleteHistory(History history) {
        remove(KIND, String.valueOf(history.mediaId));
    }

    public void deleteHistory(String mediaId) {
        remove(KIND, mediaId);
    }

    public void deleteAllHistory() {
        clear(KIND);
    }

    public androidx.lifecycle.LiveData<java.util.List<History>> getAllHistory() {
        return decodeAll(watchAll(KIND), History.class);
    }
}
