/*
 * An RxJava observer for the getUser() result, bound to a UserProfiles.ProfileUpdateObserver.
 * onNext copies the profile list into the screen's adapter, together with the screen itself as
 * context and its token store, account service and preferences editor. It then refreshes the
 * adapter and hides the loader. When at least one profile exists, it also shows the profiles
 * layout and sets the view model's loaded and available flags. The other callbacks do nothing, so
 * after an error the loader and layout keep their current visibility.
 */
package com.milevan.ui.users;

import android.content.SharedPreferences;
import android.view.View;

import com.milevan.data.model.auth.UserAuthInfo;

import app.paging2.FavoriteRepository;

import managers.HistoryCleaner;

import profile.UserProfile;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class UserProfilesLoadCallback implements Observer {

    public final UserProfiles.ProfileUpdateObserver owner;

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(Object value) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) value;
        UserProfiles.ProfileUpdateObserver handler = this.owner;
        UserProfilesAdapter adapter = handler.profiles.adapter;
        List<UserProfile> list = userAuthInfo.getProfiles();

        UserProfiles outer = handler.profiles;
        // The names change on the way in: tokenStore becomes adapter.helper, accountService
        // becomes cacheManager, and prefsEditor becomes editor.
        HistoryCleaner cleaner = outer.tokenStore;
        FavoriteRepository repository = outer.accountService;
        SharedPreferences.Editor editor = outer.prefsEditor;

        adapter.profiles = list;
        adapter.context = outer;
        adapter.helper = cleaner;
        adapter.cacheManager = repository;
        adapter.editor = editor;
        // Called after every field is set, so rows bound by this refresh find a context and the
        // helpers already in place.
        adapter.notifyDataSetChanged();

        outer.binding.loader.setVisibility(View.GONE);

        // An empty list still hides the loader, but leaves profilesLayout and both view model
        // flags unchanged.
        if (!userAuthInfo.getProfiles().isEmpty()) {
            outer.binding.profilesLayout.setVisibility(View.VISIBLE);
            outer.viewModel.profilesLoaded.set(true);
            outer.viewModel.profilesAvailable.set(true);
        }
    }

    public UserProfilesLoadCallback(UserProfiles.ProfileUpdateObserver userProfileService) {
        this.owner = userProfileService;
    }
}
