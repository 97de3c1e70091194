/*
 * Holds the account and subscription state for the sign-in and premium screens. Each load method
 * calls one FavoriteRepository API method on the io scheduler, wraps it with
 * AdsHelper.observeOnMain, posts each emission to its own MutableLiveData and logs errors through
 * Timber. The fetch methods only forward: both subscription fetches run checkExpired, and the plan
 * fetch runs loadPlans. startPaypalPayment is the one path outside disposables, since it returns a
 * new LiveData per call. onCleared clears disposables.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.milevan.data.model.auth.UserAuthInfo;

import favorites.FavoriteStatus;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import app.paging2.FavoriteRepository;
import app.paging2.LiveDataCallback;

import app.auth.SubscriptionStatus;

import io.reactivex.internal.observers.LambdaObserver;

import app.listeners.AdsHelper;

public class LoginViewModel extends ViewModel {

    public final FavoriteRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<FavoriteStatus> loginResult;
    public final MutableLiveData<FavoriteStatus> registerResult;
    public final MutableLiveData<UserAuthInfo> userInfoResult;
    public final MutableLiveData<UserAuthInfo> userAuthResult;
    public final MutableLiveData<UserAuthInfo> paypalResult;
    public final MutableLiveData<SubscriptionStatus> plansResult;
    public final MutableLiveData<FavoriteStatus> expiredResult;

    /**
     * expiredResult must be created before the two alias fields are assigned below, or they would
     * stay null.
     */
    public LoginViewModel(FavoriteRepository repository) {
        this.repository = repository;
        new MutableLiveData<>();
        loginResult = new MutableLiveData<>();
        registerResult = new MutableLiveData<>();
        userInfoResult = new MutableLiveData<>();
        userAuthResult = new MutableLiveData<>();
        paypalResult = new MutableLiveData<>();
        plansResult = new MutableLiveData<>();
        expiredResult = new MutableLiveData<>();
        // subscription and stripeSubscription both become the same object as expiredResult, so
        // observers of any of the three names get what checkExpired posts.
        subscription = expiredResult;
        stripeSubscription = expiredResult;
    }

    /** The subscription check of a premium user: subscription/checkexpiration into expiredResult. */
    public final MutableLiveData<FavoriteStatus> subscription;
    /**
     * A third name for expiredResult, filled by fetchStripeSubscription through checkExpired.
     */
    public final MutableLiveData<FavoriteStatus> stripeSubscription;

    /**
     * Runs the same isExpired request as checkExpired; the answer appears in expiredResult and
     * both alias fields.
     */
    public final void fetchSubscription() {
        checkExpired();
    }

    public final void fetchStripeSubscription() {
        checkExpired();
    }

    /**
     * Forwards to loadPlans, so the plans arrive in plansResult.
     */
    public final void fetchStripePlan() {
        loadPlans();
    }

    /**
     * Sends the email to isMovieFavorite; the FavoriteStatus it emits goes to loginResult.
     */
    public final void loginWithCredentials(String email) {
        Observable single = AdsHelper.observeOnMain(
                repository.api.isMovieFavorite(email).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        // postValue may be called from any thread, but if several values are posted before the
        // main thread runs, observers see only the last one; on error loginResult keeps its old
        // value.
        LambdaObserver observer = new LambdaObserver<>(loginResult::postValue, timber.log.Timber::e, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Sends the code to isSerieFavorite and posts the status to registerResult, not loginResult.
     */
    public final void loginWithCode(String code) {
        Observable single = AdsHelper.observeOnMain(
                repository.api.isSerieFavorite(code).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver observer = new LambdaObserver<>(registerResult::postValue, timber.log.Timber::e, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * The user returned by getUser is posted to userInfoResult.
     */
    public final void loadAccount() {
        Observable single = AdsHelper.observeOnMain(
                repository.api.getUser().subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver observer = new LambdaObserver<>(userInfoResult::postValue, timber.log.Timber::e, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * The reply of cancelSubscription is posted to userAuthResult.
     */
    public final void loadUserInfo() {
        Observable single = AdsHelper.observeOnMain(
                repository.api.cancelSubscription().subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver observer = new LambdaObserver<>(userAuthResult::postValue, timber.log.Timber::e, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * isSubscribed's SubscriptionStatus is posted to plansResult.
     */
    public final void loadPlans() {
        Observable single = AdsHelper.observeOnMain(
                repository.api.isSubscribed().subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver observer = new LambdaObserver<>(plansResult::postValue, timber.log.Timber::e, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * The reply of cancelSubscriptionPaypal is posted to paypalResult.
     */
    public final void loadLatestAuth() {
        Observable single = AdsHelper.observeOnMain(
                repository.api.cancelSubscriptionPaypal().subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver observer = new LambdaObserver<>(paypalResult::postValue, timber.log.Timber::e, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Each call returns its own new LiveData, so the caller must observe the returned object
     * rather than a field.
     */
    public final MutableLiveData startPaypalPayment(
            String userId, String token, String amount, String subscriptionId) {
        MutableLiveData result = new MutableLiveData<>();
        // The call is queued with a LiveDataCallback instead of an Rx subscription, so it is not
        // in disposables and onCleared does not stop it; "paypal" is always passed as the last
        // argument.
        repository.api.updatePaypal(userId, token, amount, subscriptionId, "paypal")
                .enqueue(new LiveDataCallback(result));
        return result;
    }

    /**
     * The status from isExpired lands in expiredResult and, through the aliases, in subscription
     * and stripeSubscription.
     */
    public final void checkExpired() {
        Observable single = AdsHelper.observeOnMain(
                repository.api.isExpired().subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver observer = new LambdaObserver<>(expiredResult::postValue, timber.log.Timber::e, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /** Whether the anime is in the signed-in user's online list. */
    public final MutableLiveData<FavoriteStatus> favoriteStatus = new MutableLiveData<>();

    /**
     * Asks isAnimeFavorite for the id and posts the status to favoriteStatus.
     */
    public final void checkFavorite(String animeId) {
        Observable single = AdsHelper.observeOnMain(
                repository.api.isAnimeFavorite(animeId).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver observer = new LambdaObserver<>(favoriteStatus::postValue, timber.log.Timber::e, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes every Rx request started above; the request from startPaypalPayment is not
        // included.
        disposables.clear();
    }
}
