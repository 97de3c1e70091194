package app.source;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** The licence verification service (its own host, the system property {@code app.license.url}). */
public interface LicenseService {
    @GET("verify-purchase")
    Observable<LicenseResponse> verify(@QueryMap Map<String, String> params);
}
