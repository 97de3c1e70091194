/*
 * A memory cache for Volley's ImageLoader, keyed by the strings Volley passes. The LruCache counts
 * entries, so it holds at most 20 bitmaps and evicts the least recently used one.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

public final class BitmapMemoryCache implements ImageLoader.ImageCache {

    public final LruCache<String, Bitmap> cache = new LruCache<>(20);

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
