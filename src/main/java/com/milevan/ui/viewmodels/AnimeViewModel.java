package com.milevan.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.browser.BookmarkMenuHandler;

import com.applovin.impl.zw_2;
import com.milevan.data.local.entity.Animes;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.report.Report;
import com.milevan.ui.search.SearchResultCallback;
import com.criteo.publisher.k0_2;
import com.ironsource.jv_2;

import app.credits.CreditsResponse;

import app.paging.w_2;

import app.download.DownloadCallbacks;

import app.model2.HomeData;

import oq.h_2;

import pq.a_2;

import app.paging2.AnimeLocalSource;
import app.paging2.AppComponent;

import settings.AppPreferences;

import uq.f_2;

import app.listeners.AdsHelper;

/**
 * Holds one result holder per request kind; each request's observer joins disposables so that
 * onCleared can dispose any still pending.
 */
public class AnimeViewModel extends ViewModel {

    /**
     * Paging config for carousel rows.
     */
    public final w_2.b_2 carouselPagingConfig;

    public final AnimeLocalSource repository;
    public final AppComponent userRepository;
    public final AppPreferences sessionStore;
    public final a_2 disposables = new a_2();

    public final p0_2<Media> mediaResult = new p0_2<>();
    public final p0_2<Report> reportResult = new p0_2<>();
    public final p0_2<String> messageResult = new p0_2<>();
    public final p0_2<CreditsResponse> animeResult = new p0_2<>();
    public final p0_2<HomeData> episodesResult;
    public final p0_2<HomeData> seasonsResult;

    public AnimeViewModel(AnimeLocalSource repository,
                          AppComponent userRepository,
                          AppPreferences sessionStore) {
        new p0_2<>();
        episodesResult = new p0_2<>();
        seasonsResult = new p0_2<>();
        new p0_2<>();

        // The grid config is built but not kept
        w_2.b_2.a_2 gridConfigBuilder = new w_2.b_2.a_2();
        gridConfigBuilder.d = true;
        gridConfigBuilder.b(12);
        gridConfigBuilder.b = 12;
        gridConfigBuilder.c = 12;
        gridConfigBuilder.a();

        // Only this builder's result is stored. It differs from the grid builder by d being false
        // and by using 4 and 5 instead of 12.
        w_2.b_2.a_2 carouselConfigBuilder = new w_2.b_2.a_2();
        carouselConfigBuilder.d = false;
        carouselConfigBuilder.b(4);
        carouselConfigBuilder.b = 4;
        carouselConfigBuilder.c = 5;
        this.carouselPagingConfig = carouselConfigBuilder.a();

        this.repository = repository;
        this.userRepository = userRepository;
        this.sessionStore = sessionStore;
    }

    public final void searchMedia(String query) {
        // Each request runs on gr.a_2.b and is passed through AdsHelper.observeOnMain. All four
        // requests share the same k0_2(this, 6) failure handler.
        h_2 single = AdsHelper.observeOnMain(repository.getMedia(query).g(gr.a_2.b));
        f_2 observer = new f_2<>(new zw_2(mediaResult, 6), new k0_2(this, 6));
        single.c(observer);
        // Adding the observer here lets onCleared dispose it, so a response arriving after
        // clearing is not delivered.
        disposables.c(observer);
    }

    public final void sendReport(String id, String name, String msg) {
        h_2 single = AdsHelper.observeOnMain(repository.api.reportMedia(id, name, msg).g(gr.a_2.b));
        f_2 observer = new f_2<>(new jv_2(reportResult, 4), new k0_2(this, 6));
        single.c(observer);
        disposables.c(observer);
    }

    public final void loadEpisodes(int id) {
        // The api key is read on every call, so a changed setting applies from the next request
        // on.
        String apiKey = sessionStore.getSettings().apiKey;
        h_2 single = AdsHelper.observeOnMain(
                userRepository.api.getAnimeRelateds(id, apiKey).g(gr.a_2.b));
        f_2 observer = new f_2<>(new SearchResultCallback(episodesResult, 5), new k0_2(this, 6));
        single.c(observer);
        disposables.c(observer);
    }

    public final void loadSeasons(int id) {
        String apiKey = sessionStore.getSettings().apiKey;
        h_2 single = AdsHelper.observeOnMain(
                userRepository.api.getAnimeDetailComments(id, apiKey).g(gr.a_2.b));
        f_2 observer = new f_2<>(new SearchResultCallback(seasonsResult, 5), new k0_2(this, 6));
        single.c(observer);
        disposables.c(observer);
    }

    public final void addToWatchlist(Animes anime) {
        tz.a_2.a.d("Anime Added To Watchlist", new Object[0]);
        // The handle joins disposables, so clearing the model also disposes a pending watchlist
        // change.
        disposables.c(
                new vq.a_2(new BookmarkMenuHandler(4, this, anime))
                        .d(gr.a_2.b)
                        .a()
        );
    }

    public final void removeFromWatchlist(Animes anime) {
        tz.a_2.a.d("Anime Removed From Watchlist", new Object[0]);
        disposables.c(
                new vq.a_2(new DownloadCallbacks(this, anime))
                        .d(gr.a_2.b)
                        .a()
        );
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
