/*
 * Finds a logo image URL for a movie or TV show from the TMDB images endpoint, using a blocking
 * call. It prefers the first logo tagged "pt-BR" that has a file path, and otherwise falls back to
 * the first logo in the list. The relative path is appended to AppConfig.tmdbImageUrl. It returns
 * null when there are no logos, and throws IOException on a failed response.
 */
package app.util3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import api.ApiRequests;

public final class LogoApi {
    public static String fetchLogoUrl(int id, String tipo) throws IOException {
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        String url = tipo.equals("movie") ?
                ApiRequests.buildUrl(id, AppConfig.tmdbUrl + "movie/", "/images?api_key=YOUR_TMDB_API_KEY") :
                ApiRequests.buildUrl(id, AppConfig.tmdbUrl + "tv/", "/images?api_key=YOUR_TMDB_API_KEY");


        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(url);

        try (okhttp3.Response response = client.newCall(requestBuilder.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Erro na resposta da API: " + response);
            }

            JsonObject jsonObject = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonArray logos = jsonObject.getAsJsonArray("logos");

            // getAsJsonArray returns null when "logos" is missing, so this check covers both a
            // missing array and an empty one.
            if (logos != null && logos.size() > 0) {

                for (JsonElement logoElement : logos) {
                    JsonObject logoObject = logoElement.getAsJsonObject();

                    // The JsonNull checks come before getAsString because calling it on a JSON
                    // null throws.
                    if (logoObject.has("iso_639_1") &&
                            !(logoObject.get("iso_639_1") instanceof JsonNull) &&
                            "pt-BR".equals(logoObject.get("iso_639_1").getAsString()) &&
                            logoObject.has("file_path") &&
                            !(logoObject.get("file_path") instanceof JsonNull)) {

                        return AppConfig.tmdbImageUrl + logoObject.get("file_path").getAsString();
                    }
                }

                // The fallback only looks at index 0. If that logo lacks a path, the result is
                // null even when later logos have one.
                JsonObject firstLogo = logos.get(0).getAsJsonObject(); // Primeiro logo, independente do idioma

                if (firstLogo.has("file_path") &&
                        !(firstLogo.get("file_path") instanceof JsonNull)) {
                    return AppConfig.tmdbImageUrl + firstLogo.get("file_path").getAsString();
                }
            }
        }
        return null;
    }
}
