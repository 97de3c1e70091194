// Stand-in for Fast Android Networking's ANRequest (not served): builds an OkHttp request, runs it
// on OkHttp's threads and hands the body (or the failure) to the listener on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every request runs on the one static OkHttpClient, which AndroidNetworking.initialize replaces,
 * and both its result and any failure are posted to the main looper; unlike the library, this stub
 * has no tags, cancelling or response types other than a string.
 */
public class ANRequest {

    public static OkHttpClient client = new OkHttpClient();

    private final Request request;

    ANRequest(Request request) {
        this.request = request;
    }

    public void getAsString(StringRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError(0, null, e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                int code = response.code();
                response.close();
                main.post(() -> {
                    if (code >= 200 && code < 300) listener.onResponse(body);
                    else listener.onError(new ANError(code, body, null));
                });
            }
        });
    }

    public static class GetRequestBuilder {
        final Request.Builder builder = new Request.Builder();

        public GetRequestBuilder(String url) {
            builder.url(url);
        }

        public GetRequestBuilder addHeaders(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public GetRequestBuilder setUserAgent(String userAgent) {
            builder.header("User-Agent", userAgent);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.build());
        }
    }

    public static class PostRequestBuilder {
        final Request.Builder builder = new Request.Builder();
        final FormBody.Builder body = new FormBody.Builder();

        public PostRequestBuilder(String url) {
            builder.url(url);
        }

        public PostRequestBuilder addHeaders(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(String name, String value) {
            body.add(name, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.post(body.build()).build());
        }
    }
}
