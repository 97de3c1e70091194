/*
 * Handles long clicks by type: type 0 starts a background job for a HomeFragment2, and any other
 * type opens a link or image context menu for a BrowserActivity's WebView. The target is cast
 * according to the type, so a mismatched pair throws ClassCastException on the first long click.
 */
package app.home.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.browser.ContextMenuDialog;
import com.milevan.ui.downloadmanager.ui.browser.BrowserActivity;
import com.ironsource.jv_2;

public final class ContextMenuLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object target;

    public ContextMenuLongClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (this.type) {
            case 0: {
                HomeFragment2 owner = (HomeFragment2) this.target;
                // The action runs on the RxJava io scheduler and its result is observed on the
                // Android main thread, which keeps the work off the UI thread.
                io.reactivex.Completable source = new io.reactivex.internal.operators.completable.CompletableObserveOn(
                        new io.reactivex.internal.operators.completable.CompletableFromAction(
                                new jv_2(owner, 1)).subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                com.applovin.impl.sdk.ad.r_2 callback = new com.applovin.impl.sdk.ad.r_2(owner);
                io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(
                        new android.support.v4.media.session.f_2(),
                        callback);
                source.b(observer);
                // The observer is also kept in owner.disposables, so it can be disposed through
                // that collection.
                owner.disposables.add(observer);
                // Returning false leaves the long click unconsumed, so other long-click handling
                // on the view still runs.
                return false;
            }
            default: {
                BrowserActivity owner = (BrowserActivity) this.target;
                WebView.HitTestResult result = owner.webView.getHitTestResult();
                // Types 5, 7 and 8 are WebView.HitTestResult's IMAGE_TYPE, SRC_ANCHOR_TYPE and
                // SRC_IMAGE_ANCHOR_TYPE.
                int type = result.getType();
                // Only image and link hit types open the context menu
                if (type != 5 && type != 7 && type != 8) {
                    return false;
                } else {
                    String url = result.getExtra();
                    if (url == null) {
                        // A matching hit with no URL still consumes the long click but shows
                        // nothing.
                        return true;
                    } else {
                        ContextMenuDialog contextMenu = new ContextMenuDialog();
                        Bundle args = new Bundle();
                        // The dialog receives the URL under the "url" key and is shown with the
                        // "context_menu_dialog" tag.
                        args.putString("url", url);
                        contextMenu.setArguments(args);
                        contextMenu.show(owner.getSupportFragmentManager(), "context_menu_dialog");
                        return true;
                    }
                }
            }
        }
    }
}
