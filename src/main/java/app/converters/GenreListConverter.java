package app.converters;

import com.milevan.data.model.genres.Genre;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Converts Genre lists to and from JSON text with Gson.
 */
public final class GenreListConverter {

    /**
     * Converts a {@link List} of {@link Genre} objects to a JSON {@link String}.
     *
     * @param movieList the {@link List} of {@link Genre} objects to be serialized
     * @return the serialized JSON {@link String} representation of the given {@link List} of {@link Genre} objects
     */
    public static String toJson5(List<Genre> movieList) {
        return new Gson().toJson(movieList);
    }

    /**
     * Converts a JSON {@link String} to a {@link List} of {@link Genre} objects.
     *
     * @param value the JSON {@link String} representation of a {@link List} of {@link Genre} objects to be deserialized
     * @return the deserialized {@link List} of {@link Genre} objects
     */
    public static List<Genre> fromJson5(String value) {
        // The TypeToken keeps the element type, so the result holds Genre objects. Null or empty
        // input returns null.
        Type listType = new TypeToken<List<Genre>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

}
