/*
 * Defers one of five three-object calls, picked by branch when run() executes. Target is the
 * receiver, and extra and extra2 are the two arguments, each cast to the types the chosen call
 * needs. The branches cover two strings, an ad view group, a Context with an Intent, and decoder
 * reuse details for an audio listener. By default they cover a script with a ValueCallback for a
 * WebView. Any value above 3, including negatives, takes the WebView path.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.appsflyer.internal.AFb1tSDK;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.Util;
import com.inmobi.media.d6_2;
import com.inmobi.media.m8_2;
import com.inmobi.media.u8_2;
import com.unity3d.services.core.webview.WebView;

/** Runs one of several fixed actions on {@code target} with two extra values, chosen by {@code branch}. */
public final class WebRunDispatcher implements Runnable {
    public final int branch;
    public final Object target;
    public final Object extra;
    public final Object extra2;

    public WebRunDispatcher(Object target, Object extra, Object extra2, int branch) {
        this.branch = branch;
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final void run() {
        // The fields are read into locals once, so every case sees the same three references.
        Object target = this.target;
        Object extra2 = this.extra2;
        Object extra = this.extra;
        switch (branch) {
            case 0: {
                String first = (String) extra;
                String second = (String) extra2;
                d6_2.d((d6_2) target, first, second);
                return;
            }
            case 1: {
                u8_2 adUnit = (u8_2) extra;
                ViewGroup viewGroup = (ViewGroup) extra2;
                m8_2.a((m8_2) target, adUnit, viewGroup);
                return;
            }
            case 2: {
                Context context = (Context) extra;
                Intent intent = (Intent) extra2;
                AFb1tSDK.d((AFb1tSDK) target, context, intent);
                return;
            }
            case 3: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                // getClass() on the dispatcher, and then on its listener b, throws
                // NullPointerException if either is null, before j is called.
                eventDispatcher.getClass();
                int ignored = Util.a;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                audioRendererEventListener.getClass();
                // extra must be a Format and extra2 a DecoderReuseEvaluation; these casts still
                // accept null.
                audioRendererEventListener.j((Format) extra, (DecoderReuseEvaluation) extra2);
                return;
            }
            default: {
                String script = (String) extra;
                ValueCallback valueCallback = (ValueCallback) extra2;
                // This WebView is the Unity services class, not android.webkit.WebView, so an
                // Android WebView target fails the cast.
                WebView.a((WebView) target, script, valueCallback);
                return;
            }
        }
    }
}
