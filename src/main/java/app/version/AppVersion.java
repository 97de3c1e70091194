/*
 * Parses a dotted version into int parts and orders versions numerically, part by part, so "1.10"
 * ranks above "1.9".
 */
package app.version;

/** A dotted version number ("1.10.2"), compared part by part as numbers. */
public final class AppVersion implements Comparable<AppVersion> {

    private final int[] parts;

    public AppVersion(String version) {
        String[] items = version == null ? new String[0] : version.trim().split("\\.");
        parts = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            // Only each part's leading digits count: "2-beta" gives 2, and "rc1" gives 0. A digit
            // run beyond int range throws NumberFormatException.
            String digits = items[i].replaceAll("\\D.*$", "");
            parts[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
    }

    @Override
    public int compareTo(AppVersion other) {
        // Missing trailing parts count as zero, so "1.2" equals "1.2.0".
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return Integer.compare(mine, theirs);
            }
        }
        return 0;
    }
}
