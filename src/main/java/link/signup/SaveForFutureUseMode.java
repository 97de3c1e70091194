package link.signup;

import entries.EntryList;
import entries.EntryLists;

import org.jetbrains.annotations.NotNull;

/**
 * InlineSignupWhenMappings looks these up by name, so adding or reordering constants keeps its
 * table valid.
 */
public enum SaveForFutureUseMode {
    InsteadOfSaveForFutureUse,
    AlongsideSaveForFutureUse;

    private static final EntryList $ENTRIES = EntryLists.of(values());

    @NotNull
    public static EntryList<SaveForFutureUseMode> getEntries() {
        return $ENTRIES;
    }
}
