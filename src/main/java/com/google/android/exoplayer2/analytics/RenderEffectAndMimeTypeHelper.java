/*
 * Two one-call wrappers: one clears a RenderNode's render effect by passing null, the other sets a
 * TrackChangeEvent builder's container MIME type.
 */
package com.google.android.exoplayer2.analytics;

import android.graphics.RenderNode;
import android.media.metrics.TrackChangeEvent;

public final class RenderEffectAndMimeTypeHelper {

    public static void clearRenderEffect(RenderNode node) {
        node.setRenderEffect(null);
    }

    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }
}
