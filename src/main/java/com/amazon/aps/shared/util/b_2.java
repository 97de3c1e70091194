/*
 * Wraps one target object and implements seven callback interfaces. Each method casts that same
 * target to the type it expects, so an instance only works for the interface that matches what it
 * was built with. The methods cover a remote-config continuation, a sign-in result that posts the
 * token to the server, a clipboard pick that fills fields of a download form, and a filter that
 * defers to a combined predicate.
 */
package com.amazon.aps.shared.util;

import android.text.TextUtils;

import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.milevan.ui.login.LoginActivity;
import com.criteo.publisher.s_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.mobilefuse.sdk.MobileFuseRewardedAd;
import com.mobilefuse.sdk.internal.Callback;

import app.player2.DownloadFilter;
import app.util3.DeviceUtils;
import auth.SocialAuth;
import login.LoginResultHandler;
import content.ContentSource;
import downloads.AddDownloadController;
import downloads.DownloadItemState;
import handlers.ItemHandler;
import app.settings.SettingsRepository;
import ui.clipboard.ClipboardDialogFragment;

public final class b_2 implements ApsAsyncUtil.ApsReturnRunnable, s_2.a_2, SuccessContinuation, Callback, ContentSource, SocialAuth.Listener, ItemHandler {
    /**
     * The runtime type of this shared target decides which of the methods below can run without
     * ClassCastException.
     */
    public final Object b;

    public b_2(Object target) {
        this.b = target;
    }

    @Override
    public Object a_6() {
        return s_2.M1((s_2) this.b);
    }

    @Override
    public Task then(Object obj) {
        // The Void input is ignored; whenAllComplete waits for both tasks from d and e to finish,
        // whether they succeed or fail, before the continuation runs on c.
        Void unused = (Void) obj;
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.b;
        Task<ConfigContainer> firstTask = firebaseRemoteConfig.d.b();
        Task<ConfigContainer> secondTask = firebaseRemoteConfig.e.b();
        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(firebaseRemoteConfig.c, new com.google.firebase.remoteconfig.a_2(firebaseRemoteConfig, firstTask, secondTask));
    }

    @Override
    public Object run() {
        return ApsAsyncUtil.e(this.b);
    }

    @Override
    public void onResult(SocialAuth.SignInResult signInResult) {
        String token = signInResult.getToken();
        // The target here is a sign-in callback whose activity supplies both the auth repository
        // and the result handler.
        LoginActivity loginActivity = ((LoginActivity.SignInCallback) this.b).activity;
        // Sends the Google id token to the server; its answer goes to the login screen's handler.
        loginActivity.authRepository.api.loginWithGoogle(token).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoginResultHandler(loginActivity));
    }

    @Override
    public void call(Object obj) {
        MobileFuseRewardedAd.c((MobileFuseRewardedAd) this.b, (String) obj);
    }

    @Override
    public void accept(Object obj) {
        // The label says which dialog the pasted text came from; empty or null text is ignored in
        // every case, and an unknown label does nothing.
        ClipboardDialogFragment.ClipboardItem clipboardItem = (ClipboardDialogFragment.ClipboardItem) obj;
        AddDownloadController controller = (AddDownloadController) this.b;
        // These getClass calls make a null controller or label throw NullPointerException before
        // any field is touched.
        controller.getClass();
        String label = clipboardItem.label;
        label.getClass();
        String text = clipboardItem.text;
        switch (label) {
            case "url_clipboard_dialog":
                if (!TextUtils.isEmpty(text)) {
                    DownloadItemState downloadItemState = controller.model.state;
                    downloadItemState.url = text;
                    // Observers are notified with property id 29 after the url field is set;
                    // referer uses 19 and checksum uses 2 below.
                    downloadItemState.notifyPropertyChanged(29);
                    // This reads the same state object just written with non-empty text, so the
                    // auto-connect preference is the real gate.
                    if (!TextUtils.isEmpty(controller.model.state.url)) {
                        SettingsRepository settings = controller.model.settings;
                        // Auto-connect defaults to on: if the preference was never stored, pasting
                        // a url starts connect() at once.
                        if (settings.preferences.getBoolean(settings.context.getString(R.string.pref_key_auto_connect), true)) {
                            controller.connect();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case "referer_clipboard_dialog":
                if (!TextUtils.isEmpty(text)) {
                    DownloadItemState downloadItemState2 = controller.model.state;
                    downloadItemState2.referer = text;
                    downloadItemState2.notifyPropertyChanged(19);
                    return;
                }
                return;
            case "checksum_clipboard_dialog":
                if (!TextUtils.isEmpty(text)) {
                    DownloadItemState downloadItemState3 = controller.model.state;
                    downloadItemState3.checksum = text;
                    downloadItemState3.notifyPropertyChanged(2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        InfoAndPieces infoAndPieces = (InfoAndPieces) obj;
        DownloadFilter downloadFilter = (DownloadFilter) this.b;
        // The three getClass calls only throw if a filter field is null; the result comes from
        // combinedFilter alone.
        downloadFilter.firstFilter.getClass();
        downloadFilter.secondFilter.getClass();
        downloadFilter.thirdFilter.getClass();
        return downloadFilter.combinedFilter.test(infoAndPieces);
    }
}
