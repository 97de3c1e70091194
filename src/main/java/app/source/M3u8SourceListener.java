/*
 * Finds the first quoted src: value ending in m3u8 in the raw response and reports it as a single
 * option labelled "Normal" with onLinksResolved(…, false). If nothing matches, or the request
 * fails, onError is called. The captured text is used as the URL directly, without SourceUtils.
 */
package app.source;

import com.androidnetworking.interfaces.StringRequestListener;
import app.resolver.UrlResolver;
import quality.QualityOption;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extracts an M3U8 HLS URL from a src: entry in the response.
 */
public final class M3u8SourceListener implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public M3u8SourceListener(UrlResolver.ResolveListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(final String response) {
        ArrayList<QualityOption> result = new ArrayList<>();
        String m3u8 = null;

        // The dot before m3u8 is unescaped, so any character may stand there. Escaped characters
        // inside the value are kept exactly as written.
        final Pattern pattern = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE);
        final Matcher matcher = pattern.matcher(response);
        if (matcher.find()) {
            m3u8 = matcher.group(1);
        }

        if (m3u8 != null) {
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = m3u8;

            result.add(option);
        }

        // The list holds at most one entry, so empty means the pattern did not match.
        if (result.isEmpty()) {
            callback.onError();
        } else {
            callback.onLinksResolved(result, false);
        }
    }
}
