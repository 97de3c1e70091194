package extractor;

/** One stream found on a page: its quality label ("720p"), address and title. */
public class QualitySource {
    public String quality;
    public String url;
    public String title;

    public QualitySource(String quality, String url, String title) {
        this.quality = quality;
        this.url = url;
        this.title = title;
    }
}
