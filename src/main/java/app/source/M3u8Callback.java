/*
 * Finds the first double-quoted value after "file:" that ends in m3u8. That value is reported as a
 * single "Normal" option with onLinksResolved(…, false). Request errors and replies without such a
 * value go to onError.
 */
package app.source;


import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.UrlResolver;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;
import timber.log.Timber;

public final class M3u8Callback implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public M3u8Callback(UrlResolver.ResolveListener resolveListener) {
        this.callback = resolveListener;
    }

    @Override
    public final void onError(ANError aNError) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String str) {
        ArrayList<QualityOption> arrayList = new ArrayList<>();
        // Group 1 allows backslash escapes inside the quotes and keeps them as written: file:
        // "a\/b.m3u8" yields a\/b.m3u8, backslash included.
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", 8).matcher(str);
        String group = matcher.find() ? matcher.group(1) : null;
        if (group != null && !group.isEmpty()) {
            Timber.d("URI %s", group);
            // The option is built directly, without going through SourceUtils.addLink.
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "Normal";
            qualityOption.url = group;
            arrayList.add(qualityOption);
            if (arrayList.isEmpty()) {
                this.callback.onError();
            } else {
                this.callback.onLinksResolved(arrayList, false);
            }
        } else {
            // Without a match, the listener is told of the error and shows its own message.
            this.callback.onError();
        }
    }
}
