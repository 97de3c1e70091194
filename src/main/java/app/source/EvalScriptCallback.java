/*
 * Extracts one playable link from a fetched page. It unpacks the first line containing "eval" with
 * EvalUnpacker and reads the value of a v-bind:file attribute from the unpacked text. The captured
 * value goes through SourceUtils.addLink as "Normal" and is reported with onLinksResolved(…,
 * false). A request error, an unpacked script without the attribute, or an empty capture or list
 * leads to onError instead.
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

public final class EvalScriptCallback implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public EvalScriptCallback(UrlResolver.ResolveListener resolveListener) {
        this.callback = resolveListener;
    }

    @Override
    public final void onError(ANError aNError) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String str) {
        ArrayList arrayList = null;
        // With MULTILINE (flag 8), group(0) covers "eval" through the end of its line only, not
        // the rest of the page.
        Matcher matcher = Pattern.compile("eval(.*)", 8).matcher(str);
        EvalUnpacker evalUnpacker = new EvalUnpacker(matcher.find() ? matcher.group(0) : null);
        if (evalUnpacker.isPacked()) {
            String b = evalUnpacker.unpack();
            // The attribute value is HTML-escaped, so it starts with &quot;. Group 1 is the
            // shortest text up to ":0}".
            Matcher matcher2 = Pattern.compile("v-bind:file\\s*=\\s*\\\"\\{&quot;\\s*(.*?):0}", 8).matcher(b);
            String group = matcher2.find() ? matcher2.group(1) : null;
            // An empty capture counts as no match: for an attribute value of {&quot;:0}, group 1
            // is "" and the listener gets onError.
            if (!(group == null || group.length() <= 0)) {
                ArrayList arrayList2 = new ArrayList();
                SourceUtils.addLink(group, "Normal", arrayList2);
                if (!arrayList2.isEmpty()) {
                    arrayList = arrayList2;
                }
            }
        }
        if (arrayList == null || arrayList.isEmpty()) {
            this.callback.onError();
        } else {
            this.callback.onLinksResolved(arrayList, false);
        }
    }
}
