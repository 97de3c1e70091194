package app.data;

import androidx.room.Dao;

import com.milevan.data.local.StoredItemDao;
import com.milevan.data.local.entity.Download;

/** Downloaded media kept for the downloads screen. */
@Dao
public abstract class DownloadDao extends StoredItemDao {

    static final String KIND = "download";

    public void insert(Download download) {
        store(KIND, String.valueOf(download.id), null, null, download);
    }
}
