package link.signup;

import entries.EntryList;
import entries.EntryLists;

import org.jetbrains.annotations.NotNull;

public enum SignupFieldMode {
    Checkbox,
    CheckboxWithPrefilledEmail,
    CheckboxWithPrefilledEmailAndPhone,
    Implied,
    ImpliedWithPrefilledEmail;

    /**
     * Built once from values(), so getEntries does not copy the array on every call.
     */
    private static final EntryList $ENTRIES = EntryLists.of(values());

    @NotNull
    public static EntryList<SignupFieldMode> getEntries() {
        return $ENTRIES;
    }
}
