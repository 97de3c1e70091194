package common;

import android.content.Intent;

import com.milevan.data.local.entity.Media;

/** Typed read of the "movie" extra (API 33+). */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    public static Media get(Intent intent) {
        return intent.getParcelableExtra("movie", Media.class);
    }
}
