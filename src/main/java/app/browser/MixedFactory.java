package app.browser;

import android.os.Bundle;

import com.applovin.impl.b5_2;
import com.applovin.impl.f9_2;
import com.applovin.impl.gh;
import com.applovin.impl.o2_2;
import com.applovin.impl.po_2;
import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.milevan.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.util.Assertions;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.lang.reflect.Constructor;
import java.util.HashMap;

/**
 * kind affects only a(Bundle); the other interface methods ignore it.
 */
public final class MixedFactory implements io.reactivex.functions.Function, o2_2.a_2, FeatureManager.Callback, Bundleable.Creator,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Executable {

    public final int kind;

    public MixedFactory(int kind) {
        this.kind = kind;
    }

    public static String appendClass(Class type, String prefix) {
        // This uses Class.toString, so the text carries the "class " or "interface " prefix, e.g.
        // "class java.lang.String".
        return new StringBuilder(prefix).append(type).toString();
    }

    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The int multiply runs before the divide: 7, 3, 2, 1 gives 21 / 2 + 1 = 11. The product can
     * overflow int before the division.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    public static HashMap mapOf(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap<>();
        // If key2 equals key1, value2 replaces value1 and the map holds one entry.
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    @Override
    public o2_2 a(Bundle bundle) {
        switch (this.kind) {
            // Any kind other than 4, 5 or 6 takes this branch.
            default:
                return po_2.b(bundle);
            case 5:
                return f9_2.b(bundle);
            case 4:
                return b5_2.b(bundle);
            case 6:
                return gh.d(bundle);
        }
    }

    @Override
    public Object apply(Object value) {
        BrowserBookmark bookmark = (BrowserBookmark) value;
        return new BrowserBookmarkItem(bookmark.url, bookmark.name, bookmark.dateAdded);
    }

    @Override
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // The class is found by name at run time. If it is absent, ClassNotFoundException goes to
        // the caller.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
        MediaItem.ClippingConfiguration defaults = MediaItem.ClippingConfiguration.h;
        // Keys missing from the bundle fall back to the default configuration's values.
        long start = bundle.getLong(MediaItem.ClippingConfiguration.i, defaults.b);
        // A negative start fails this check.
        Assertions.a(start >= 0L);
        builder.a = start;
        long end = bundle.getLong(MediaItem.ClippingConfiguration.j, defaults.c);
        // Long.MIN_VALUE marks an unset end position
        Assertions.a(end == Long.MIN_VALUE || end >= 0L);
        builder.b = end;
        builder.c = bundle.getBoolean(MediaItem.ClippingConfiguration.k, defaults.d);
        builder.d = bundle.getBoolean(MediaItem.ClippingConfiguration.l, defaults.f);
        builder.e = bundle.getBoolean(MediaItem.ClippingConfiguration.m, defaults.g);
        return new MediaItem.ClippingProperties(builder);
    }

    @Override
    public void execute(Object value) {
        ((AdProcessCallback) value).processFillAd();
    }

    @Override
    public void onCompleted(boolean enabled) {
        FacebookSdk.f(enabled);
    }


}
