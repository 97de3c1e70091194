/*
 * Holds only the resolve listener given at construction; no methods are declared here.
 */
package app.source;

import app.resolver.UrlResolver;
import extractor.ResultListener;

public final class ResultHolder implements ResultListener {

    public final UrlResolver.ResolveListener callback;

    public ResultHolder(UrlResolver.ResolveListener resolveListener) {
        this.callback = resolveListener;
    }
}
