/*
 * Four unrelated static wrappers over platform calls: reading a caption service number, creating
 * an inspection exception, setting a render node's X pivot and binding a service with an executor.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.inspector.InspectionCompanion;

import java.util.concurrent.Executor;

public final class CaptionServiceHelper {

    /**
     * Returns -1 when the format has no caption-service-number key, so callers must treat -1 as
     * absent.
     */
    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static InspectionCompanion.UninitializedPropertyMapException
            newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void applyPivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }

    /**
     * Reorders arguments, since the platform overload takes flags and executor before the
     * connection.
     */
    public static boolean bindServiceCompat(
            Context context,
            Intent service,
            ServiceConnection conn,
            int flags,
            Executor executor) {
        return context.bindService(service, flags, executor, conn);
    }
}
