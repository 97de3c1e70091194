/*
 * Each call returns a new id: 12 random bytes, Base64-encoded with URL_SAFE | NO_WRAP (flags 10),
 * giving 16 characters.
 */
package com.google.android.exoplayer2.analytics;

import android.util.Base64;

import com.google.common.base.Supplier;

public final class SessionIdSupplier implements Supplier {
    @Override
    public final Object get() {
        byte[] bytes = new byte[12];
        new java.util.Random().nextBytes(bytes);
        return Base64.encodeToString(bytes, 10);
    }
}
