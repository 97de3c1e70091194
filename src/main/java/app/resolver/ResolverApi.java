package app.resolver;

import com.google.gson.JsonObject;

import app.api.ApiPayload;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The JSON APIs UrlResolver asks for a stream (each on the base address its Retrofit names). */
public interface ResolverApi {

    @GET("source/{id}")
    Call<ApiPayload> getSource(@Path("id") String id);

    @GET("direct")
    Call<JsonObject> getStreamSb(@Query("key") String key, @Query("file_code") String fileCode);

    @GET("direct_link")
    Call<JsonObject> getHxfile(@Query("key") String key, @Query("file_code") String fileCode);

    @GET("link")
    Call<JsonObject> getUptobox(@Query("file_code") String fileCode, @Query("token") String token);

    @GET("drive")
    Call<JsonObject> getDriveSource(@Query("url") String url);
}
