/*
 * Holds shared static state and helpers for turning a stream page URL into playable links.
 * resolveUrl picks a response handler by testing, in a fixed order, which host keyword the URL
 * contains. It then starts an asynchronous GET whose body goes to that handler, which reports
 * through the given ResolveListener. parseSources and extractHttpsUrl are standalone parsers for a
 * JSON list of sources and for file:"https..." entries.
 */
package app.source;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.androidnetworking.AndroidNetworking;
import timber.log.Timber;
import app.resolver.UrlResolver;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StreamResolver {

    /**
     * Static and shared by every caller; set to true at the start of every resolveUrl call.
     */
    public static boolean isResolving = false;
    public static String lastUrl;

    /**
     * Returns the first value written as file:"https:..." with no space after the colon, or null
     * when none is found. The capture runs up to the next double quote.
     */
    public static String extractHttpsUrl(String input) {
        Pattern pattern = Pattern.compile("file:\"(https:[^\"]*)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(input);
        
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Expects an object with a "sources" array whose entries each carry "file" and "label". A
     * missing key throws JSONException, which is printed and reported to the callback through
     * onError.
     */
    public static void parseSources(String rawSource, UrlResolver.ResolveListener callback) {
        ArrayList<QualityOption> qualityOptions = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(rawSource);
            // Without a "sources" key, neither listener method is called.
            if (jsonObject.has("sources")) {
                JSONArray sourcesArray = jsonObject.getJSONArray("sources");
                for (int i = 0; i < sourcesArray.length(); i++) {
                    JSONObject source = sourcesArray.getJSONObject(i);
                    Timber.d("URL %s", source.getString("file"));
                    Timber.d("LABEL %s", source.getString("label"));

                    String file = source.getString("file");
                    if (!source.getString("file").startsWith("https")) {
                        file = "https:" + source.getString("file");
                    }

                    QualityOption qualityOption = new QualityOption();
                    qualityOption.label = source.getString("label");
                    qualityOption.url = file;
                    qualityOptions.add(qualityOption);
                }

                // This sits after the loop, so the callback fires once with the full list.
                if (qualityOptions.isEmpty()) {
                    callback.onError();
                } else {
                    callback.onLinksResolved(qualityOptions, true);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError();
        }
    }

    /**
     * Callers must run on API level 19 (KitKat) or later, as the annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void resolveUrl(Context context, UrlResolver.ResolveListener callback, String url) {

        isResolving = true;

        // Each test is a substring check on the whole URL, so the earliest matching branch wins; a
        // URL containing both archi and streamhub goes to ArchiCallback.
        if (url.contains("archi")) {
            AndroidNetworking.get(url).build().getAsString(new ArchiCallback(callback));
        } else if (url.contains("vidhidepro") || url.contains("vidhidevip")) {
            // Each branch issues a plain GET and hands the body string to one handler; some
            // handlers also receive the URL or the context.
            AndroidNetworking.get(url).build().getAsString(new VidHideCallback(context, callback));
        } else if (url.contains("streamhub")) {
            AndroidNetworking.get(url).build().getAsString(new StreamHubCallback(callback));
        } else if (url.contains("streamhide") || url.contains("dknhst")) {
            AndroidNetworking.get(url).build().getAsString(new StreamHideCallback(callback));
        } else if (url.contains("my.mail")) {
            AndroidNetworking.get(url).build().getAsString(new MailRuCallback(callback));
        } else if (url.contains("disk.yandex")) {
            Timber.d(url);
            AndroidNetworking.get(url).build().getAsString(new YandexDiskCallback(callback));
        } else if (url.contains("streamfree")) {
            Timber.d(url);
            AndroidNetworking.get(url).build().getAsString(new StreamFreeCallback(url, callback));
        } else if (url.contains("faselhd")) {
            Timber.d(url);
            AndroidNetworking.get(url).build().getAsString(new FaselHdCallback(callback));
        } else if (url.contains("vps.putmovies.com") || url.contains("vps.art")) {
            Timber.d(url);
            AndroidNetworking.get(url).build().getAsString(new PutMoviesCallback(url, callback));
        } else if (url.contains("easyplayer")) {
            if (isResolving) {
                Timber.d(url);
                AndroidNetworking.get(url).build().getAsString(new EasyPlayerCallback(url, callback));
            } else {
                Timber.d(url);
                AndroidNetworking.get(url).build().getAsString(new EasyPlayerFallbackCallback(callback));
            }


        } else if (url.contains("xkanga")) {
            Timber.d(url);
            AndroidNetworking.get(url).build().getAsString(new XkangaCallback(callback));
        } else if (url.contains("bostream")) {
            Timber.d(url);
            AndroidNetworking.get(url).build().getAsString(new BostreamCallback(callback));
        } else {
            Timber.d(url);
            AndroidNetworking.get(url).build().getAsString(new GenericStreamCallback(url, callback));
        }
    }
}
