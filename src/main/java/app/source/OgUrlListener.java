package app.source;

import com.androidnetworking.error.ANError;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import timber.log.Timber;
import com.androidnetworking.interfaces.StringRequestListener;
import quality.QualityOption;
import app.resolver.UrlResolver;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extracts download URLs from og:url meta tags.
 * Scans source body for og:url meta tag and uses its content as the download link.
 */
public final class OgUrlListener implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public OgUrlListener(UrlResolver.ResolveListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(final String response) {
        Document doc = Jsoup.parse(response);
        try {
            final String source = doc.html();
            ArrayList<QualityOption> result = new ArrayList<>();
            String ogUrl = null;

            // The tag must have property before content, with double-quoted values. The capture
            // runs up to the next quote.
            String regex = "<\\s*meta\\s+property=\\\"og:url\\\"\\s+content=\\\"([^\\\"]*)";

            final Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            final Matcher matcher = pattern.matcher(source);

            if (matcher.find()) {
                // The captured value is parsed as HTML and its text is taken, which decodes
                // entities such as &amp;. A com/redir path becomes com/download,
                // case-insensitively.
                Document ogUrlDoc = Jsoup.parse(matcher.group(1).replaceAll("(?i)com/redir", "com/download"));
                ogUrl = ogUrlDoc.text();

                if (ogUrl != null) {
                    Timber.d("URL IS :%s", ogUrl);
                    QualityOption qualityOption = new QualityOption();
                    qualityOption.label = "Normal";
                    qualityOption.url = ogUrl;
                    result.add(qualityOption);
                }

                // This is reached even when ogUrl is null and the list is empty.
                callback.onLinksResolved(result, false);
            } else {
                callback.onError();
            }
        } catch (Exception e) {
            // Any exception during parsing reports an error.
            callback.onError();
        }
    }
}
