// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served):
// a small working replacement handing requests on to OkHttp; only the members the app calls.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {

    private AndroidNetworking() {
    }

    /** Sets the client the requests run on. */
    public static void initialize(Context context, OkHttpClient client) {
        ANRequest.client = client;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
