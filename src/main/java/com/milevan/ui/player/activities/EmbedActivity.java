/*
 * Shows a web page full screen from the "link" intent extra, in a WebView built in code rather
 * than from a layout. onCreate checks the link, configures and loads the view, and stores it in
 * webView. onBackPressed and onDestroy both null-check that field, because onCreate may finish
 * before creating it.
 */
package com.milevan.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.milevan.R;

/** The web player: shows the embed page of the extra "link" full screen in a WebView. */
public class EmbedActivity extends AppCompatActivity {

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String link = getIntent().getStringExtra("link");
        // A missing or blank link shows a toast and closes the activity, leaving webView null.
        if (link == null || link.trim().isEmpty()) {
            Toast.makeText(this, R.string.player_stream_unavailable, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        webView = new WebView(this);
        webView.setId(R.id.webview_player);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets page audio and video start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of opening
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        setContentView(webView);
        webView.loadUrl(link);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history, and closes the activity only when no history
        // is left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources before the activity goes away.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }
}
