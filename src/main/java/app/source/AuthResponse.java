/*
 * Gson model of an authentication answer: a nested result holding a numeric code, a value, an
 * access token and a message, each read through its own getter.
 */
package app.source;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse {

    @SerializedName("result")
    @Expose
    private AuthResult result;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("message")
    @Expose
    private String message;

    public AuthResult getResult() {
        return result;
    }

    public String getValue() {
        return value;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Holds only the "code" field; getCode returns null when the answer leaves it out.
     */
    public static class AuthResult {
        @SerializedName("code")
        @Expose
        private Integer code;

        public Integer getCode() {
            return code;
        }
    }
}
