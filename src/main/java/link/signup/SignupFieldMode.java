/*
 * Enum of five signup field modes: Checkbox and Implied, plus variants with a prefilled email, and
 * one Checkbox variant with both email and phone prefilled. getEntries returns the constants,
 * built once from values().
 */
package link.signup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SignupFieldMode {
    Checkbox,
    CheckboxWithPrefilledEmail,
    CheckboxWithPrefilledEmailAndPhone,
    Implied,
    ImpliedWithPrefilledEmail;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SignupFieldMode> getEntries() {
        return $ENTRIES;
    }
}
