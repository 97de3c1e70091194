/*
 * Reads the "data" array of a JSON response. It logs each entry's "file" at debug level before
 * adding it, with its "label", through SourceUtils.addSource. The deduplicated list goes to
 * onLinksResolved with true. A network error, invalid JSON, a missing "data" key, or an entry
 * without "file" or "label" leads to onError.
 */
package app.source;

import com.androidnetworking.error.ANError;

import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;
import app.resolver.UrlResolver;
import app.util.SourceUtils;
import timber.log.Timber;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the "data" array of a JSON response with debug logging of each URL.
 */
public final class UrlLoggingDataListener implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public UrlLoggingDataListener(UrlResolver.ResolveListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(final ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(final String response) {
        JSONObject jsonObject;
        ArrayList<QualityOption> qualityOptions;
        try {
            jsonObject = new JSONObject(response);
            if (jsonObject.has("data")) {
                final JSONArray sourcesArray = jsonObject.getJSONArray("data");
                qualityOptions = new ArrayList<>();
                for (int i = 0; i < sourcesArray.length(); i++) {
                    final JSONObject source = sourcesArray.getJSONObject(i);
                    // The log call comes before addSource, so an entry that then fails on a
                    // missing label still has its file logged.
                    Timber.d("URLS : " + source.getString("file"));
                    SourceUtils.addSource(source.getString("file"), source.getString("label"), qualityOptions);
                }
            } else {
                // Null marks failure; a "data" array that is present but empty still goes to
                // onLinksResolved.
                qualityOptions = null;
            }
        } catch (JSONException e) {
            // One bad entry discards every option gathered so far.
            qualityOptions = null;
            e.printStackTrace();
        }

        if (qualityOptions != null) {
            callback.onLinksResolved(SourceUtils.deduplicate(qualityOptions), true);
        } else {
            callback.onError();
        }
    }
}
