package com.milevan.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.streaming.StreamingRefreshHandler;
import com.criteo.publisher.n0_2;

import favorite.FavoriteStatus;

import oq.h_2;

import pq.a_2;

import app.paging2.FavoriteRepository;
import repository.LiveDataCallback;

import subscription.SubscriptionStatus;

import uq.f_2;

import app.listeners.AdsHelper;

/**
 * Each call starts one request and posts its outcome into the matching holder. Every failure goes
 * to the same e_2 handler bound to this model.
 */
public class LoginViewModel extends ViewModel {

    public final FavoriteRepository repository;
    public final a_2 disposables = new a_2();

    public final p0_2<FavoriteStatus> loginResult;
    public final p0_2<FavoriteStatus> registerResult;
    public final p0_2<UserAuthInfo> userInfoResult;
    public final p0_2<UserAuthInfo> userAuthResult;
    public final p0_2<UserAuthInfo> paypalResult;
    public final p0_2<SubscriptionStatus> plansResult;
    public final p0_2<FavoriteStatus> expiredResult;

    public LoginViewModel(FavoriteRepository repository) {
        this.repository = repository;
        new p0_2<>();
        loginResult = new p0_2<>();
        registerResult = new p0_2<>();
        userInfoResult = new p0_2<>();
        userAuthResult = new p0_2<>();
        paypalResult = new p0_2<>();
        plansResult = new p0_2<>();
        expiredResult = new p0_2<>();
    }

    public final void loginWithCredentials(String email) {
        h_2 single = AdsHelper.observeOnMain(
                repository.api.isMovieFavorite(email).g(gr.a_2.b));
        // Success posts into loginResult. The same failure handler serves all requests here.
        f_2 observer = new f_2<>(new StreamingRefreshHandler(loginResult), new com.facebook.login.widget.e_2(this));
        single.c(observer);
        disposables.c(observer);
    }

    public final void loginWithCode(String code) {
        h_2 single = AdsHelper.observeOnMain(
                repository.api.isSerieFavorite(code).g(gr.a_2.b));
        f_2 observer = new f_2<>(new StreamingRefreshHandler(registerResult), new com.facebook.login.widget.e_2(this));
        single.c(observer);
        disposables.c(observer);
    }

    public final void loadAccount() {
        h_2 single = AdsHelper.observeOnMain(
                repository.api.getUser().g(gr.a_2.b));
        f_2 observer = new f_2<>(new n0_2(userInfoResult, 4), new com.facebook.login.widget.e_2(this));
        single.c(observer);
        disposables.c(observer);
    }

    public final void loadUserInfo() {
        h_2 single = AdsHelper.observeOnMain(
                repository.api.cancelSubscription().g(gr.a_2.b));
        f_2 observer = new f_2<>(new n0_2(userAuthResult, 4), new com.facebook.login.widget.e_2(this));
        single.c(observer);
        disposables.c(observer);
    }

    public final void loadPlans() {
        h_2 single = AdsHelper.observeOnMain(
                repository.api.isSubscribed().g(gr.a_2.b));
        f_2 observer = new f_2<>(new com.appodeal.ads.regulator.k_2(plansResult), new com.facebook.login.widget.e_2(this));
        single.c(observer);
        disposables.c(observer);
    }

    public final void loadLatestAuth() {
        h_2 single = AdsHelper.observeOnMain(
                repository.api.cancelSubscriptionPaypal().g(gr.a_2.b));
        f_2 observer = new f_2<>(new n0_2(paypalResult, 4), new com.facebook.login.widget.e_2(this));
        single.c(observer);
        disposables.c(observer);
    }

    /**
     * Each call returns a new holder that LiveDataCallback fills. The request is not tracked in
     * disposables, so onCleared does not dispose it. Callers must observe the returned holder
     * rather than a field.
     */
    public final p0_2 startPaypalPayment(
            String userId, String token, String amount, String subscriptionId) {
        p0_2 result = new p0_2<>();
        // "paypal" is always sent as the fifth argument, whatever the caller passes.
        repository.api.updatePaypal(userId, token, amount, subscriptionId, "paypal")
                .m(new LiveDataCallback(result));
        return result;
    }

    public final void checkExpired() {
        h_2 single = AdsHelper.observeOnMain(
                repository.api.isExpired().g(gr.a_2.b));
        f_2 observer = new f_2<>(new StreamingRefreshHandler(expiredResult), new com.facebook.login.widget.e_2(this));
        single.c(observer);
        disposables.c(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
