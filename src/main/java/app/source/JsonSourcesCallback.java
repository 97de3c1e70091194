/*
 * Reads a JSON reply's "data" array of {"file","label"} objects into quality options through
 * SourceUtils.addLink. The list is handed to onLinksResolved(…, true) as built, without
 * SourceUtils.prepareLinks. A missing "data" key, a JSON error, or an empty result goes to
 * onError.
 */
package app.source;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import quality.QualityOption;
import app.util.SourceUtils;
import com.androidnetworking.interfaces.StringRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSourcesCallback implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public JsonSourcesCallback(UrlResolver.ResolveListener resolveListener) {
        this.callback = resolveListener;
    }

    @Override
    public final void onError(ANError aNError) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String str) {
        ArrayList<QualityOption> arrayList = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("data")) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    // getString throws when either key is absent, so one bad entry makes the whole
                    // reply fail.
                    SourceUtils.addLink(jSONObject2.getString("file"), jSONObject2.getString("label"), arrayList);
                }
            } else {
                arrayList = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            arrayList = null;
        }
        // Unlike JsonListCallback, an empty list is an error here: {"data":[]} yields no options
        // and triggers onError.
        if (arrayList == null || arrayList.isEmpty()) {
            this.callback.onError();
        } else {
            this.callback.onLinksResolved(arrayList, true);
        }
    }
}
