package link.signup;

import entries.EntryList;
import entries.EntryLists;

import org.jetbrains.annotations.NotNull;

public enum ContactField {
    Email,
    Phone,
    Name;

    /**
     * Built once from values(), so getEntries returns the same list every call.
     */
    private static final EntryList $ENTRIES = EntryLists.of(values());

    @NotNull
    public static EntryList<ContactField> getEntries() {
        return $ENTRIES;
    }
}
