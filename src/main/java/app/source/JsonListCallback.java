/*
 * Parses a JSON reply whose "data" array holds objects with "file" and "label" fields. Each pair
 * is added through SourceUtils.addLink, and the list is passed through SourceUtils.prepareLinks
 * before onLinksResolved(…, true). A reply without "data", or any JSON error, sets the list to
 * null, which becomes onError.
 */
package app.source;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import app.util.SourceUtils;
import com.androidnetworking.interfaces.StringRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

public final class JsonListCallback implements StringRequestListener {

    public final UrlResolver.ResolveListener callback;

    public JsonListCallback(UrlResolver.ResolveListener resolveListener) {
        this.callback = resolveListener;
    }

    @Override
    public final void onError(ANError aNError) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String str) {
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("data")) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    // A missing "file" or "label" in any entry throws JSONException and discards
                    // the whole list, including entries already added.
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    Timber.d("URLS : " + jSONObject2.getString("file"), new Object[0]);
                    SourceUtils.addLink(jSONObject2.getString("file"), jSONObject2.getString("label"), arrayList);
                }
            } else {
                arrayList = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            arrayList = null;
        }
        // Only null counts as failure here: a reply of {"data":[]} leaves an empty list that still
        // reaches prepareLinks and onLinksResolved.
        if (arrayList != null) {
            this.callback.onLinksResolved(SourceUtils.prepareLinks(arrayList), true);
        } else {
            this.callback.onError();
        }
    }
}
