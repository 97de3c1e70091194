/*
 * Keeps a local copy of the cast receiver's queue and its current item, and refreshes it whenever
 * a session starts, resumes or ends, or when the attached RemoteMediaClient reports a status or
 * queue change. One instance is built on the application context. It registers the session
 * listener once, then attaches to whatever session is already current. Every refresh goes through
 * sync, which rebuilds the list from the client's MediaStatus and sets all the shared flags from
 * whether a status exists. The position lookups scan that same list.
 */
package cast;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Mirror of the cast receiver's queue, kept in step with the connected session. While no session
 * plays a queue it is "detached": the add-to-queue menus then offer to start a new queue.
 * The flag and the list are read under several names by the menus; they are the same values.
 */
public final class CastQueueManager {

    /**
     * Created lazily by getInstance, under the class lock, so there is only one listener
     * registration per process.
     */
    private static CastQueueManager instance;

    /**
     * A copy-on-write list lets menus iterate while sync clears and refills it from callbacks. A
     * reader that runs between the clear and the addAll can see it empty.
     */
    public final CopyOnWriteArrayList<MediaQueueItem> queue = new CopyOnWriteArrayList<>();
    /**
     * These two names hold the same list object as queue, so a change through any of the three
     * names is seen by all.
     */
    public final CopyOnWriteArrayList<MediaQueueItem> queueItems = queue, items = queue;
    /**
     * Null whenever no MediaStatus is available.
     */
    public MediaQueueItem currentItem;
    /**
     * Every flag here except loaded is written together by setDetached, so they always agree. If
     * casting is unsupported they keep these initial values and loaded stays false.
     */
    public boolean detached = true, queueDetached = true, active = true, connected = true, localQueue = true,
            reloadQueue = true, customCastQueue = true, queueVisible = true, loaded;

    /**
     * One callback object is kept, so attach can unregister exactly the instance it registered
     * before.
     */
    private final RemoteMediaClient.Callback clientCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            // A status change rebuilds the whole queue, not just the changed items.
            sync();
        }

        @Override
        public void onQueueStatusUpdated() {
            sync();
        }
    };

    /**
     * Null while no connected cast session exists.
     */
    private RemoteMediaClient client;

    private CastQueueManager(Context context) {
        // Without cast support no listener is added, so the queue stays empty and the manager
        // stays detached for the life of the process.
        if (!CastSupport.isSupported(context)) {
            return;
        }
        // Only start, resume and end change the attached client. The other callbacks do nothing,
        // so a suspended session keeps its client registered until it ends or resumes.
        CastContext.getSharedInstance(context).getSessionManager().addSessionManagerListener(new SessionManagerListener<CastSession>() {
            @Override public void onSessionStarted(@NonNull CastSession session, @NonNull String sessionId) { attach(session); }
            @Override public void onSessionResumed(@NonNull CastSession session, boolean wasSuspended) { attach(session); }
            @Override public void onSessionEnded(@NonNull CastSession session, int error) { attach(null); }
            @Override public void onSessionStarting(@NonNull CastSession session) { }
            @Override public void onSessionStartFailed(@NonNull CastSession session, int error) { }
            @Override public void onSessionEnding(@NonNull CastSession session) { }
            @Override public void onSessionResuming(@NonNull CastSession session, @NonNull String sessionId) { }
            @Override public void onSessionResumeFailed(@NonNull CastSession session, int error) { }
            @Override public void onSessionSuspended(@NonNull CastSession session, int reason) { }
        }, CastSession.class);
        // Picks up a session already running when the manager is created, because the listener
        // only hears later events.
        attach(CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession());
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the singleton from retaining an activity.
            instance = new CastQueueManager(context.getApplicationContext());
        }
        return instance;
    }

    public static CastQueueManager from(Context context) {
        return getInstance(context);
    }

    private void attach(CastSession session) {
        // The old client is unregistered before it is replaced, so its updates stop triggering
        // sync.
        if (client != null) {
            client.unregisterCallback(clientCallback);
        }
        // A session that exists but is not connected counts as no session.
        client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        if (client != null) {
            client.registerCallback(clientCallback);
        }
        // sync runs even when the client is null, so ending a session empties the queue and sets
        // detached.
        sync();
    }

    private void sync() {
        // Each missing link in the chain (no client, then no status) yields null, which leads to
        // an empty queue and detached state.
        MediaStatus status = client != null ? client.getMediaStatus() : null;
        List<MediaQueueItem> remote = status != null ? status.getQueueItems() : null;
        queue.clear();
        if (remote != null) {
            queue.addAll(remote);
        }
        // The current item is looked up by id in the status. For example, a current id of 9 with
        // queue ids 7, 9 and 12 gives the second item.
        currentItem = status != null ? status.getQueueItemById(status.getCurrentItemId()) : null;
        loaded = status != null;
        setDetached(status == null);
    }

    private void setDetached(boolean value) {
        // A chained assignment gives all eight flags the same value.
        detached = queueDetached = active = connected = localQueue = reloadQueue = customCastQueue = queueVisible = value;
    }

    /** Position of the queue item with this id, or -1. */
    public int getPositionByItemId(int itemId) {
        // Linear scan that returns the first match. For queue ids 7, 9 and 12, itemId 9 returns 1,
        // while 5 returns -1; an empty queue always returns -1.
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * This and the next three methods are aliases that return the same result as
     * getPositionByItemId.
     */
    public int getPositionById(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexOfItem(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexOfItemId(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    public MediaQueueItem getItem(int position) {
        // Throws IndexOutOfBoundsException outside 0 to size-1. A position found earlier can go
        // stale if sync runs in between.
        return queue.get(position);
    }

    public MediaQueueItem getItemAt(int position) {
        return getItem(position);
    }

    public MediaQueueItem itemAt(int position) {
        return getItem(position);
    }
}
