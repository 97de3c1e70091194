/*
 * Two requests resolve a dood link: the fetched embed page is searched for its pass_md5 path, that
 * path is requested on the page's host with the page as Referer, and the answer is extended into a
 * single stream link handed to the listener as "Normal". A missing path, a bad answer or a failed
 * request ends in onError.
 */
package app.source;

import android.net.Uri;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.androidnetworking.interfaces.StringRequestListener;
import app.resolver.UrlResolver;
import app.util.SourceUtils;
import quality.QualityOption;

/**
 * A dood embed page names a "/pass_md5/..." address; its answer is the start of the stream
 * address, which gets ten random characters and the token (last part of the pass_md5 path).
 */
public final class DoodCallback extends HostPageCallback {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private final String pageUrl;

    public DoodCallback(String url, UrlResolver.ResolveListener callback, String referer) {
        super(callback);
        // The referer, when given, supplies the scheme, host and Referer header for the second
        // request; otherwise the embed url itself does.
        this.pageUrl = referer != null ? referer : url;
    }

    @Override
    public void onResponse(String response) {
        Matcher m = Pattern.compile("/pass_md5/[^'\"]+").matcher(response);
        if (!m.find()) {
            callback.onError();
            return;
        }
        String path = m.group();
        Uri page = Uri.parse(pageUrl);
        // The token is everything after the path's last slash; for example, "/pass_md5/abc/xyz"
        // gives "xyz".
        String token = path.substring(path.lastIndexOf('/') + 1);
        AndroidNetworking.get(page.getScheme() + "://" + page.getHost() + path)
                .addHeaders("Referer", pageUrl).setUserAgent(USER_AGENT).build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String base) {
                        // An answer that, once trimmed, does not start with http cannot serve as
                        // the start of an address.
                        if (base == null || !base.trim().startsWith("http")) {
                            callback.onError();
                            return;
                        }
                        StringBuilder url = new StringBuilder(base.trim());
                        Random random = new Random();
                        // Ten characters, each picked at random from the 62 in CHARS.
                        for (int i = 0; i < 10; i++) url.append(CHARS.charAt(random.nextInt(CHARS.length())));
                        url.append("?token=").append(token).append("&expiry=").append(System.currentTimeMillis());
                        ArrayList<QualityOption> links = new ArrayList<>();
                        SourceUtils.addSource(url.toString(), "Normal", links);
                        // Only one link is built, so the second argument is false.
                        callback.onLinksResolved(links, false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
    }
}
