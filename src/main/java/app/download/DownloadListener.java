package app.download;

import java.util.UUID;

/** Events of the download manager; the service and the screens listen. */
public interface DownloadListener {

    default void onAllDownloadsFinished() {
    }

    default void onAllStopped() {
    }

    default void onInfoLoaded() {
    }

    default void onInfoError(UUID id, String name, Throwable error) {
    }

    default void onParamsApplied(UUID id, String name, Throwable error) {
    }
}
