package com.appodeal.consent;

import com.milevan.ui.viewmodels.HomeViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Error side of the home view model's content request: logged, the rows keep their last content. */
public final class HomeContentErrorLogger implements Consumer<Throwable> {
    public final HomeViewModel model;

    public HomeContentErrorLogger(HomeViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "home content not loaded");
    }
}
