/*
 * Serializes a list of DialogCallback objects to JSON with Gson and parses such JSON back into an
 * ArrayList of them.
 */
package app.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import streams.DialogCallback;

public final class ItemListConverter {

    public static String toJson7(List<DialogCallback> items) {
        return new Gson().toJson(items);
    }

    public static List<DialogCallback> fromJson7(String value) {
        // The anonymous TypeToken keeps the generic element type at runtime so Gson can build
        // DialogCallback elements.
        Type listType = new TypeToken<ArrayList<DialogCallback>>() {
        }.getType();
        return (new Gson()).fromJson(value, listType);
    }
}
