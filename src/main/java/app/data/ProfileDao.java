/*
 * Resume points as StoredItemDao rows of kind "resume", keyed by media id with the owner id as
 * text in the next slot, or none for the main account. Every read returns LiveData.
 */
package app.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.milevan.data.local.StoredItemDao;
import com.milevan.data.model.media.Resume;

/**
 * Resume points, per media or episode id and per user or profile; the main account keeps its own
 * under no owner.
 */
@Dao
public abstract class ProfileDao extends StoredItemDao {

    static final String KIND = "resume";

    public void saveResume(Resume resume, Integer owner) {
        store(KIND, String.valueOf(resume.getMediaId()), owner == null ? null : String.valueOf(owner),
                null, resume);
    }

    /**
     * Reads the same entry as getResumeByUser with a null owner; getResumeById, getResumeByProfile
     * and getResumeForProfile only delegate.
     */
    public LiveData<Resume> getResume(int id) {
        return decode(watch(KIND, String.valueOf(id), ""), Resume.class);
    }

    public LiveData<Resume> getResumeById(int id) {
        return getResume(id);
    }

    /**
     * The id must be the media id that saveResume keyed the entry by.
     */
    public LiveData<Resume> getResumeByUser(int id, Integer owner) {
        return decode(watch(KIND, String.valueOf(id), owner == null ? "" : String.valueOf(owner)), Resume.class);
    }

    public LiveData<Resume> getResumeByProfile(int id, Integer owner) {
        return getResumeByUser(id, owner);
    }

    public LiveData<Resume> getResumeForProfile(int id, Integer owner) {
        return getResumeByUser(id, owner);
    }

    public void deleteAll() {
        clear(KIND);
    }
}
