/*
 * Fetches movie or TV details from TMDB with a blocking call and turns poster_path into a full
 * image URL. It returns null when the field is missing or JSON null, and throws IOException on a
 * non-success or body-less response.
 */
package app.util3;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import api.ApiRequests;

public final class PosterApi {
    public static String fetchPosterUrl(int id, String tipo) throws IOException {
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        // Any type other than "movie" falls through to the TV endpoint.
        String url = tipo.equals("movie") ?
                ApiRequests.buildUrl(id, AppConfig.tmdbUrl + "movie/", "?api_key=YOUR_TMDB_API_KEY") :
                ApiRequests.buildUrl(id, AppConfig.tmdbUrl + "tv/", "?api_key=YOUR_TMDB_API_KEY");


        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(url);

        try (okhttp3.Response response = client.newCall(requestBuilder.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Erro na resposta da API: " + response);
            }

            JsonObject jsonObject = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The explicit JsonNull check matters because getAsString on a JSON null throws
            // instead of returning null.
            String posterPath = jsonObject.has("poster_path") && !(jsonObject.get("poster_path") instanceof JsonNull)
                    ? jsonObject.get("poster_path").getAsString() : null;

            if (posterPath != null) {
                return AppConfig.tmdbImageUrl + posterPath;
            }
        }
        return null;
    }
}
