/*
 * Fetches age ratings for a movie or TV show from TMDB and turns them into a short local label.
 * fetchCertification picks the release-dates or content-ratings endpoint by type, blocks on the
 * HTTP call, and scans the results by a fixed country priority. Movie entries go through
 * extractCertification, while TV ratings go straight to mapCertification, so both end in the same
 * label table. A non-success or body-less response throws IOException, and null means nothing
 * usable was found.
 */
package app.util3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import api.ApiRequests;

public final class CertificationApi {
    public static String fetchCertification(int id, String tipo) throws IOException {
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        // Any tipo other than "movie" uses the TV endpoint, but only "movie" and "tv" can yield a
        // value below, so other types end with null.
        String url = tipo.equals("movie") ?
                ApiRequests.buildUrl(id, AppConfig.tmdbUrl + "movie/", "/release_dates?api_key=YOUR_TMDB_API_KEY") :
                ApiRequests.buildUrl(id, AppConfig.tmdbUrl + "tv/", "/content_ratings?api_key=YOUR_TMDB_API_KEY");

        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(url);

        // try-with-resources closes the response on the throw and on the early returns alike.
        try (okhttp3.Response response = client.newCall(requestBuilder.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Erro na resposta da API: " + response);
            }

            JsonObject jsonObject = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonArray results = jsonObject.getAsJsonArray("results");

            // Priority list of countries
            String[] priorityCountries = {"BR", "US", "AU", "PT"};

            // Country is the outer loop, so priority beats array order: if the results list US
            // before BR, BR still wins.
            for (String country : priorityCountries) {
                for (JsonElement countryElement : results) {
                    JsonObject countryObject = countryElement.getAsJsonObject();
                    String countryCode = countryObject.get("iso_3166_1").getAsString();

                    // For a movie, a matched country with no non-empty certification returns null
                    // at once, and later priority countries are not tried.
                    if (country.equals(countryCode)) {
                        if (tipo.equals("movie")) {
                            return extractCertification(countryObject);
                        } else if (tipo.equals("tv")) {
                            String rating = countryObject.get("rating").getAsString();
                            return mapCertification(rating);
                        }
                    }
                }
            }
        }
        return null;
    }

    public static String extractCertification(JsonObject countryObject) {
        JsonArray releaseDates = countryObject.getAsJsonArray("release_dates");

        // The first release entry with a non-empty certification wins, and empty strings are
        // skipped.
        for (JsonElement releaseDateElement : releaseDates) {
            JsonObject releaseDateObject = releaseDateElement.getAsJsonObject();
            if (releaseDateObject.has("certification")) {
                String certification = releaseDateObject.get("certification").getAsString();
                if (!certification.isEmpty()) {
                    return mapCertification(certification);
                }
            }
        }
        return null;
    }

    /**
     * Folds rating systems into one label set, and unknown ratings pass through unchanged. For
     * example, "PG-13" becomes "+12", "TV-Y7" becomes "+7", and "A" stays "A".
     */
    public static String mapCertification(String rating) {
        switch (rating) {
            case "L":
            case "G":
            case "E":
            case "TV-G":
            case "TV-Y":
            case "M/6":
                return "L";

            case "PG":
            case "10":
            case "TV-PG":
                return "+10";

            case "PG-13":
            case "12":
                return "+12";

            case "14":
            case "TV-14":
                return "+14";

            case "16":
            case "R":
                return "+16";

            case "18":
            case "TV-MA":
            case "NC-17":
                return "+18";

            case "TV-Y7":
                return "+7";

            default:
                return rating;
        }
    }
}
