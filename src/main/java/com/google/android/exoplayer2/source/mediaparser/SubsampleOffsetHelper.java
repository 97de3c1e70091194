/*
 * Reads a format's subsample offset in microseconds, returning Long.MAX_VALUE when the key is
 * missing, resets a render node's pivot, and maps the icon padding attribute.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

import com.milevan.R;

public final class SubsampleOffsetHelper {

    public static long getSubsampleOffsetUs(MediaFormat mediaFormat) {
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static void resetRenderPivot(RenderNode node) {
        node.resetPivot();
    }

    public static int mapIconPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("iconPadding", R.attr.iconPadding);
    }
}
