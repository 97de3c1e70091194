/*
 * Adapts a held owner to RxJava Consumer and Action and to s_2.a_2. As a Consumer it is the error
 * path of the MD5 calculation. It logs the stack trace and sets the MD5 state to CALCULATED with a
 * binding notification, the end state the success path in CallbackAdapter also reaches, while the
 * hash text is left unchanged. run closes through an AppComponent, and a_6 forwards to s_2.u1.
 */
package app.auth;

import android.util.Log;

import com.criteo.publisher.s_2;

import app.paging2.AppComponent;

public final class Md5ErrorHandler implements io.reactivex.functions.Consumer, s_2.a_2, io.reactivex.functions.Action {
    public final Object owner;

    public Md5ErrorHandler(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        ((DownloadDetailsViewModel) this.owner).getClass();
        Log.e("i", "md5 calculation error: " + Log.getStackTraceString(error));
        DownloadDetailsInfo info = ((DownloadDetailsViewModel) this.owner).info;
        info.md5State = DownloadDetailsInfo.HashState.CALCULATED;
        info.notifyPropertyChanged(13);
    }

    @Override
    public final Object a_6() {
        return s_2.u1((s_2) this.owner);
    }

    @Override
    public final void run() {
        ((AppComponent) this.owner).closeCallback.onClose();
    }
}
