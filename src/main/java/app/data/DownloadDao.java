/*
 * Keeps downloads as rows of kind "download" in the stored_items table written through
 * StoredItemDao, keyed by the download's id as text. getAll decodes those rows, newest update
 * first, into Download objects. observeAll wraps that read in an RxJava Observable that reads
 * again after each Room invalidation of the table.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.InvalidationTracker;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.milevan.data.local.StoredItem;
import com.milevan.data.local.StoredItemDao;
import com.milevan.data.local.entity.Download;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

/** Downloaded media kept for the downloads screen. */
@Dao
public abstract class DownloadDao extends StoredItemDao {

    /**
     * Separates downloads from the other kinds ("history", "favorite", "anime", "resume") that the
     * sibling DAOs keep in the same table.
     */
    static final String KIND = "download";

    /**
     * Held only to reach its invalidation tracker in observeAll.
     */
    private final RoomDatabase database;

    public DownloadDao(RoomDatabase database) {
        this.database = database;
    }

    public void insert(Download download) {
        store(KIND, String.valueOf(download.id), null, null, download);
    }

    public void delete(Download download) {
        remove(KIND, String.valueOf(download.id));
    }

    @Query("SELECT * FROM stored_items WHERE kind = :kind ORDER BY updatedAt DESC")
    protected abstract List<StoredItem> all(String kind);

    public List<Download> getAll() {
        List<Download> result = new ArrayList<>();
        for (StoredItem item : all(KIND)) {
            result.add(decode(item, Download.class));
        }
        return result;
    }

    /** The downloads now, then again after every change of the table, until disposed. */
    public Observable<List<Download>> observeAll() {
        return Observable.create(emitter -> {
            // Room invalidates per table, so a write of any kind, such as a history entry, also
            // triggers a fresh read here.
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer("stored_items") {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(getAll());
                    }
                }
            };
            // Registering before the first emission means a change made in between is not missed;
            // the cancellable removes the observer when the subscription is disposed.
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(getAll());
        });
    }
}
