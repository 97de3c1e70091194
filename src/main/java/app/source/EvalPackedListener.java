/*
 * Takes the text from the first "eval" to the end of its line and hands it to EvalUnpacker. The
 * unpacked script is then searched for a quoted file: value ending in v, any character and mp4,
 * and for a quoted label: value. A found file is added with its label, which may be null, through
 * SourceUtils.addSource, and the deduplicated list goes to onLinksResolved with true. Otherwise
 * onError is called.
 */
package app.source;

import com.androidnetworking.error.ANError;

import unpacker.EvalUnpacker;
import com.androidnetworking.interfaces.StringRequestListener;
import app.resolver.UrlResolver;
import quality.QualityOption;
import app.util.SourceUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses eval-packed JavaScript to extract video sources.
 */
public final class EvalPackedListener implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public EvalPackedListener(UrlResolver.ResolveListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(final ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(final String response) {
        String file = null;
        String label;

        ArrayList<QualityOption> result = null;

        // Without DOTALL, .* stops at the line end; when no eval appears, the unpacker is built
        // with null.
        final Pattern pattern = Pattern.compile("eval(.*)", Pattern.MULTILINE);
        final Matcher matcher = pattern.matcher(response);
        final EvalUnpacker evalUnpacker = new EvalUnpacker(matcher.find() ? matcher.group(0) : null);

        if (evalUnpacker.isPacked()) {
            final String first = evalUnpacker.unpack();
            // The group accepts backslash escapes and any non-quote characters. Because the dot is
            // unescaped, a value like "a/v.mp4" matches, as does one with another character in
            // that position.
            final Pattern file_evalUnpacker = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*v.mp4)\"", Pattern.MULTILINE);
            final Matcher file_evalUnpackerMatcher = file_evalUnpacker.matcher(first);
            if (file_evalUnpackerMatcher.find()) {
                file = file_evalUnpackerMatcher.group(1);
            }

            // The label search runs on its own unpack() result instead of reusing the one above.
            final String second = evalUnpacker.unpack();
            // Only the first label in the script is taken, regardless of which file matched.
            final Pattern label_evalUnpacker = Pattern.compile("label:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE);
            final Matcher label_evalUnpackerMatcher = label_evalUnpacker.matcher(second);
            if (label_evalUnpackerMatcher.find()) {
                label = label_evalUnpackerMatcher.group(1);
            } else {
                label = null;
            }

            // An empty capture counts as no file.
            if (file != null && file.length() > 0) {
                result = new ArrayList<>();
                SourceUtils.addSource(file, label, result);
                // If addSource added nothing, the list is folded into the null case so the
                // listener gets onError.
                if (result.isEmpty()) {
                    result = null;
                }
            }
        }

        if (result != null) {
            callback.onLinksResolved(SourceUtils.deduplicate(result), true);
        } else {
            callback.onError();
        }
    }
}
