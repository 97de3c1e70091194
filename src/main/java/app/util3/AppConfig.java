package app.util3;

/**
 * The app's static configuration. The API base URL is a setting: the system property
 * {@code app.api.url} (for example http://127.0.0.1:PORT/api/), given by whoever starts the app. TMDB's
 * API and image addresses are settings too: {@code app.tmdb.url} and {@code app.tmdb.image.url}.
 * The other fields hold the stream headers and links that the players read after a pick.
 */
public class AppConfig {

	public static String baseUrl = System.getProperty("app.api.url", "");
	public static String BASE_URL = baseUrl;
	public static String apiBaseUrl = baseUrl;
	public static String apiToken = System.getProperty("app.api.token", "");
	public static String encodedDefault = System.getProperty("app.api.code", "");
	public static String tmdbUrl = System.getProperty("app.tmdb.url", "https://api.themoviedb.org/3/");
	public static String tmdbImageUrl = System.getProperty("app.tmdb.image.url", "https://image.tmdb.org/t/p/w500");
	public static String userAgent;
	public static String header;
	public static String referer;
	public static String origin;
	public static String server;
	public static String serverKey;
	public static String serverUrl;
	public static String imageUrl;
	public static String trailerUrl;
	public static String videoUrl;
	public static String subtitle;
	public static String episodeLink;
	public static String primaryLink;
	public static String secondaryLink;
}
