/*
 * Builds a Volley image pipeline: a started RequestQueue with a disk cache in the app's cache
 * directory and a network layer based on HttpURLConnection. An ImageLoader is then created over
 * that queue, using a BitmapMemoryCache in memory.
 */
package app.image;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.volley.toolbox.ImageLoader;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import com.android.volley.RequestQueue;

public final class ImageLoaderHolder {

    public final ImageLoader imageLoader;
    @SuppressLint({"StaticFieldLeak"})
    public static ImageLoaderHolder instance;
    @SuppressLint({"StaticFieldLeak"})
    public static Context appContext;
    public RequestQueue requestQueue;

    public ImageLoaderHolder(Context context) {
        // Each new instance replaces the static context.
        appContext = context;
        if (this.requestQueue == null) {
            RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(context.getCacheDir()), new BasicNetwork(new HurlStack()));
            this.requestQueue = requestQueue;
            // Without start, the queue's dispatchers never run and no request would be processed.
            requestQueue.start();
        }
        this.imageLoader = new ImageLoader(this.requestQueue, new BitmapMemoryCache());
    }


}
