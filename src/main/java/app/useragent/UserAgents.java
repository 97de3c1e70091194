package app.useragent;

/** The user agent the app's API requests carry. */
public final class UserAgents {

    private UserAgents() {
    }

    /** The platform's HTTP agent, or OkHttp's own where the platform names none. */
    public static String userAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : okhttp3.internal.Util.userAgent;
    }
}
