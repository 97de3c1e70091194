package app.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.milevan.data.local.StoredItemDao;
import com.milevan.data.local.entity.History;

/**
 * The watch history: one entry per media id and type ("0" movie, "1" series, "anime"), also found by
 * its last episode id.
 */
@Dao
public abstract class HistoryDao extends StoredItemDao {

    static final String KIND = "history";

    public void saveHistory(History history) {
        // The movie screens write the id and the server's type ("movie"), the player the same id and
        // its own type ("0"): both are one entry, which opens as a movie.
        String type = "movie".equals(history.type) ? "0" : String.valueOf(history.type);
        if (history.mediaType == null) history.mediaType = type;
        store(KIND, history.id, type, String.valueOf(history.episodeId), history);
    }

    public LiveData<History> getHistory(int mediaId, String type) {
        return decode(watch(KIND, String.valueOf(mediaId), type), History.class);
    }

    public LiveData<History> getHistoryLive(int episodeId) {
        return decode(watchByRef(KIND, String.valueOf(episodeId)), History.class);
    }

    public void deleteHistory(History history) {
        remove(KIND, history.id);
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
