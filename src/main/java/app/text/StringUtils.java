/*
 * Null-tolerant text helpers: indexOf2 searches any CharSequence, isEmpty treats null as empty,
 * and replace substitutes every occurrence in one left-to-right pass built on indexOf2.
 */
package app.text;

import java.util.regex.Pattern;

public final class StringUtils {

    public final static int START_INDEX;

    static {
        START_INDEX = 0;
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }

    public static int indexOf2(final CharSequence txt,
                               final CharSequence search, final int start) {
        if (txt == null || search == null) {
            return -1;
        } else {
            if (txt instanceof String) {
                return ((String) txt).indexOf(search.toString(), start);
            } else if (txt instanceof StringBuilder) {
                return ((StringBuilder) txt).indexOf(search.toString(), start);
            } else if (txt instanceof StringBuffer) {
                return ((StringBuffer) txt).indexOf(search.toString(), start);
            }
            // Any other CharSequence type is converted to a String before searching.
            return txt.toString().indexOf(search.toString(), start);
        }
    }

    public static boolean isEmpty(final CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String replace(final String s, final String search,
                                 final String rep) {
        // An empty search must be rejected here, because indexOf2 would match it at start every
        // time and start would never advance, so the loop would not end.
        if (isEmpty(s) || isEmpty(search) || rep == null) {
            return s;
        }
        int start = 0;
        int end = indexOf2(s, search, start);
        if (end == -1) {
            return s;
        }
        final int replen = search.length();
        // Capacity is reserved for 16 growing replacements: for example, search "a" with rep "abc"
        // reserves 2*16 = 32 extra chars, and a shrinking rep reserves none.
        int increase = Math.max(rep.length() - replen, 0) * 16;
        StringBuilder buf = new StringBuilder(s.length() + increase);
        // -1 means no limit on the number of replacements
        int max = -1;
        while (end != -1) {
            buf.append(s, start, end).append(rep);
            // The scan resumes past the match, so matches never overlap: replacing "aa" in "aaa"
            // yields rep followed by "a".
            start = end + replen;
            // Because max starts at -1, decrementing gives -2, -3 and so on, so the loop stops
            // only when no match remains.
            if (--max == 0) {
                break;
            }
            // perform the next search
            end = indexOf2(s, search, start);
        }
        // Appends the text after the last match.
        return buf.append(s, start, s.length()).toString();
    }

}
