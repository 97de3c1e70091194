/*
 * Swaps the page search for SourceFinder's parse of the api/source answer and SourceUtils'
 * preparation of the links.
 */
package app.source;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import app.util.SourceUtils;

/** Links of a host's "api/source/{id}" answer ({"data":[{"file","label"}]}), read as SourceFinder does. */
public class SourceListCallback extends HostPageCallback {

    public SourceListCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }

    @Override
    public void onResponse(String response) {
        ArrayList list = SourceFinder.parseSourceList(response);
        // A null parse ends in onError; any other list is reported with true, even when it holds a
        // single link.
        if (list != null) {
            callback.onLinksResolved(SourceUtils.prepareLinks(list), true);
        } else {
            callback.onError();
        }
    }
}
