/*
 * Static helpers that each allocate a nested c_2 builder, set its a field to g_2.MEDIUM, give it
 * new empty HashMaps and the url, and return it. Every call makes fresh maps, so builders returned
 * by separate calls share no maps.
 */
package app.factory;

import i8.c_2;
import i8.g_2;

import java.util.HashMap;

public final class RequestFactory {

    /** Creates a request builder for the given URL with medium priority and empty maps. */
    public static c_2.b_2 create(String url) {
        c_2.b_2 builder = new c_2.b_2<>();
        c_2.b_2 sb = builder;
        sb.a = g_2.MEDIUM;
        sb.c = new HashMap();
        sb.d = new HashMap();
        sb.e = new HashMap();
        sb.b = url;
        return sb;
    }

    /**
     * Follows the same pattern for c_3, which gets five empty maps, stores the url in c rather
     * than b, and has b set to 1.
     */
    public static c_2.c_3 createSized(String url) {
        c_2.c_3 builder = new c_2.c_3<>();
        builder.a = g_2.MEDIUM;
        builder.b = 1;
        builder.d = new HashMap();
        builder.e = new HashMap();
        builder.f = new HashMap();
        builder.g = new HashMap();
        builder.h = new HashMap();
        builder.c = url;
        builder.b = 1;
        return builder;
    }
}
