package app.converters;

import com.milevan.data.model.certifications.Certification;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Converts Certification lists to and from JSON text with Gson. Each call creates a fresh Gson
 * instance.
 */
public final class CertificationListConverter {
    /**
     * Converts a {@link List} of {@link Certification} objects to a JSON {@link String} serialized using {@link Gson} library.
     * @param movieList the {@link List} of {@link Certification}  objects to be converted.
     * @return a JSON {@link String} serialized using {@link Gson} library representing the {@link List} of {@link Certification}  objects.
     */
    public static String toJson3(List<Certification> movieList) {
        return new Gson().toJson(movieList);
    }

    /**
     * Converts a JSON {@link String} serialized using {@link Gson} library to a {@link List} of {@link Certification} objects.
     * @param value the JSON {@link String} serialized using {@link Gson} library representing a {@link List} of {@link Certification} objects.
     * @return the {@link List} of {@link Certification}  objects.
     */
    public static List<Certification> fromJson3(String value) {
        // The type is declared as List, so Gson picks its default List implementation, an
        // ArrayList. Null or empty input returns null.
        Type listType = new TypeToken<List<Certification>>() {
        }.getType();
        return new Gson().fromJson(value, listType);

    }
}
