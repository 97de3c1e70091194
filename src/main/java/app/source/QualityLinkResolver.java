package app.source;

import android.content.Context;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import app.util.SourceUtils;
import quality.QualityOption;

/** Hands the stream a page offered in the chosen quality to the listener, titled as the page titles it. */
public final class QualityLinkResolver {

    private QualityLinkResolver() {
    }

    public static void resolve(Context context, String url, String title, UrlResolver.ResolveListener callback) {
        ArrayList<QualityOption> links = new ArrayList<>();
        SourceUtils.addSource(url, title != null ? title : "Normal", links);
        if (links.isEmpty()) {
            callback.onError();
        } else {
            callback.onLinksResolved(links, false);
        }
    }
}
