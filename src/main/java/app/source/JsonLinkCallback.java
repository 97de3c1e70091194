/*
 * A Retrofit callback that walks the JSON body recursively, collects link entries through
 * SourceUtils, deduplicates them and reports them to the listener. An error status, an empty body,
 * a failed call or zero links all end in onError.
 */
package app.source;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

import app.resolver.UrlResolver;
import app.util.SourceUtils;
import quality.QualityOption;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Links of a host's JSON answer: every "file", "url", "link", "file_url", "direct_link" or "dllink"
 * address in it, labelled by its object's "label" / "quality" / "name" ("Normal" without one).
 */
public class JsonLinkCallback implements Callback<JsonObject> {

    public final UrlResolver.ResolveListener callback;

    public JsonLinkCallback(UrlResolver.ResolveListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ArrayList<QualityOption> links = new ArrayList<>();
        // Error statuses and empty bodies are not searched, which leaves the list empty so that
        // onError follows.
        if (response.isSuccessful() && response.body() != null) collect(response.body(), links);
        links = SourceUtils.deduplicate(links);
        if (links.isEmpty()) {
            callback.onError();
        } else {
            // The second argument is true only when more than one distinct link remains.
            callback.onLinksResolved(links, links.size() > 1);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        callback.onError();
    }

    private static void collect(JsonElement element, ArrayList<QualityOption> links) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) collect(e, links);
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            String label = text(o, "label", text(o, "quality", text(o, "name", "Normal")));
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                String value = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null;
                // A key counts only when its primitive value starts with http; other primitives
                // are skipped, and objects or arrays are searched deeper.
                if (value != null && value.startsWith("http")
                        && e.getKey().matches("file|url|link|file_url|direct_link|dllink")) {
                    SourceUtils.addSource(value, label, links);
                } else if (!e.getValue().isJsonPrimitive()) {
                    collect(e.getValue(), links);
                }
            }
        }
    }

    private static String text(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        // A missing key, or an object or array value, gives the fallback.
        return e != null && e.isJsonPrimitive() ? e.getAsString() : fallback;
    }
}
