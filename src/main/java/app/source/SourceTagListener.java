/*
 * Parses the HTML with Jsoup and collects every <source> element that has a src attribute. Each
 * one's src, with its label (Jsoup gives an empty string when the label is absent), is passed to
 * SourceUtils.addSource. A non-empty list is deduplicated and sent with onLinksResolved(…, true).
 * No usable tags, or a network error, end in onError.
 */
package app.source;

import com.androidnetworking.error.ANError;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;
import app.resolver.UrlResolver;
import app.util.SourceUtils;

import java.util.ArrayList;

/**
 * Extracts video sources from &lt;source&gt; tags in HTML.
 */
public final class SourceTagListener implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public SourceTagListener(UrlResolver.ResolveListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(final ANError anError) {
        // Prints the error body to standard output before reporting the failure.
        System.out.println(anError.getErrorBody());
        callback.onError();
    }

    @Override
    public void onResponse(final String response) {
        ArrayList<QualityOption> result = new ArrayList<>();
        Document doc = Jsoup.parse(response);

        final String source = doc.html();

        // A quick text check on the re-serialized document skips the element search when no source
        // tag appears at all.
        if (source.contains("<source")) {
            final Elements videoSources = doc.getElementsByTag("source");
            for (int i = 0; i < videoSources.size(); i++) {
                Element eachSource = videoSources.get(i);
                if (eachSource.hasAttr("src")) {
                    SourceUtils.addSource(eachSource.attr("src"), eachSource.attr("label"), result);
                }
            }
        }

        if (result.size() != 0) {
            callback.onLinksResolved(SourceUtils.deduplicate(result), true);
        } else {
            callback.onError();
        }
    }
}
