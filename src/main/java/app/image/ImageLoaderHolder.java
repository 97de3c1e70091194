package app.image;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.volley.toolbox.ImageLoader;

import network.BasicNetwork;
import network.DiskCache;
import network.HttpStack;

import requests.RequestQueue;

public final class ImageLoaderHolder {

    public final ImageLoader imageLoader;
    @SuppressLint({"StaticFieldLeak"})
    public static ImageLoaderHolder instance;
    @SuppressLint({"StaticFieldLeak"})
    public static Context appContext;
    public RequestQueue requestQueue;

    /**
     * This overwrites the static appContext on every construction, so an application context
     * avoids pinning an activity.
     */
    public ImageLoaderHolder(Context context) {
        appContext = context;
        // A new instance has no queue yet, so this branch always runs and each holder starts its
        // own queue.
        if (this.requestQueue == null) {
            RequestQueue requestQueue = new RequestQueue(new DiskCache(context.getCacheDir()), new BasicNetwork(new HttpStack()));
            this.requestQueue = requestQueue;
            requestQueue.start();
        }
        RequestQueue requestQueue2 = this.requestQueue;
        this.imageLoader = new ImageLoader(requestQueue2, new BitmapMemoryCache());
    }


}
