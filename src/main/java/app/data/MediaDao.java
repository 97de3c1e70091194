/*
 * Favourites stored through StoredItemDao under kind "favorite", keyed by id; media rows carry
 * their type and series rows carry "serie" in the same slot. All four membership checks count rows
 * for one id, and getFavorites decodes every row of the kind as Media, series rows included.
 */
package app.data;

import androidx.room.Dao;

import com.milevan.data.local.StoredItemDao;
import com.milevan.data.local.entity.Media;

/** Movies and series kept in the local favourites list (watchlist). */
@Dao
public abstract class MediaDao extends StoredItemDao {

    static final String KIND = "favorite";

    public void saveMedia(Media media) {
        store(KIND, media.getId(), null, media.getType(), media);
    }

    public void deleteMedia(Media media) {
        remove(KIND, media.getId());
    }

    public void addSerie(com.milevan.data.local.entity.Series serie) {
        store(KIND, serie.getId(), null, "serie", serie);
    }

    /**
     * Removes by id alone, so it also drops a Media saved under the same id.
     */
    public void removeSerie(com.milevan.data.local.entity.Series serie) {
        remove(KIND, serie.getId());
    }

    public boolean isFavorite(int id) {
        return count(KIND, String.valueOf(id)) > 0;
    }

    public boolean hasFavorite(int id) {
        return isFavorite(id);
    }

    public boolean isInWatchlist(int id) {
        return isFavorite(id);
    }

    public boolean isAddedWatchList(int id) {
        return isFavorite(id);
    }

    public androidx.lifecycle.LiveData<java.util.List<Media>> getFavorites() {
        return decodeAll(watchAll(KIND), Media.class);
    }

    public void deleteAll() {
        clear(KIND);
    }
}
