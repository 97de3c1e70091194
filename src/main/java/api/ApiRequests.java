package api;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.StringRequestListener;

/**
 * Small request helpers: the "api/source/{id}" POST of the file hosts and URL/text building.
 */
public final class ApiRequests {

    private ApiRequests() {
    }

    /** POST {@code endpoint + id}: the hosts answer {"success":..,"data":[{"file","label"}]}. */
    public static ANRequest request(String endpoint, String id) {
        return AndroidNetworking.post(endpoint + id).build();
    }

    public static SourceCall sourceRequest(String endpoint, String id) {
        return new SourceCall(request(endpoint, id));
    }

    public static String buildUrl(Object id, String prefix, String suffix) {
        return prefix + id + suffix;
    }

    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A prepared source request; execute sends it and hands the body to the listener. */
    public static final class SourceCall {
        private final ANRequest request;

        SourceCall(ANRequest request) {
            this.request = request;
        }

        public void execute(StringRequestListener listener) {
            request.getAsString(listener);
        }
    }
}
