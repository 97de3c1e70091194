package app.util3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import api.ApiRequests;

public final class LogoApi {
    /**
     * Prefers a pt-BR logo, then the first logo in any language. Returns null when logos is
     * missing or empty. Any tipo other than "movie" queries tv.
     */
    public static String fetchLogoUrl(int id, String tipo) throws IOException {
        jw.y_2 client = new jw.y_2();
        String url = tipo.equals("movie") ?
                ApiRequests.buildUrl(id, "https://api.themoviedb.org/3/movie/", "/images?api_key=YOUR_TMDB_API_KEY") :
                ApiRequests.buildUrl(id, "https://api.themoviedb.org/3/tv/", "/images?api_key=YOUR_TMDB_API_KEY");


        jw.a0_2.a_2 requestBuilder = new jw.a0_2.a_2();
        requestBuilder.j(url);

        try (jw.d0_2 response = ((nw.g_2) client.a(requestBuilder.b())).execute()) {
            if (!response.q || response.i == null) {
                throw new IOException("Erro na resposta da API: " + response);
            }

            JsonObject jsonObject = JsonParser.parseString(response.i.k()).getAsJsonObject();
            JsonArray logos = jsonObject.getAsJsonArray("logos");

            if (logos != null && logos.size() > 0) {

                for (JsonElement logoElement : logos) {
                    JsonObject logoObject = logoElement.getAsJsonObject();

                    // The null checks keep getAsString from being called on JsonNull, which Gson
                    // rejects.
                    if (logoObject.has("iso_639_1") &&
                            !(logoObject.get("iso_639_1") instanceof JsonNull) &&
                            "pt-BR".equals(logoObject.get("iso_639_1").getAsString()) &&
                            logoObject.has("file_path") &&
                            !(logoObject.get("file_path") instanceof JsonNull)) {

                        return "https://image.tmdb.org/t/p/w500" + logoObject.get("file_path").getAsString();
                    }
                }

                // Only the first logo is tried as a fallback. If it lacks a file_path the result
                // is null, even when later logos have one.
                JsonObject firstLogo = logos.get(0).getAsJsonObject(); // Primeiro logo, independente do idioma

                if (firstLogo.has("file_path") &&
                        !(firstLogo.get("file_path") instanceof JsonNull)) {
                    return "https://image.tmdb.org/t/p/w500" + firstLogo.get("file_path").getAsString();
                }
            }
        }
        return null;
    }
}
