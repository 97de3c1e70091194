/*
 * Wraps two platform calls. The first fetches at most 10 recent process exit reasons for a
 * package, where pid 0 matches any process. The second switches a MediaParser's transport-stream
 * mode to HLS.
 */
package app.dispatch;

import android.app.ActivityManager;
import android.media.MediaParser;

import java.util.List;

public final class DialogHost {
    public static List historicalExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }

    public static void enableHlsMode(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }
}
