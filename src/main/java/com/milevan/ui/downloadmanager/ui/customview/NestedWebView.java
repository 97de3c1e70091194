package com.milevan.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The browser's web view. */
public class NestedWebView extends WebView {
    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
