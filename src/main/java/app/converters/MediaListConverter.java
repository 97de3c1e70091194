package app.converters;

import com.milevan.data.local.entity.Media;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Converts Media lists to and from JSON text with Gson.
 */
public final class MediaListConverter {

    /**
     * Converts a JSON string into a list of {@link Media} objects.
     *
     * @param value the JSON string to deserialize
     * @return a list of {@link Media} objects deserialized from the JSON string
     */
    public static List<Media> fromJson6(String value) {
        // The TypeToken keeps the element type, so the result holds Media objects. Null or empty
        // input returns null.
        Type listType = new TypeToken<List<Media>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * Converts a list of {@link Media} objects into a JSON string.
     *
     * @param movieList the list of {@link Media} to serialize
     * @return a JSON string representing the list of movie objects
     */
    public static String toJson6(List<Media> movieList) {
        return new Gson().toJson(movieList);
    }
}
