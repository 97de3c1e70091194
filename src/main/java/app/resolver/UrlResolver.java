/*
 * Turns a video page link into playable stream links by routing it to a host-specific extraction
 * path and reporting the outcome through ResolveListener. The constructor points
 * AndroidNetworking's shared client at a cached OkHttp client. resolve then tests the link against
 * an ordered chain of case-insensitive host patterns, and the first match wins. Each branch either
 * fetches the page with AndroidNetworking and hands the body to a host callback, calls a Retrofit
 * API whose instance is built lazily into a static field, or delegates to a static resolver. The
 * listener field must be set before resolve, because every branch passes it on or calls it
 * directly.
 */
package app.resolver;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;

import com.androidnetworking.common.ANRequest;
import com.google.gson.Gson;

import app.drive.GoogleDriveCallback;
import quality.QualityOption;
import api.ApiRequests;
import app.source.AnavidzCallback;
import app.source.OkRuCallback;
import app.source.FilerioResolver;
import app.source.ApiSourceCallback;
import app.source.EmbedwishCallback;
import app.source.ArabseedCallback;
import app.source.AsianEmbedCallback;
import app.source.BittubeCallback;
import app.source.MixdropCallback;
import app.source.DataSourceListener;
import app.source.DoodCallback;
import app.source.DramacoolCallback;
import app.source.DutragCallback;
import app.source.DzenStreamListener;
import app.source.EasyplayerCallback;
import app.source.EasyplexCallback;
import app.source.FacebookVideoCallback;
import app.source.EvalPackedListener;
import app.source.EvalScriptCallback;
import app.source.FileMoonResolver;
import app.source.FourSharedCallback;
import app.source.GdstreamCallback;
import app.source.GovedCallback;
import app.source.GovidCallback;
import app.source.DailymotionResolver;
import app.source.SbvideoCallback;
import app.source.HxfileCallback;
import app.source.HxfileUrlHelper;
import app.source.SbembedCallback;
import app.source.IplhdCallback;
import app.source.JsonListCallback;
import app.source.JsonSourcesCallback;
import app.source.KanavidCallback;
import app.source.KobatubeCallback;
import app.source.M3u8Callback;
import app.source.MediafireCallback;
import app.source.FansubsCallback;
import app.source.Mp4Callback;
import app.source.Mp4UploadCallback;
import app.source.Mp4UploadUrlHelper;
import app.source.MrdhanCallback;
import app.source.OgUrlListener;
import app.source.PackedHostHelper;
import app.source.PandafilesCallback;
import app.source.PandafilesUrlHelper;
import app.source.VedsharrCallback;
import app.source.PlaytoCallback;
import app.source.PocketnowCallback;
import app.source.QualityPicker;
import app.source.SaruchCallback;
import app.source.SbfastCallback;
import app.source.SbplayCallback;
import app.source.MwdyCallback;
import app.source.SolidfilesCallback;
import app.source.SourceFinder;
import app.source.SrcRegexListener;
import app.source.StreamResolver;
import app.source.StreamzzCallback;
import app.source.GvidCallback;
import app.source.UptoboxCallback;
import app.source.UqloadCallback;
import app.source.UserscloudCallback;
import app.source.VidhdCallback;
import app.source.VidmolyCallback;
import app.source.VidoCallback;
import app.source.SendvidCallback;
import app.source.VimeoResolver;
import app.source.VudeoResolver;
import app.source.MoshahdaCallback;
import app.source.ZapurlCallback;
import app.util.SourceUtils;
import app.youtube.YoutubeLoader;
import app.youtube.YoutubeResultCollector;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each instance keeps its own context and listener. The Retrofit instances, the YouTube request
 * queue and the hxfile base URL are static, so they are shared by every resolver in the process
 * and built at most once.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public final class UrlResolver {

    /**
     * The base URL for the hxfile API is decoded once, at class load, from a Base64 literal. It is
     * only read when hxfileRetrofit is first built, so later changes cannot reach an existing
     * instance.
     */
    public static final String hxfileBaseUrl = new String(
            Base64.decode("aHR0cDovL2h4ZmlsZS5jby9hcGkvZmlsZS8=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)
    );

    /**
     * The caller's context. The YouTube branch, VidhdCallback and the static resolvers that take a
     * context use it, and the constructor uses its application context for the cache directory.
     */
    public final Context context;
    /**
     * Receives the result of resolve. It must be non-null before resolve runs, since many branches
     * call onError on it directly and the rest hand it to callbacks.
     */
    public ResolveListener listener;

    /**
     * Read only the first time createRetrofit builds defaultRetrofit, so it must be set before the
     * first vidsrc or Google Drive link is resolved.
     */
    public static String apiBaseUrl = "https://backend.example/api/";
    /**
     * Built lazily by createRetrofit and then reused for the vidsrc and Google Drive branches.
     */
    public static Retrofit defaultRetrofit = null;
    /**
     * Passed as the key argument to the sbfast and hxfile API calls. It is read on every call, so
     * it can change between resolves.
     */
    public static String defaultKey = "";
    /**
     * Created on the first hxfile link, with hxfileBaseUrl as its base.
     */
    public static Retrofit hxfileRetrofit = null;
    /**
     * Created on the first sbfast or dokanhost link, with a fixed file-API base.
     */
    public static Retrofit sharedRetrofit = null;
    /**
     * Created on the first uptobox or uptostream link.
     */
    private static Retrofit uptoboxRetrofit = null;
    /**
     * A Volley queue on the application context. It is created on the first YouTube link and
     * shared afterwards.
     */
    private static RequestQueue youtubeQueue = null;
    /** The id in a host link such as .../v/ID/title or ?f=ID&...: it stops at the first separator. */
    private static final Pattern HOST_ID = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");

    /** The host id in a link (HOST_ID's third group), or null when the link has none. */
    public static String hostId(String url) {
        Matcher m = HOST_ID.matcher(url);
        return m.find() ? m.group(3) : null;
    }

    static {
        new HashMap<>();
    }

    /**
     * The cache directory comes from the application context. The 10485760-byte cache (10 MiB)
     * lives in a cache_an folder under it.
     */
    public UrlResolver(@NonNull Context context) {
        this.context = context;
        Context applicationContext = context.getApplicationContext();
        // Shared networking client with a disk cache and 60 second timeouts
        okhttp3.OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        File cacheDir = applicationContext.getCacheDir();
        // If several instances are built, each points a new Cache object at the same cache_an
        // directory.
        clientBuilder.cache(new Cache(new File(cacheDir, "cache_an"), 10485760));
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(60L, unit);
        clientBuilder.readTimeout(60L, unit);
        clientBuilder.writeTimeout(60L, unit);
        // Each new instance replaces the shared networking client, so the most recently constructed resolver
        // decides the client that is used.
        AndroidNetworking.initialize(applicationContext, clientBuilder.build());
    }

    // Finds the pattern anywhere in the input, case-insensitively
    public static boolean matchesPattern(String pattern, String input) {
        // The pattern is compiled on every call. find() is unanchored, so a host pattern can match
        // a URL that appears later in the input, such as inside a query string.
        return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(input).find();
    }

    /**
     * The OkHttp builder, with body-level logging, five minute timeouts, retry on connection
     * failure and SSL redirects, is only used when defaultRetrofit is still null. Every later call
     * returns the cached instance and discards the new builder.
     */
    public static Retrofit createRetrofit() {
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        okhttp3.OkHttpClient.Builder client = new okhttp3.OkHttpClient.Builder();
        client.addInterceptor(logging);
        TimeUnit unit = TimeUnit.MINUTES;
        client.connectTimeout(5L, unit);
        client.readTimeout(5L, unit);
        client.writeTimeout(5L, unit);
        client.retryOnConnectionFailure(true);
        client.followSslRedirects(true);

        // apiBaseUrl is fixed into the instance here. Changing apiBaseUrl afterwards does not
        // affect the Retrofit this method returns.
        if (defaultRetrofit == null) {
            retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
            retrofitBuilder.baseUrl(apiBaseUrl);
            retrofitBuilder.client(client.build());
            retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            defaultRetrofit = retrofitBuilder.build();
        }
        return defaultRetrofit;
    }

    public final void resolve(String url) {
        if (matchesPattern("https?:\\/\\/(www\\.)?(vidsrc|dzen)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // dzen pages are fetched directly and parsed by DzenStreamListener. vidsrc links go
            // through the backend API instead.
            if (url.contains("dzen")) {
                AndroidNetworking.get(url).build().getAsString(new DzenStreamListener(listener));
            } else {
                ResolverApi api = createRetrofit().create(ResolverApi.class);
                Uri uri = Uri.parse(url);
                String lastPathSegment = uri.getLastPathSegment();
                if (lastPathSegment != null) {
                    timber.log.Timber.d("Last Segment is : %s", new Object[]{lastPathSegment});
                }
                api.getSource(lastPathSegment).enqueue(new ApiSourceCallback(listener));
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(xvideosharing|1drv)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // 1drv pages are fetched and read by OgUrlListener. xvideosharing links take the
            // desktop user-agent path and SrcRegexListener, so the later vudeo branch that also
            // lists xvideosharing does not receive them.
            if (url.contains("1drv")) {
                AndroidNetworking.get(url).build().getAsString(new OgUrlListener(listener));
            } else {
                ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
                request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                request.build().getAsString(new SrcRegexListener(listener));
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(bostream|xkanga|easyplayer|vps.putmovies.com|vps.art|putmovies|streamfree|disk.yandex|my.mail|streamhide|streamhub|dknhst|vidhidepro|vidhidevip|archive)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            StreamResolver.resolveUrl(context, listener, url);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(dooosub)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            StreamResolver.resolveUrl(context, listener, url);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vupload|faselhd)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            StreamResolver.resolveUrl(context, listener, url);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(upstream)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            StreamResolver.resolveUrl(context, listener, url);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(playr.dramacool)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The raw URL is logged as the Timber message, so a % in the link is treated as a
            // format character.
            timber.log.Timber.d(url, new Object[0]);
            AndroidNetworking.get(url).build().getAsString(new DramacoolCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbfast|dokanhost)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            String apiKey = defaultKey;
            String finalUrl = url;
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            okhttp3.OkHttpClient.Builder httpclient = new okhttp3.OkHttpClient.Builder();
            httpclient.addInterceptor(loggingInterceptor);
            // The OkHttp builder is made on every call, but it only takes effect when
            // sharedRetrofit is first created.
            if (sharedRetrofit == null) {
                retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                retrofitBuilder.baseUrl("https://api.streamsb.com/api/file/");
                retrofitBuilder.client(httpclient.build());
                retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
                sharedRetrofit = retrofitBuilder.build();
            }
            ResolverApi api = sharedRetrofit.create(ResolverApi.class);
            Pattern idPattern = Pattern.compile("xyz\\/([^']*)");
            Matcher matcher = idPattern.matcher(finalUrl);
            if (matcher.find()) {
                String detected = matcher.group(1);
                // When the captured part has slashes, it keeps everything before the last one. For
                // e/abc.html that leaves e.
                if (detected.contains("/")) {
                    detected = detected.substring(0, detected.lastIndexOf("/"));
                }
                finalUrl = detected.replace(".html", "");
            }
            api.getStreamSb(apiKey, finalUrl).enqueue(new SbfastCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(youtube)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The link must also pass Android's WEB_URL matcher, otherwise onError is reported at
            // once.
            if (Patterns.WEB_URL.matcher(url).matches()) {
                String video = url;
                if (!url.contains("youtube")) {
                    video = "https://www.youtube.com/watch?v=".concat(url);
                }
                // QualityPicker wraps the caller's listener. It receives the formats that
                // YoutubeResultCollector gathers into the list, and a Volley error is routed to
                // the wrapped listener's onError.
                QualityPicker listener = new QualityPicker(context, this.listener);
                ArrayList list = new ArrayList<>();
                if (youtubeQueue == null) {
                    // The application context is used so that the shared queue does not hold on to
                    // the caller's context.
                    youtubeQueue = Volley.newRequestQueue(context.getApplicationContext());
                }
                youtubeQueue.add(new YoutubeLoader(new YoutubeResultCollector(list, listener), error -> listener.callback.onError(), video));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidmoly)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            timber.log.Timber.d(url, new Object[0]);
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
            request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            request.build().getAsString(new VidmolyCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vudeo|arteenz|xvideosharing)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            VudeoResolver.resolve(url, listener);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidoza)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            String modifiedUrl = url;
            if (!url.contains("embed-")) {
                Pattern p = Pattern.compile("net\\/([^']*)");
                Matcher m = p.matcher(modifiedUrl);
                if (m.find()) {
                    String portionUrl = m.group(1);
                    if (portionUrl.contains("/")) {
                        portionUrl = portionUrl.substring(0, portionUrl.lastIndexOf("/"));
                    }
                    StringBuilder urlBuilder = new StringBuilder();
                    Pattern baseUrl = Pattern.compile("^(?:https?:\\/\\/)?(?:[^@\\n]+@)?(?:www\\.)?([^:\\/\\n?]+)", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);
                    Matcher baseMatcher = baseUrl.matcher(modifiedUrl);
                    modifiedUrl = urlBuilder.append(baseMatcher.find() ? baseMatcher.group(0) : null).append("/embed-").append(portionUrl).toString();
                } else {
                    // With no net/ in the link, the URL cannot be rebuilt, and the null leads to
                    // onError below.
                    modifiedUrl = null;
                }
            }
            if (modifiedUrl != null) {
                ANRequest.GetRequestBuilder request = AndroidNetworking.get(modifiedUrl);
                request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                request.build().getAsString(new VidoCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(v2\\.)?(zplayer)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            FileMoonResolver.resolveUrl(context, listener, url);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(filemoon|kerapoxy|streamwish)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            FileMoonResolver.resolveUrl(context, listener, url);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(hxfile)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            String apiKey = defaultKey;
            // HxfileUrlHelper.extract is called once for the log and again for the request.
            String target = HxfileUrlHelper.extract(url);
            timber.log.Timber.d(target, new Object[0]);
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            okhttp3.OkHttpClient.Builder httpclient = new okhttp3.OkHttpClient.Builder();
            httpclient.addInterceptor(loggingInterceptor);
            if (hxfileRetrofit == null) {
                retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                retrofitBuilder.baseUrl(hxfileBaseUrl);
                retrofitBuilder.client(httpclient.build());
                retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
                hxfileRetrofit = retrofitBuilder.build();
            }
            ResolverApi api = hxfileRetrofit.create(ResolverApi.class);
            // The request goes to the decoded hxfile base with defaultKey and the extracted value,
            // and HxfileCallback reads the reply.
            api.getHxfile(apiKey, HxfileUrlHelper.extract(url)).enqueue(new HxfileCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbvideo)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            AndroidNetworking.get(url).build().getAsString(new SbvideoCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(ninjastream)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The ninjastream page body is handed to EvalScriptCallback.
            AndroidNetworking.get(url).build().getAsString(new EvalScriptCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(myviid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            String modifiedUrl = url;
            if (!url.contains("embed-")) {
                Pattern p = Pattern.compile("com\\/([^']*)");
                Matcher m = p.matcher(url);
                if (m.find()) {
                    String detectedUrl = m.group(1);
                    if (detectedUrl.contains("/"))
                        detectedUrl = detectedUrl.substring(0, detectedUrl.lastIndexOf("/"));
                    modifiedUrl = "https://www.myviid.com/embed-" + detectedUrl + ".html";
                }
            }
            AndroidNetworking.get(modifiedUrl).build().getAsString(new EvalPackedListener(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidhd|vedbom|vedshare)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The three hosts share one rewrite rule, the com/ id trimmed at its last slash and
            // put into a fixed embed-ID.html URL. They differ only in target domain, user agent
            // and callback. The checks run in order: vedshare, then vedbom, and anything else
            // counts as vidhd.
            String modifiedUrl = url;
            if (url.contains("vedshare")) {
                if (!url.contains("embed-")) {
                    Pattern p = Pattern.compile("com\\/([^']*)");
                    Matcher m = p.matcher(url);
                    if (m.find()) {
                        String detectedUrl = m.group(1);
                        if (detectedUrl.contains("/"))
                            detectedUrl = detectedUrl.substring(0, detectedUrl.lastIndexOf("/"));
                        modifiedUrl = "https://www.vedshare.com/embed-" + detectedUrl + ".html";
                    }
                }
                ANRequest.GetRequestBuilder request = AndroidNetworking.get(modifiedUrl);
                request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                // vedshare embed pages are parsed by M3u8Callback, and vedbom pages below by
                // Mp4Callback.
                request.build().getAsString(new M3u8Callback(listener));
            } else if (url.contains("vedbom")) {
                if (!url.contains("embed-")) {
                    Pattern p = Pattern.compile("com\\/([^']*)");
                    Matcher m = p.matcher(url);
                    if (m.find()) {
                        String detectedUrl = m.group(1);
                        if (detectedUrl.contains("/"))
                            detectedUrl = detectedUrl.substring(0, detectedUrl.lastIndexOf("/"));
                        modifiedUrl = "https://www.vedbom.org/embed-" + detectedUrl + ".html";
                    }
                }
                ANRequest.GetRequestBuilder request = AndroidNetworking.get(modifiedUrl);
                request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                request.build().getAsString(new Mp4Callback(listener));
            } else {
                if (!url.contains("embed-")) {
                    Pattern p = Pattern.compile("com\\/([^']*)");
                    Matcher m = p.matcher(url);
                    if (m.find()) {
                        String detectedUrl = m.group(1);
                        if (detectedUrl.contains("/"))
                            detectedUrl = detectedUrl.substring(0, detectedUrl.lastIndexOf("/"));
                        modifiedUrl = "https://www.vidhd.com/embed-" + detectedUrl + ".html";
                    }
                }
                // Only the vidhd path sends no custom user agent. Its callback also receives the
                // context.
                AndroidNetworking.get(modifiedUrl).build().getAsString(new VidhdCallback(context, listener));
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidlox)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // vidlox links use the same VudeoResolver as the vudeo branch.
            VudeoResolver.resolve(url, listener);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mixdrop)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
            request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            request.build().getAsString(new MixdropCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(pandafiles)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // PandafilesUrlHelper.extract is called once for the log and again to build the
            // request, so both calls see the same input.
            String finalUrl = PandafilesUrlHelper.extract(url);
            timber.log.Timber.d(finalUrl, new Object[0]);
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(PandafilesUrlHelper.extract(url));
            request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            request.build().getAsString(new PandafilesCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mp4upload|streamzz)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // streamzz pages are fetched as they are. mp4upload links are first rewritten by
            // Mp4UploadUrlHelper.
            if (url.contains("streamzz")) {
                AndroidNetworking.get(url).build().getAsString(new StreamzzCallback(listener));
            } else {
                String finalUrl = Mp4UploadUrlHelper.extract(url);
                timber.log.Timber.d(finalUrl, new Object[0]);
                AndroidNetworking.get(Mp4UploadUrlHelper.extract(url)).build().getAsString(new Mp4UploadCallback(listener));
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vedsharr)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            timber.log.Timber.d(url, new Object[0]);
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
            request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            request.build().getAsString(new VedsharrCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mwdy|miravd|vidroba)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            timber.log.Timber.d(url, new Object[0]);
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
            request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            request.build().getAsString(new MwdyCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(asianembed|gogoplay)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            if (!url.contains("gogoplay")) {
                timber.log.Timber.d(url, new Object[0]);
                ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
                request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                request.build().getAsString(new AsianEmbedCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidspeeds|anavidz|anafasts|vidbam|vadbom|voe|lorimuchbenefit|evelynthankregion|robertplacespace|shannonpersonalcost|yodelswartlike|voe-unblock|vidshar|sizyreelingly|rationalityaloelike|vidoba|v.albrq|vidspeed|w.anaturk)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            timber.log.Timber.d(url, new Object[0]);
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
            request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            request.addHeaders("Referer", "https://elmowatin.news");
            request.build().getAsString(new AnavidzCallback(url, listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(moshahda)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            timber.log.Timber.d(url, new Object[0]);
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
            request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // The Referer is fixed to the moshahda site itself.
            request.addHeaders("Referer", "https://moshahda.net");
            request.build().getAsString(new MoshahdaCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sendvid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            AndroidNetworking.get(url).build().getAsString(new SendvidCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(strcloud|strtapeadblock|streamtape|stape|scloud|dood|dooood|doodstream.com|megaflix|embedwish)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            if (url.contains("embedwish")) {
                timber.log.Timber.d(url, new Object[0]);
                ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
                request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                request.build().getAsString(new EmbedwishCallback(listener));
            } else if (url.contains("megaflix")) {
                {
                    try {
                        // The page is fetched through PackedHostHelper, unpacked, parsed into
                        // sources labelled Normal and reported with false. A null page, a page
                        // containing Video not found! or any exception ends in onError.
                        String packed = PackedHostHelper.fetchPage(url);
                        if (packed != null) {
                            if (!packed.contains("Video not found!")) {
                                final ArrayList<QualityOption> videos = new ArrayList<QualityOption>();
                                SourceUtils.addSources(PackedHostHelper.parse(PackedHostHelper.unpack(packed)), "Normal", videos);
                                listener.onLinksResolved(videos, false);
                            } else {
                                listener.onError();
                            }
                        } else {
                            listener.onError();
                        }
                    } catch (Exception ignored) {
                        listener.onError();
                    }
                }

            } else if (url.contains("dood")) {
                String modified = url;
                if (url.contains("LONG")) {
                    PackedHostHelper.longMode = true;
                    modified = url.replace("LONG", "");
                } else {
                    PackedHostHelper.longMode = false;
                    modified = url.replace("/d/", "/e/");
                }
                ANRequest.GetRequestBuilder request = AndroidNetworking.get(modified);
                request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                // The Referer is the link as given, which still contains LONG when it was marked.
                request.addHeaders("Referer", url);
                // The rewritten link is passed to DoodCallback twice, in its first and third
                // arguments.
                request.build().getAsString(new DoodCallback(modified, listener, modified));
            } else {
                {
                    try {
                        // The same fetch, unpack and parse path as the megaflix branch, used for
                        // the streamtape, strcloud and scloud hosts.
                        String packed = PackedHostHelper.fetchPage(url);
                        if (packed != null) {
                            if (!packed.contains("Video not found!")) {
                                final ArrayList<QualityOption> videos = new ArrayList<QualityOption>();
                                SourceUtils.addSources(PackedHostHelper.parse(PackedHostHelper.unpack(packed)), "Normal", videos);
                                listener.onLinksResolved(videos, false);
                            } else {
                                listener.onError();
                            }
                        } else {
                            listener.onError();
                        }
                    } catch (Exception ignored) {
                        listener.onError();
                    }
                }

            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(uqload)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
            request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            request.build().getAsString(new UqloadCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(kobatube|userscloud)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // A kobatube or userscloud link containing archive anywhere goes to KobatubeCallback
            // with setUserAgent. userscloud links go to UserscloudCallback. Other kobatube links
            // send the agent as a User-agent header.
            if (url.contains("archive")) {
                ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
                request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                request.build().getAsString(new KobatubeCallback(listener));
            } else if (url.contains("userscloud")) {
                ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
                request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                request.build().getAsString(new UserscloudCallback(listener));
            } else {
                ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
                request.addHeaders("User-agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                request.build().getAsString(new KobatubeCallback(listener));
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(gvid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
            request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            request.build().getAsString(new GvidCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbembed4)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            AndroidNetworking.get(url).build().getAsString(new SbembedCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(govid|goved)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // goved pages are fetched unchanged. govid links are rewritten to a govid.cyou
            // embed-ID.html page using the com/ segment.
            timber.log.Timber.d("Urls is :%s", new Object[]{url});
            if (url.contains("goved")) {
                AndroidNetworking.get(url).build().getAsString(new GovedCallback(listener));
            } else {
                String modifiedUrl = url;
                if (!url.contains("embed-")) {
                    Pattern p = Pattern.compile("com\\/([^']*)");
                    Matcher m = p.matcher(url);
                    if (m.find()) {
                        String detectedUrl = m.group(1);
                        if (detectedUrl.contains("/"))
                            detectedUrl = detectedUrl.substring(0, detectedUrl.lastIndexOf("/"));
                        modifiedUrl = "https://www.govid.cyou/embed-" + detectedUrl + ".html";
                    }
                }
                AndroidNetworking.get(modifiedUrl).build().getAsString(new GovidCallback(listener));
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbembed4)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            AndroidNetworking.get(url).build().getAsString(new SbembedCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(arabseed)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The arabseed page body is handed to ArabseedCallback.
            timber.log.Timber.d("Base Url : " + url, new Object[0]);
            AndroidNetworking.get(url).build().getAsString(new ArabseedCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sendvid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            AndroidNetworking.get(url).build().getAsString(new SendvidCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(fansubs\\.tv)\\/(v|watch)\\/.+", url)) {
            AndroidNetworking.get(url).build().getAsString(new FansubsCallback(listener));
        } else if (url.contains("drive.google.com")) {
            ResolverApi api = createRetrofit().create(ResolverApi.class);
            api.getDriveSource(url).enqueue(new GoogleDriveCallback(listener));
        } else if (url.matches("-?\\d+(\\.\\d+)?")) {
            // A numeric input is treated as a Facebook video id
            ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://fbdown.net/download.php");
            String facebookUrl = "https://www.facebook.com/video.php?v=".concat(url);
            request.addBodyParameter("URLz", facebookUrl);
            // The map is new and empty, so the list is created here and the user-agent header is
            // always added.
            HashMap<String, List<String>> headers = new HashMap<>();
            List<String> userAgents = headers.get("User-agent");
            if (userAgents == null) {
                userAgents = new ArrayList<>();
                headers.put("User-agent", userAgents);
            }
            if (!userAgents.contains("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36")) {
                request.addHeaders("User-agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            }
            request.build().getAsString(new FacebookVideoCallback(listener));
        } else if (url.contains("mediafire.com")) {
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
            request.addHeaders("User-agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            request.build().getAsString(new MediafireCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www.|m.)?(ok)\\.[^\\/,^\\.]{2,}\\/(video|videoembed)\\/.+", url)) {
            String link = !url.startsWith("https") ? url.replace("http", "https") : url;
            link = link.contains("m.") ? link.replace("m.", "") : link;
            link = link.contains("/video/") ? link.replace("/video/", "/videoembed/") : link;
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(link);
            // A mobile browser user agent is sent here, unlike the desktop agent the other
            // branches use.
            request.addHeaders("User-agent", "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
            request.build().getAsString(new OkRuCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(solidfiles)\\.[^\\/,^\\.]{2,}\\/(v)\\/.+", url)) {
            // Only solidfiles links with a /v/ path reach this branch.
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
            request.addHeaders("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            request.build().getAsString(new SolidfilesCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(uptostream|uptobox)\\.[^\\/,^\\.]{2,}.+", url)) {
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            okhttp3.OkHttpClient.Builder httpclient = new okhttp3.OkHttpClient.Builder();
            httpclient.addInterceptor(loggingInterceptor);
            if (uptoboxRetrofit == null) {
                retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                retrofitBuilder.baseUrl("https://uptobox.com/api/");
                retrofitBuilder.client(httpclient.build());
                retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
                uptoboxRetrofit = retrofitBuilder.build();
            }
            ResolverApi api = uptoboxRetrofit.create(ResolverApi.class);
            String detectedUrl = url;
            Pattern p = Pattern.compile("com\\/([^']*)");
            Matcher m = p.matcher(detectedUrl);
            if (m.find()) {
                detectedUrl = m.group(1);
                if (detectedUrl.contains("/"))
                    detectedUrl = detectedUrl.substring(0, detectedUrl.lastIndexOf("/"));
            }
            api.getUptobox(detectedUrl, "YOUR_UPTOBOX_TOKEN").enqueue(new UptoboxCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(fansubs\\.tv)\\/(v|watch)\\/.+", url)) {
            AndroidNetworking.get(url).build().getAsString(new FansubsCallback(listener));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(fembed|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            // Because this is the first pattern that lists vcdn, every vcdn link with a /v/ or /f/
            // path is handled here with the fembed source API. When no id is found, onError is
            // reported.
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                ApiRequests.request("https://www.fembed.com/api/source/", detectedUrl).getAsString(new DataSourceListener(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(saruch)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            String detectedUrl = null;
            Pattern p = Pattern.compile("co\\/videos\\/([^']*)", Pattern.MULTILINE);
            Matcher m = p.matcher(url);
            if (m.find()) {
                detectedUrl = m.group(1);
            }
            timber.log.Timber.d("URLS : " + detectedUrl, new Object[0]);
            if (detectedUrl != null) {
                AndroidNetworking.get("https://api.saruch.co/videos/" + detectedUrl + "stream").build().getAsString(new SaruchCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(diasfem|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            // diasfem links with a /v/ or /f/ path are handed to SourceFinder, like the long host
            // list in the next branch.
            SourceFinder.findSources(url, listener);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(femax20|kawaiifansub|otcplay|mifilm|ff-dns|pp-dns|ll-dns|psadns|suzihaza|manasx|kotakajair|mycineplay|diampokusy|oracleclouds|vanfem|gdstream|purefiles|7pow|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            SourceFinder.findSources(url, listener);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(pocketnow|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            // This branch and the ones below share one shape: take the id with hostId, post it to
            // that host's api/source endpoint through ApiRequests, and read the reply with a host
            // callback. A missing id reports onError.
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                ApiRequests.request("https://pocketnow.xyz/api/source/", detectedUrl).getAsString(new PocketnowCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(gdstream|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                ApiRequests.request("https://gdstream.net/api/source/", detectedUrl).getAsString(new GdstreamCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(multiquality|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                ApiRequests.request("https://multiquality.host/api/source/", detectedUrl).getAsString(new JsonListCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(easyplex|easyplayer)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                // Once an id is found, easyplayer pages are fetched as they are. easyplex ids go
                // to the player API instead.
                if (url.contains("easyplayer")) {
                    timber.log.Timber.d(url, new Object[0]);
                    AndroidNetworking.get(url).build().getAsString(new EasyplayerCallback(listener));
                } else {
                    ApiRequests.request("https://player.example/api/source/", detectedUrl).getAsString(new EasyplexCallback(listener));
                }
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(playto1|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                ApiRequests.request("https://playto1.com/api/source/", detectedUrl).getAsString(new PlaytoCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbplay|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                ApiRequests.request("https://sbplay.xyz/api/source/", detectedUrl).getAsString(new SbplayCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mrdhan|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                ApiRequests.request("https://mrdhan.com/api/source/", detectedUrl).getAsString(new MrdhanCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(gavid|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                ApiRequests.request("https://gavid.xyz/api/source/", detectedUrl).getAsString(new JsonSourcesCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(kanavid|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                ApiRequests.request("https://kanavid.xyz/api/source/", detectedUrl).getAsString(new KanavidCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(iplhd|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                ApiRequests.request("https://iplhd.cyou/api/source/", detectedUrl).getAsString(new IplhdCallback(listener));
            } else {
                listener.onError();
            }

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(zapurl|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                ApiRequests.request("https://zapurl.xyz/api/source/", detectedUrl).getAsString(new ZapurlCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(dutrag|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String detectedUrl = hostId(url);
            if (detectedUrl != null) {
                ApiRequests.request("https://dutrag.com/api/source/", detectedUrl).getAsString(new DutragCallback(listener));
            } else {
                listener.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(filerio)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // filerio, dailymotion, vimeo, bittube and 4shared links are handed to their own
            // static resolvers. Only the dailymotion and 4shared resolvers also receive the
            // context.
            FilerioResolver.resolve(url, listener);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(dailymotion)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            DailymotionResolver.resolveUrl(context, listener, url);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vimeo)\\.[^\\/,^\\.]{2,}.+", url)) {
            VimeoResolver.resolve(url, listener);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(bittube\\.video\\/videos)\\/(watch|embed)\\/.+", url)) {
            BittubeCallback.resolve(url, listener);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(4shared\\.com)\\/(video|web\\/embed)\\/.+", url)) {
            FourSharedCallback.resolveUrl(context, listener, url);
        } else {
            // No pattern matched, so the link is reported as unresolvable.
            listener.onError();
        }
    }


    /**
     * Callback through which resolve and the host callbacks report either a list of quality
     * options or a failure with no details.
     */
    public interface ResolveListener {

        /**
         * Delivers the resolved options. In the paths shown here the flag is always false.
         */
        void onLinksResolved(ArrayList<QualityOption> videos, boolean b);

        /**
         * Called for any link that cannot be matched, rebuilt, fetched or parsed. The failure
         * carries no details.
         */
        void onError();

    }

}
