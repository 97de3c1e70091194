/*
 * Turns a fetched page into one playable link. It takes the first line containing "eval" and hands
 * it to EvalUnpacker. It then searches the unpacked text for an https link ending in mp4 inside a
 * 'file':'…' entry. A found link goes through SourceUtils.addLink with label "Normal" and is
 * reported with onLinksResolved(…, false). A failed request, a script that is not packed, no
 * match, or a list that addLink leaves empty all end in onError.
 */
package app.source;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.UrlResolver;
import app.util.SourceUtils;
import unpacker.EvalUnpacker;
import com.androidnetworking.interfaces.StringRequestListener;
import timber.log.Timber;

public final class EvalMp4Callback implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public EvalMp4Callback(UrlResolver.ResolveListener resolveListener) {
        this.callback = resolveListener;
    }

    @Override
    public final void onError(ANError aNError) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String str) {
        ArrayList arrayList = null;
        // Flag 8 is Pattern.MULTILINE, and dot still stops at a line break, so group(0) runs from
        // "eval" only to the end of that line.
        Matcher matcher = Pattern.compile("eval(.*)", 8).matcher(str);
        EvalUnpacker evalUnpacker = new EvalUnpacker(matcher.find() ? matcher.group(0) : null);
        if (evalUnpacker.isPacked()) {
            String b = evalUnpacker.unpack();
            // The greedy leading .* backtracks, so group 1 starts at the last "https:" in the text
            // that still has an mp4 ending and a closing quote after it.
            Matcher matcher2 = Pattern.compile("'file':'.*(https:.*.mp4).*'", 8).matcher(b);
            String group = matcher2.find() ? matcher2.group(1) : null;
            if (!(group == null || group.length() <= 0)) {
                Timber.d("URL IS : %s", group);
                ArrayList arrayList2 = new ArrayList();
                SourceUtils.addLink(group, "Normal", arrayList2);
                if (!arrayList2.isEmpty()) {
                    arrayList = arrayList2;
                }
            }
        }
        if (arrayList == null) {
            this.callback.onError();
        } else {
            this.callback.onLinksResolved(arrayList, false);
        }
    }
}
