/*
 * Chooses one entry from a list of quality sources and passes its url and title, with the stored
 * context and listener, to QualityLinkResolver.resolve. When no entry has a wanted quality,
 * including on an empty list, the listener gets onError.
 */
package app.source;

import android.content.Context;

import java.util.List;

import app.resolver.UrlResolver;
import extractor.QualityListener;
import extractor.QualitySource;

public final class QualityPicker implements QualityListener {

    public final Context context;
    public final UrlResolver.ResolveListener callback;

    public QualityPicker(Context context, UrlResolver.ResolveListener resolveListener) {
        this.context = context;
        this.callback = resolveListener;
    }

    // Prefers 720p, then 480p
    @Override
    public final void pickQuality(List<QualitySource> list) {
        // Two separate passes let a 720p entry win even when a 480p entry comes earlier in the
        // list. Within one quality the first entry in list order is used. The match is exact and
        // case-sensitive, so "720P" is not picked.
        for (QualitySource qualitySource : list) {
            if ("720p".equals(qualitySource.quality)) {
                QualityLinkResolver.resolve(this.context, qualitySource.url, qualitySource.title, this.callback);
                return;
            }
        }
        for (QualitySource qualitySource2 : list) {
            if ("480p".equals(qualitySource2.quality)) {
                QualityLinkResolver.resolve(this.context, qualitySource2.url, qualitySource2.title, this.callback);
                return;
            }
        }
        this.callback.onError();
    }
}
