package playback;

import com.milevan.data.model.media.Resume;

public final class ResumeUtils {

    private ResumeUtils() {
    }

    /** Time left to watch: the duration less the saved position (0 when either is unknown). */
    public static long calculateRemainingDuration(Resume resume, Integer duration) {
        if (duration == null || resume.position() == null) return 0;
        return Math.max(0, duration - resume.position());
    }
}
