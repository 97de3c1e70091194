/*
 * Takes the first quoted src: value in the raw response, whatever its ending, and reports it as a
 * single "Normal" option with onLinksResolved(…, false). No match, or a network error, gives
 * onError.
 */
package app.source;

import com.androidnetworking.error.ANError;

import timber.log.Timber;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;
import app.resolver.UrlResolver;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extracts a source URL from a src: entry in the response.
 */
public final class SrcRegexListener implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public SrcRegexListener(UrlResolver.ResolveListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(final ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(final String response) {
        ArrayList<QualityOption> result = new ArrayList<>();
        String url = null;

        // The repeat is greedy and backtracks. For src: "abc", the repeat first takes abc, gives
        // back c to the final dot, then matches the closing quote, so the group is abc.
        final Pattern pattern = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE);
        final Matcher matcher = pattern.matcher(response);
        if (matcher.find()) {
            url = matcher.group(1);
        }

        if (url != null) {
            Timber.d("URL IS :%s", url);
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "Normal";
            qualityOption.url = url;
            result.add(qualityOption);
        }

        // Empty only when no src: entry matched.
        if (result.isEmpty()) {
            callback.onError();
        } else {
            callback.onLinksResolved(result, false);
        }
    }
}
