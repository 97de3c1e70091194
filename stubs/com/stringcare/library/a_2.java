// Stand-in for StringCare's context holder (com.stringcare.library.a_2, not served).
package com.stringcare.library;

import android.content.Context;

public final class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context.getApplicationContext();
    }
}
