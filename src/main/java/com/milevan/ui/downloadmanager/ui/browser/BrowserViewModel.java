package com.milevan.ui.downloadmanager.ui.browser;

import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/** The browser's address: what the user typed or the page shown. */
public class BrowserViewModel extends ViewModel {

    public final ObservableField<String> url = new ObservableField<>();

    /** Loads url in view; text without a scheme becomes an https link. */
    public void loadUrl(WebView view) {
        String text = url.get();
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        text = text.trim();
        if (!URLUtil.isNetworkUrl(text) && !URLUtil.isFileUrl(text)) {
            text = "https://" + text;
        }
        url.set(text);
        view.loadUrl(text);
    }
}
