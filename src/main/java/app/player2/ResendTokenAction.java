/*
 * Click listener for the verification dialog's resend button. It calls resendEmail on the
 * fragment's AuthRepository service, runs the request on the io scheduler and delivers the result
 * to a HomeFragment2.ResendEmailObserver. The observer is handed the restart button, the resend
 * layout and the close button.
 */
package app.player2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.home.ui.HomeFragment2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** "Resend" of the e-mail verification dialog: asks the server to mail the link again. */
public final class ResendTokenAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final Button btnRestart;
    public final LinearLayout resendtoken;
    public final ImageButton btnClose;
    public final int kind;

    public ResendTokenAction(HomeFragment2 fragment, Button btnRestart, LinearLayout resendtoken, ImageButton btnClose, int kind) {
        this.fragment = fragment;
        this.btnRestart = btnRestart;
        this.resendtoken = resendtoken;
        this.btnClose = btnClose;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Results are observed on the main thread because the observer receives the dialog's
        // views. Each click sends a new request.
        fragment.authRepository.apiService.resendEmail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeFragment2.ResendEmailObserver(fragment, btnRestart, resendtoken, btnClose));
    }
}
