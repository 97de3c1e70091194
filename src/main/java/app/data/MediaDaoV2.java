/*
 * Anime favourites under their own kind "anime", kept apart from MediaDao's "favorite" rows and
 * keyed by the anime's id.
 */
package app.data;

import androidx.room.Dao;

import com.milevan.data.local.StoredItemDao;
import com.milevan.data.local.entity.Animes;

/** Animes kept in the local favourites list. */
@Dao
public abstract class MediaDaoV2 extends StoredItemDao {

    static final String KIND = "anime";

    public void saveAnime(Animes anime) {
        store(KIND, anime.getId(), null, null, anime);
    }

    public void deleteAnime(Animes anime) {
        remove(KIND, anime.getId());
    }

    /**
     * True when at least one row has this id; isInWatchlist and isFavorite give the same answer.
     */
    public boolean hasAnime(int id) {
        return count(KIND, String.valueOf(id)) > 0;
    }

    public boolean isInWatchlist(int id) {
        return hasAnime(id);
    }

    public boolean isFavorite(int id) {
        return hasAnime(id);
    }

    public androidx.lifecycle.LiveData<java.util.List<Animes>> getAnimes() {
        return decodeAll(watchAll(KIND), Animes.class);
    }

    public void deleteAll() {
        clear(KIND);
    }
}
