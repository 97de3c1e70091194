/*
 * Holds the FavoriteRepository handed in by its factory so the registration screen can reach it,
 * with no other state.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import app.paging2.FavoriteRepository;

/** The registration screen's account repository. */
public class RegisterViewModel extends ViewModel {

    public final FavoriteRepository repository;

    public RegisterViewModel(FavoriteRepository repository) {
        this.repository = repository;
    }
}
