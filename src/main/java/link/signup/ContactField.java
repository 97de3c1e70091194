/*
 * Enum of the three contact fields, Email, Phone and Name; getEntries returns a list of them built
 * once from values().
 */
package link.signup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContactField {
    Email,
    Phone,
    Name;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ContactField> getEntries() {
        return $ENTRIES;
    }
}
