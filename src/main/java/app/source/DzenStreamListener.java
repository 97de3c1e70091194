/*
 * Resolves a page by cutting the JSON argument of the Dzen.player.init(...) call out of the HTML
 * and walking to data.content.streams. It then picks the first stream whose url ends in
 * manifest.mpd. That URL, labelled with the stream's title, goes through SourceUtils.addSource and
 * is delivered with onLinksResolved(…, false). Extraction never returns null: on any failure it
 * yields an empty array, so the loop finds nothing and the no-stream branch reports onError.
 */
package app.source;

import android.util.Log;

import com.androidnetworking.error.ANError;

import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;
import app.resolver.UrlResolver;
import app.util.SourceUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extracts the MPEG-DASH stream URL from a Dzen page.
 * Parses the Dzen.player.init() call in the HTML to find the manifest.mpd URL.
 */
public final class DzenStreamListener implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public DzenStreamListener(UrlResolver.ResolveListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(final ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(final String response) {
        // Never null here; an empty array leads straight to the "No suitable stream found" branch.
        JSONArray streams = extractStreamsWithRegex(response);
        String dashManifestUrl = null;
        String title = "";

        try {
            for (int i = 0; i < streams.length(); i++) {
                JSONObject stream = streams.getJSONObject(i);
                String url = stream.getString("url");

                // The first match wins, so later streams are ignored even when they also end in
                // manifest.mpd.
                if (url.endsWith("manifest.mpd")) {
                    dashManifestUrl = url;
                    // The title is read only for the chosen stream; a missing title throws and
                    // takes the parse-failure path.
                    title = stream.getString("title");
                    break;
                }
            }
        } catch (JSONException e) {
            // On a parse failure, and when nothing matches, the method reports an error to the
            // callback and returns.
            Log.e("VideoPlayer", "Error parsing stream data", e);
            callback.onError();
            return;
        }

        if (dashManifestUrl == null) {
            Log.e("VideoPlayer", "No suitable stream found");
            callback.onError();
            return;
        }

        ArrayList<QualityOption> result = new ArrayList<>();
        SourceUtils.addSource(dashManifestUrl, title, result);

        if (result.isEmpty()) {
            callback.onError();
        } else {
            callback.onLinksResolved(result, false);
        }

        // This runs after the listener has already been called, and it prints the streams array to
        // standard output with an indent of two spaces.
        try {
            System.out.println(streams.toString(2));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private JSONArray extractStreamsWithRegex(String html) {
        try {
            Log.d("StreamExtractor", "Starting stream extraction with regex");
            
            // Pattern to match Dzen.player.init() call
            Pattern initPattern = Pattern.compile("Dzen\\.player\\.init\\((.*?)\\);", Pattern.DOTALL);
            Matcher initMatcher = initPattern.matcher(html);
            
            if (initMatcher.find()) {
                Log.d("StreamExtractor", "Found Dzen.player.init call");
                String jsonStr = initMatcher.group(1);
                JSONObject initJson = new JSONObject(jsonStr);
                
                // Navigate to the streams array
                JSONArray streamsArray = initJson
                        .getJSONObject("data")
                        .getJSONObject("content")
                        .getJSONArray("streams");
                
                Log.d("StreamExtractor", "Extracted streams array. Count: " + streamsArray.length());
                return streamsArray;
            } else {
                Log.e("StreamExtractor", "Dzen.player.init call not found in HTML");
            }
        } catch (Exception e) {
            Log.e("StreamExtractor", "Error extracting streams with regex", e);
        }

        Log.w("StreamExtractor", "Returning empty array due to extraction failure");
        return new JSONArray();
    }
}
