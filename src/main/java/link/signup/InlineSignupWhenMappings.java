/*
 * Holds a table that turns SaveForFutureUseMode ordinals into case numbers 1 and 2 for switch
 * statements. A constant missing at run time is skipped by its NoSuchFieldError catch, and its
 * entry stays 0.
 */
package link.signup;

public final class InlineSignupWhenMappings {
    // Maps SaveForFutureUseMode ordinals to switch case indices
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SaveForFutureUseMode.values().length];
        try {
            mapping[SaveForFutureUseMode.InsteadOfSaveForFutureUse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SaveForFutureUseMode.AlongsideSaveForFutureUse.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
