package app.source;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.androidnetworking.interfaces.StringRequestListener;
import app.resolver.UrlResolver;
import app.util.SourceUtils;
import quality.QualityOption;
import timber.log.Timber;
import unpacker.EvalUnpacker;

/**
 * Reads the video links of a file host's page: the page itself and its eval-packed scripts are
 * searched for "file"/"src" entries and direct .mp4/.m3u8 addresses, each kept once under its
 * label ("Normal" when the page gives none). No link goes to onError.
 */
public class HostPageCallback implements StringRequestListener {

    static final String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
    private static final Pattern PACKED = Pattern.compile("eval\\(function\\(p,a,c,k,e,[dr]\\).*?\\.split\\('\\|'\\)\\)\\)?", Pattern.DOTALL);
    private static final Pattern SOURCE = Pattern.compile(
            "(?:file|src|source|video_url)[\"']?\\s*[:=]\\s*[\"']((?:https?:)?//[^\"'\\s]+)[\"'](?:[^}]{0,80}?label[\"']?\\s*[:=]\\s*[\"']([^\"']+))?");
    private static final Pattern MEDIA = Pattern.compile("[\"'](https?://[^\"'\\s]+\\.(?:m3u8|mp4)(?:\\?[^\"'\\s]*)?)[\"']");

    public final UrlResolver.ResolveListener callback;

    public HostPageCallback(UrlResolver.ResolveListener callback) {
        this.callback = callback;
    }

    /** GETs {@code url} with a desktop user agent and resolves its page with {@code page}. */
    public static void fetch(String url, HostPageCallback page) {
        AndroidNetworking.get(url).setUserAgent(USER_AGENT).build().getAsString(page);
    }

    @Override
    public void onError(ANError anError) {
        Timber.d("host page not loaded: %s", anError.getMessage());
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        ArrayList<QualityOption> links = SourceUtils.deduplicate(findLinks(response));
        if (links.isEmpty()) {
            callback.onError();
        } else {
            callback.onLinksResolved(links, links.size() > 1);
        }
    }

    /** The links of {@code page} and of the scripts packed in it. */
    public static ArrayList<QualityOption> findLinks(String page) {
        ArrayList<QualityOption> links = new ArrayList<>();
        if (page == null) return links;
        StringBuilder text = new StringBuilder(page);
        Matcher packed = PACKED.matcher(page);
        while (packed.find()) {
            String unpacked = new EvalUnpacker(packed.group()).unpack();
            if (unpacked != null) text.append('\n').append(unpacked);
        }
        String all = text.toString().replace("\\/", "/");
        Matcher m = SOURCE.matcher(all);
        while (m.find()) {
            String url = m.group(1).startsWith("//") ? "https:" + m.group(1) : m.group(1);
            if (isMedia(url)) SourceUtils.addSource(url, m.group(2) != null ? m.group(2) : "Normal", links);
        }
        m = MEDIA.matcher(all);
        while (m.find()) SourceUtils.addSource(m.group(1), "Normal", links);
        return links;
    }

    private static boolean isMedia(String url) {
        String path = url.toLowerCase(java.util.Locale.ROOT);
        return !path.matches(".*\\.(?:js|css|png|jpe?g|gif|webp|bmp|avif|svg|vtt|srt|ico|html?|woff2?|ttf|otf|eot)(?:\\?.*)?$");
    }
}
