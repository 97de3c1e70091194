/*
 * Adds credentials to outgoing requests when a stored access token exists: a bearer Authorization
 * header, a token header holding a static app value, and a User-Agent. When the access token is
 * null, the request goes on unchanged.
 */
package api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

import app.settings.AdSettings;

import app.util3.AppConfig;

import app.useragent.UserAgents;

public final class AuthInterceptor implements Interceptor {

    /**
     * Read again on every request, so each call checks whatever token the store holds at that
     * moment.
     */
    public final AdSettings tokenStore;

    public AuthInterceptor(AdSettings tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder builder = realChain.request().newBuilder();
        AdSettings store = tokenStore;
        // Auth headers are only added once an access token is stored
        if ((store.getToken()).getAccessToken() != null) {
            // Builds "Bearer " plus the token, e.g. abc becomes "Bearer abc".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Bearer ");
            stringBuilder.append((store.getToken()).getAccessToken());
            builder.addHeader("Authorization", stringBuilder.toString());
            builder.addHeader("token", AppConfig.apiToken);

            // The result is cast to String; addHeader appends, so any User-Agent already on the
            // request stays alongside it.
            Object instance = UserAgents.userAgent();
            builder.addHeader("User-Agent", (String) instance);
        }
        return realChain.proceed(builder.build());
    }
}
