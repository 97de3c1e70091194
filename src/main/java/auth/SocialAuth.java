package auth;

/** The result of a social sign-in (Google): the provider's user id and its id token. */
public final class SocialAuth {

    private SocialAuth() {
    }

    public interface Listener {
        void onResult(SignInResult signInResult);
    }

    public static final class SignInResult {
        public final String userId;
        private final String token;

        public SignInResult(String userId, String token) {
            this.userId = userId;
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
