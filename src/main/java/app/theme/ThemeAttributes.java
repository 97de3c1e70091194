/*
 * A single shared table of twelve attribute resource ids; the array stays writable, so a write
 * through it changes it for every user.
 */
package app.theme;

public final class ThemeAttributes {

    // Attribute resource ids.
    public static final int[] themeAttrs = {2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856};
}
