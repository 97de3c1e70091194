package app.util3;

/** Request header and user agent of the stream being opened, read by the player. */
public final class PlayerConfig {
    public static String playerHeader;
    public static String playerUserAgent;

    private PlayerConfig() {
    }
}
