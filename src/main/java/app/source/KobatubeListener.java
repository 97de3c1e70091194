package app.source;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.StringRequestListener;
import timber.log.Timber;

/** The kobatube page request of UrlResolver, which is given no listener: the links found are logged. */
public final class KobatubeListener implements StringRequestListener {

    @Override
    public void onResponse(String response) {
        Timber.d("kobatube links: %s", HostPageCallback.findLinks(response).size());
    }

    @Override
    public void onError(ANError anError) {
        Timber.d(anError, "kobatube page not loaded");
    }
}
