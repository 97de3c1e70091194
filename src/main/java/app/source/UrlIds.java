package app.source;

import android.net.Uri;

/** File codes of host links. */
final class UrlIds {

    private UrlIds() {
    }

    /** The last path part of {@code url} without "embed-" and ".html"; the url itself when it has no path. */
    static String code(String url) {
        String last = Uri.parse(url).getLastPathSegment();
        if (last == null) return url;
        return last.replaceFirst("^embed-", "").replaceFirst("\\.html$", "");
    }
}
