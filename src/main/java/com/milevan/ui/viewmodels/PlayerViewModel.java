package com.milevan.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import app.paging2.AnimeLocalSource;
import app.paging2.AppComponent;

/** The player's repositories: the main one and the anime one. */
public class PlayerViewModel extends ViewModel {

    public final AppComponent repository;
    public final AnimeLocalSource animeRepository;

    public PlayerViewModel(AppComponent repository, AnimeLocalSource animeRepository) {
        this.repository = repository;
        this.animeRepository = animeRepository;
    }
}
