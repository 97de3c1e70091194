package app.converters;

import com.milevan.data.model.credits.Cast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A class containing static methods for converting between custom {@link Cast} list objects and their corresponding JSON string representation.
 *
 * @see Cast
 * @see Gson
 * @see TypeToken
 */
public final class CastListConverter {

    /**
     * Converts a {@link List} of {@link Cast} objects into a JSON string.
     *
     * @param movieList the list of {@link Cast} objects to serialize
     * @return a JSON string representation of the provided {@link List} of {@link Cast}
     */
    public static String toJson2(List<Cast> movieList) {
        // A null list serializes to the text "null".
        return new Gson().toJson(movieList);
    }

    /**
     * Parses a JSON string into a {@link List} of {@link Cast} objects.
     *
     * @param value the JSON string to deserialize
     * @return a {@link List} of {@link Cast} objects parsed from the JSON string
     */
    public static List<Cast> fromJson2(String value) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Cast
        // objects rather than maps. Null or empty input returns null, not an empty list.
        Type listType = new TypeToken<ArrayList<Cast>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }
}
