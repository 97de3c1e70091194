package app.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.comment.CommentResponse;

/**
 * Converts CommentResponse lists to and from JSON text with Gson.
 */
public final class ExtraListConverter {

    /**
     * Converts a JSON string into a list of {@link CommentResponse} objects.
     *
     * @param value the JSON string to deserialize
     * @return a list of {@link CommentResponse} objects deserialized from the JSON string
     */
    public static List<CommentResponse> fromJson4(String value) {
        // Null or empty input gives null rather than an empty list, so callers must check the
        // result.
        Type listType = new TypeToken<List<CommentResponse>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * Converts a list of {@link CommentResponse} objects into a JSON string.
     *
     * @param extraList the list of {@link CommentResponse} to serialize
     * @return a JSON string representing the list of {@link CommentResponse} objects
     */
    public static String toJson4(List<CommentResponse> extraList) {
        return new Gson().toJson(extraList);
    }
}
