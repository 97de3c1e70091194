package streams;

/** A stream opened in an outside player, with the poster it shows. */
public class StreamItem {
    public final String poster;

    public StreamItem(String poster) {
        this.poster = poster;
    }
}
