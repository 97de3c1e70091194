package app.youtube;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** GETs a YouTube watch page for {@link YoutubeResultCollector}. */
public final class YoutubeLoader extends StringRequest {

    public YoutubeLoader(Response.Listener<String> listener, Response.ErrorListener errorListener, String url) {
        super(Method.GET, url, listener, errorListener);
    }
}
