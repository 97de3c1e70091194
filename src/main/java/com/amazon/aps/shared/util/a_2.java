/*
 * Runnable that holds four arguments and runs one of two calls, chosen by the kind passed to the
 * constructor. Kind 0 passes a network manager and three strings to APSNetworkManager.a. Any other
 * kind passes its target, a string, an ImageView and a Uri to ImageViewUtils.d. Arguments are cast
 * only in run(), so a mismatched kind fails there with ClassCastException.
 */
package com.amazon.aps.shared.util;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class a_2 implements Runnable {
    public final int b;
    public final Object d;
    public final String c;
    public final Object f;
    public final Comparable g;

    public a_2(Object target, String text, Object argument, Comparable value, int kind) {
        this.b = kind;
        this.d = target;
        this.c = text;
        this.f = argument;
        this.g = value;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                String first = (String) this.f;
                String second = (String) this.g;
                APSNetworkManager.a((APSNetworkManager) this.d, this.c, first, second);
                return;
            default:
                ImageView imageView = (ImageView) this.f;
                Uri uri = (Uri) this.g;
                ImageViewUtils.d((j_2) this.d, this.c, imageView, uri);
                return;
        }
    }
}
