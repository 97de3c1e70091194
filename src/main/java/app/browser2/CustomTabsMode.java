/*
 * Enum of two modes, CustomTabs and Unknown; getEntries returns a list of both constants, built
 * once from values() when the class loads.
 */
package app.browser2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CustomTabsMode {
    CustomTabs,
    Unknown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CustomTabsMode> getEntries() {
        return $ENTRIES;
    }
}
