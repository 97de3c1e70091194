/*
 * Finds the first double-quoted value after "file:" that ends in mp4 and reports it as one
 * "Normal" option with onLinksResolved(…, false). Request errors and replies without such a value
 * go to onError.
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

public final class Mp4Callback implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public Mp4Callback(UrlResolver.ResolveListener resolveListener) {
        this.callback = resolveListener;
    }

    @Override
    public final void onError(ANError aNError) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String str) {
        ArrayList<QualityOption> arrayList = new ArrayList<>();
        // Escaped characters inside the quotes stay in the captured URL unchanged; a value like
        // "x\/y.mp4" keeps its backslash.
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", 8).matcher(str);
        String group = matcher.find() ? matcher.group(1) : null;
        // The capture is logged before the null check, so a page with no match logs a null
        // argument.
        Timber.d("URI %s", group);
        if (group != null && !group.isEmpty()) {
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "Normal";
            qualityOption.url = group;
            arrayList.add(qualityOption);
        }
        // The list gets an entry only for a non-empty capture, so emptiness alone decides between
        // error and success.
        if (arrayList.isEmpty()) {
            this.callback.onError();
        } else {
            this.callback.onLinksResolved(arrayList, false);
        }
    }
}
