/*
 * Provides an RxJava Function that turns a BrowserBookmark into a BrowserBookmarkItem, plus small
 * static helpers for string building, integer scaling and two-entry maps. It also has a reflective
 * lookup of an ExoPlayer extractor's no-argument constructor.
 */
package app.browser;

import android.os.Bundle;

import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.milevan.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.google.android.exoplayer2.extractor.Extractor;


import java.lang.reflect.Constructor;
import java.util.HashMap;

public final class MixedFactory implements io.reactivex.functions.Function {

    public final int kind;

    public MixedFactory(int kind) {
        this.kind = kind;
    }

    public static String appendClass(Class type, String prefix) {
        // Appending a Class uses its toString, so String.class with prefix "t=" gives "t=class
        // java.lang.String".
        return new StringBuilder(prefix).append(type).toString();
    }

    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Integer steps run in order: multiply, truncating divide, then add. For example (7, 3, 2, 1)
     * gives 21 / 2 = 10, then 11. The product can overflow int before the division, and a divisor
     * of 0 throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * When key1 equals key2, the second put overwrites the first and the map holds one entry.
     */
    public static HashMap mapOf(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public Object a(Bundle bundle) {
        return null; // was the AppLovin SDK's internal bundle creators
    }

    @Override
    public Object apply(Object value) {
        BrowserBookmark bookmark = (BrowserBookmark) value;
        // Only url, name and dateAdded are carried over to the item.
        return new BrowserBookmarkItem(bookmark.url, bookmark.name, bookmark.dateAdded);
    }

    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // Throws ClassNotFoundException if the class is absent and ClassCastException if it is not
        // an Extractor. It needs a public no-argument constructor, or NoSuchMethodException
        // follows.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
    }

    public Object fromBundle(Bundle bundle) {
        return null; // was ExoPlayer's internal ClippingConfiguration creator (ClippingConfiguration.CREATOR)
    }

    public void execute(Object value) {
        // was the BidMachine SDK's internal
    }

    public void onCompleted(boolean enabled) {
        // was the Facebook SDK's internal feature check
    }


}
