// Stand-in for Vungle's SDK (com.vungle.warren), which is not served: only what the app calls.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int NO_SERVE = 1;

    private final int code;

    public VungleException(int code) {
        super("No ad available (code " + code + ")");
        this.code = code;
    }

    public int getExceptionCode() {
        return code;
    }
}
