package download;

import java.util.ArrayDeque;
import java.util.UUID;

/** Downloads waiting for a free slot (the max active downloads setting), oldest first. */
public final class DownloadQueue {

    public final ArrayDeque<UUID> deque = new ArrayDeque<>();
}
