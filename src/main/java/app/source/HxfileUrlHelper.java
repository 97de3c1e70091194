package app.source;

/** The file code of a hxfile link (its last path part, without ".html" or an "embed-" prefix). */
public final class HxfileUrlHelper {

    private HxfileUrlHelper() {
    }

    public static String extract(String url) {
        return UrlIds.code(url);
    }
}
