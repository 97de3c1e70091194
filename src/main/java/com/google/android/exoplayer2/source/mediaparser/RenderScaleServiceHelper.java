/*
 * Three static wrappers: reading a format's PCM encoding with -1 when missing, setting a render
 * node's Y scale, and moving a download service to the foreground.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.app.Notification;
import android.graphics.RenderNode;
import android.media.MediaFormat;

import com.milevan.ui.downloadmanager.service.DownloadService;

public final class RenderScaleServiceHelper {

    public static int getPcmEncoding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("exo-pcm-encoding", /* defaultValue= */ -1);
    }

    public static void applyScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    /**
     * Passes 1 both as the notification id and as the foreground service type flags.
     */
    public static void startForegroundNotification(DownloadService service, Notification notification) {
        service.startForeground(1, notification, 1);
    }
}
