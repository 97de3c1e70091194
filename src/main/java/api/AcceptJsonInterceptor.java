/*
 * Adds an "Accept: application/json" header to every request, then passes the rebuilt request on
 * through the OkHttp chain.
 */
package api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

public final class AcceptJsonInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder builder = realChain.request().newBuilder();
        // addHeader appends rather than replaces, so a request that already has an Accept header
        // leaves with two.
        builder.addHeader("Accept", "application/json");
        return realChain.proceed(builder.build());
    }
}
