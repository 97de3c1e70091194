/*
 * Enum of the two placements, InsteadOfSaveForFutureUse and AlongsideSaveForFutureUse, whose
 * ordinals InlineSignupWhenMappings maps to switch cases 1 and 2; getEntries returns both.
 */
package link.signup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SaveForFutureUseMode {
    InsteadOfSaveForFutureUse,
    AlongsideSaveForFutureUse;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SaveForFutureUseMode> getEntries() {
        return $ENTRIES;
    }
}
