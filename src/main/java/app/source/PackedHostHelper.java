package app.source;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import quality.QualityOption;
import unpacker.EvalUnpacker;

/**
 * Blocking page reads of the streamtape / megaflix hosts: fetch the page, unpack its eval-packed
 * player script and list the stream addresses in it. {@link #longMode} is set per dood link
 * (a "LONG" marker in the link) by UrlResolver.
 */
public final class PackedHostHelper {

    public static boolean longMode = false;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private PackedHostHelper() {
    }

    /** The page body, or null when the host answers with an error status. */
    public static String fetchPage(String url) throws IOException {
        Request request = new Request.Builder().url(url).header("User-Agent", HostPageCallback.USER_AGENT).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        }
    }

    /** The unpacked player script of {@code page}, or the page itself when nothing is packed in it. */
    public static String unpack(String page) {
        Matcher m = Pattern.compile("eval\\(function\\(p,a,c,k,e,[dr]\\).*?\\.split\\('\\|'\\)", Pattern.DOTALL).matcher(page);
        if (m.find()) {
            String unpacked = new EvalUnpacker(m.group()).unpack();
            if (unpacked != null) return unpacked;
        }
        return page;
    }

    public static List<String> parse(String script) {
        List<String> urls = new ArrayList<>();
        for (QualityOption option : HostPageCallback.findLinks(script)) urls.add(option.url);
        return urls;
    }
}
