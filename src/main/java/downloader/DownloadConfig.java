package downloader;

/** What a DownloadRequest fetches and how. */
public final class DownloadConfig {
    public String url;
    public boolean notification;
    public boolean resumable;
    public Object callback;
}
