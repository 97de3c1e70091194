package com.milevan.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;
import prefs.AppPreferences;

/** The user's account: its repository, the main repository and the stored session. */
public class UserViewModel extends ViewModel {

    public final FavoriteRepository userRepository;
    public final AppComponent repository;
    public final AppPreferences preferences;

    public UserViewModel(FavoriteRepository userRepository, AppComponent repository, AppPreferences preferences) {
        this.userRepository = userRepository;
        this.repository = repository;
        this.preferences = preferences;
    }
}
