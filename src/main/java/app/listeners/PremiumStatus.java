package app.listeners;

import mb.AuthManager;

/** The signed-in user's premium flag (1 = premium), 0 when nobody is signed in. */
public final class PremiumStatus {
    private PremiumStatus() {
    }

    public static int of(AuthManager authManager) {
        Integer premium = authManager.getUser().getPremium();
        return premium == null ? 0 : premium;
    }
}
