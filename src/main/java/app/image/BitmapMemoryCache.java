package app.image;

import android.graphics.Bitmap;

import collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

public final class BitmapMemoryCache implements ImageLoader.ImageCache {

    /**
     * Bounded at 20; the LruCache evicts the oldest entries when full.
     */
    public final LruCache<String, Bitmap> cache = new LruCache<>(20);

}
