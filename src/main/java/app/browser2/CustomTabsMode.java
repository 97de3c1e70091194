package app.browser2;

import entries.EntryList;
import entries.EntryLists;

import org.jetbrains.annotations.NotNull;

public enum CustomTabsMode {
    CustomTabs,
    Unknown;

    /**
     * Built once from values(), so getEntries does not copy the array on every call.
     */
    private static final EntryList $ENTRIES = EntryLists.of(values());

    @NotNull
    public static EntryList<CustomTabsMode> getEntries() {
        return $ENTRIES;
    }
}
