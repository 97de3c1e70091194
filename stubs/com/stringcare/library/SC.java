// Stand-in for StringCare's com.stringcare.library.SC (not served): decodes nothing.
package com.stringcare.library;

import java.util.ArrayList;
import java.util.List;

public class SC {

    /** Set by the Application before anything reads a hidden string. */
    public static a_2 a;

    /** Run once by the Application right after {@link #a} is set. */
    public static final List<Listener> b = new ArrayList<>();

    public interface Listener {
        void a();
    }

    /** Returns the value as given: this stand-in reveals no hidden string. */
    public static String b(String value) {
        return value;
    }
}
