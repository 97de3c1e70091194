package app.source;

/** The embed page of a pandafiles link. */
public final class PandafilesUrlHelper {

    private PandafilesUrlHelper() {
    }

    public static String extract(String url) {
        return url.contains("embed-") ? url : "https://pandafiles.com/embed-" + UrlIds.code(url) + ".html";
    }
}
