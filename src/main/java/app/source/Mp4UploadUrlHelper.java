package app.source;

/** The embed page of a mp4upload link. */
public final class Mp4UploadUrlHelper {

    private Mp4UploadUrlHelper() {
    }

    public static String extract(String url) {
        return url.contains("embed-") ? url : "https://www.mp4upload.com/embed-" + UrlIds.code(url) + ".html";
    }
}
