/*
 * Dispatches LiveData updates to one of seven branches, chosen by the int fixed at construction. c
 * holds the owner, and both it and the observed value must match the casts of that branch. Most
 * branches make a small update, such as handing a paged list to an adapter or switching a
 * favorites icon and label. Case 3 does the bulk of the work: from one Media it fills a series
 * detail screen, starts background loads, builds the first season's episode list, and wires click
 * listeners, ads, favorites and history observers.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import favorites.FavoriteStatus;

import app.genres.DetailActionListener;
import app.genres.GenreSelectListener2;

import app.home.ui.HomeClickListener;
import app.home.ui.NavigationClickListener;

import app.listeners.AdsHelper;
import app.listeners.DetailsClickListener;
import app.listeners.DownloadClickListener;
import listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener3;
import app.listeners.MultiActionClickListener5;
import app.listeners.SdkUtils;

import app.paging.ListState;

import app.paging2.AppComponent;

import seasons.Season;

import app.vallevo.callbacks.FetchSerieRunnable;
import app.vallevo.callbacks.HistoryObserver2;
import app.vallevo.callbacks.LoadSerieDataTask;
import app.vallevo.callbacks.LoadSerieInfoTask;
import app.vallevo.callbacks.PlaybackObserver;
import app.vallevo.callbacks.ResponseHandler;
import app.vallevo.callbacks.SeasonEpisodeAdapter;
import app.vallevo.callbacks.SeriesSelectionListener;

import subscribers.PairConsumer;

import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.local.entity.Series;
import com.milevan.data.model.certifications.Certification;
import com.milevan.data.model.genres.Genre;
import com.milevan.ui.base.MediaActionListener;
import com.milevan.ui.downloadmanager.ui.settings.DownloadSettingsCallback;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EasyPlexMainPlayer.GenreSelectionListener;
import com.milevan.ui.search.SearchDownloadCallback;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.viewmodels.SerieDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

public final class e_2 implements Observer {

    /**
     * Picks the branch in onChanged: 0 to 5 have their own cases, and every other value goes to
     * the default branch.
     */
    public final int b;
    /**
     * Owner that the chosen branch works on. Its type must match that branch's cast, or onChanged
     * throws ClassCastException.
     */
    public final Object c;

    public e_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                PayPalCompoundHeaderView.f((PayPalCompoundHeaderView) this.c, (Boolean) obj);
                return;
            case 1:
                HomeFragment.t((HomeFragment) this.c, (ThreeDSTopBanner) obj);
                return;
            case 2:
                ListState listState = (ListState) obj;
                GenreSelectListener2 genreSelectListener2 = (GenreSelectListener2) this.c;
                // A null list is ignored, so the adapter keeps whatever it last received.
                if (listState != null) {
                    genreSelectListener2.fragment.adapter.f(listState);
                }
                return;
            case 3:
                Media media = (Media) obj;
                int detailsRequestCode = ValleVoActivity.requestCode;
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.c;
                // Three background loads keyed on the external id. A null or non-numeric id
                // skips them and the views are still filled.
                try {
                    // Each task parses the id on its own, but all three share one try, so a failed
                    // first parse means none of the threads start.
                    new Thread(new LoadSerieDataTask(valleVoActivity, Integer.parseInt(media.getExternalId()))).start();
                    new Thread(new FetchSerieRunnable(valleVoActivity, Integer.parseInt(media.getExternalId()))).start();
                    new Thread(new LoadSerieInfoTask(valleVoActivity, Integer.parseInt(media.getExternalId()))).start();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The overview goes to overviewText here and again to descriptionText further
                // down.
                valleVoActivity.binding.overviewText.setText(media.getOverview());
                // The Series is built with the media id in both of its first two slots, followed
                // by the poster path and the name.
                valleVoActivity.series = new Series(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                valleVoActivity.media = media;
                valleVoActivity.backdropPath = media.getBackdropPath();
                valleVoActivity.loadPoster(media.getPosterPath());
                String name = media.getName();
                valleVoActivity.binding.titleText.setText(name);
                // getSeasons() must be non-null here, since size() is called on it before the
                // later null check. The label uses the singular only for exactly one season: 1
                // gives "1 Temporada" and 3 gives "3 Temporadas".
                int seasonCount = media.getSeasons().size();
                String seasonsLabel = new StringBuilder().append(seasonCount).append(seasonCount == 1 ? " Temporada" : " Temporadas").toString();
                valleVoActivity.binding.seasonsCountText.setText(seasonsLabel);
                Iterator<Season> it = media.getSeasons().iterator();
                // Sums the episodes over every season, so seasons with 10 and 8 episodes show "18
                // Episódios". hasSeasons becomes true once any season exists and is never reset to
                // false here.
                int episodeCount = 0;
                while (it.hasNext()) {
                    episodeCount += it.next().getEpisodes().size();
                    valleVoActivity.hasSeasons = true;
                }
                valleVoActivity.binding.episodesCountText.setText(episodeCount + " Episódios");
                valleVoActivity.backdropPath = media.getBackdropPath();
                valleVoActivity.loadPoster(media.getPosterPath());
                String name2 = media.getName();
                valleVoActivity.binding.titleText.setText(name2);
                // The spinner lists every season and starts on the first one, which matches the
                // first-season episode list built below.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    valleVoActivity.binding.seasonSpinner.setItem(media.getSeasons());
                    valleVoActivity.binding.seasonSpinner.setSelection(0);
                    valleVoActivity.binding.seasonSpinner.setOnItemSelectedListener(new SeriesSelectionListener(valleVoActivity, media));
                }
                // genreName is set to the last genre's name before the episode adapters are built.
                for (Genre genre : media.getGenres()) {
                    valleVoActivity.genreName = genre.getName();
                }
                List<Season> seasons = media.getSeasons();
                int size = seasons.size();
                // An empty list skips the episode setup. Otherwise the first season drives the
                // initial episode list.
                if (!seasons.isEmpty()) {
                Season season = seasons.get(0);
                String seasonId = String.valueOf(season.getId());
                String seasonName = season.getName();
                String seasonNumber = season.getNumber();
                // With a single season there is nothing to pick: the arrow is hidden (8 is
                // View.GONE), the selector turns black and gets no click listener. Both branches
                // build the same adapter from the first season and show it in a horizontal list
                // (orientation 0).
                if (size == 1) {
                    valleVoActivity.binding.seasonNameText.setText(season.getName());
                    valleVoActivity.binding.seasonArrow.setVisibility(8);
                    valleVoActivity.binding.seasonSelector.setBackgroundColor(valleVoActivity.getResources().getColor(R.color.black));
                    // The adapter captures genreName and backdropPath as they were set above, so
                    // those assignments must stay before it.
                    SeasonEpisodeAdapter singleSeasonAdapter = new SeasonEpisodeAdapter(media.getId(), seasonNumber, seasonId, seasonName, valleVoActivity.preferences, valleVoActivity.authManager, valleVoActivity.settingsManager, valleVoActivity.repository, media.getName(), media.getPremium(), valleVoActivity.tokenManager, valleVoActivity, media.getPosterPath(), valleVoActivity.media, valleVoActivity.genreName, valleVoActivity.backdropPath, valleVoActivity.adsManager, valleVoActivity.deviceManager);
                    valleVoActivity.episodeAdapter = singleSeasonAdapter;
                    singleSeasonAdapter.setEpisodes(season.getEpisodes());
                    valleVoActivity.binding.episodesRecyclerView.setAdapter(valleVoActivity.episodeAdapter);
                    valleVoActivity.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(valleVoActivity, 0, false));
                } else {
                    valleVoActivity.binding.seasonNameText.setText(season.getName());
                    SeasonEpisodeAdapter seasonEpisodeAdapter = new SeasonEpisodeAdapter(media.getId(), seasonNumber, seasonId, seasonName, valleVoActivity.preferences, valleVoActivity.authManager, valleVoActivity.settingsManager, valleVoActivity.repository, media.getName(), media.getPremium(), valleVoActivity.tokenManager, valleVoActivity, media.getPosterPath(), valleVoActivity.media, valleVoActivity.genreName, valleVoActivity.backdropPath, valleVoActivity.adsManager, valleVoActivity.deviceManager);
                    valleVoActivity.episodeAdapter = seasonEpisodeAdapter;
                    seasonEpisodeAdapter.setEpisodes(season.getEpisodes());
                    valleVoActivity.binding.episodesRecyclerView.setAdapter(valleVoActivity.episodeAdapter);
                    valleVoActivity.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(valleVoActivity, 0, false));
                    // Only with two or more seasons does tapping the selector do anything.
                    valleVoActivity.binding.seasonSelector.setOnClickListener(new MultiActionClickListener3(1, valleVoActivity, media));
                }
                // Shows the first season's episode count followed by the localized word, so 8
                // episodes gives "8 " plus the episodes string.
                valleVoActivity.binding.seasonEpisodesCountText.setText(season.getEpisodes().size() + " " + valleVoActivity.getString(R.string.episodes));
                }
                // A first-air date that fails to parse is logged, and the rest of the screen is
                // still filled.
                try {
                    valleVoActivity.showReleaseDate(media.getFirstAirDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String overview = media.getOverview();
                valleVoActivity.binding.descriptionText.setText(overview);
                List<Genre> genres = media.getGenres();
                // Each genre overwrites the text, so only the last genre's name stays visible.
                // With no genres the text is left as it was.
                for (Genre genre : genres) {
                    valleVoActivity.binding.genreText.setText(genre.getName());
                }
                valleVoActivity.binding.backButton.setOnClickListener(new NavigationClickListener(valleVoActivity, 1));
                // The rating bar gets half of the vote average, so 7.4 shows as 3.7.
                float rating = media.getVoteAverage();
                valleVoActivity.binding.ratingText.setText(String.valueOf(rating));
                valleVoActivity.binding.ratingBar.setRating(rating / 2.0f);
                List<Certification> certifications = media.getCertifications();
                // Null or empty certifications hide all three certification views. Otherwise only
                // the first certification is shown, its country code directly followed by its
                // rating with no separator.
                if (certifications == null || certifications.isEmpty()) {
                    valleVoActivity.binding.certificationLayout.setVisibility(8);
                    valleVoActivity.binding.certificationDivider.setVisibility(8);
                    valleVoActivity.binding.certificationText.setVisibility(8);
                } else {
                    StringBuilder sb = new StringBuilder();
                    Certification certification = certifications.get(0);
                    sb.append(certification.getCountryCode());
                    sb.append(certification.getRating());
                    valleVoActivity.binding.certificationText.setText(sb);
                    // 0 is View.VISIBLE, so all three certification views are shown again.
                    valleVoActivity.binding.certificationText.setVisibility(0);
                    valleVoActivity.binding.certificationLayout.setVisibility(0);
                    valleVoActivity.binding.certificationDivider.setVisibility(0);
                    valleVoActivity.binding.certificationText.setOnClickListener(new DetailsClickListener(valleVoActivity, certification, 3));
                }
                // getViews() must hold a numeric string. A non-numeric value throws
                // NumberFormatException here, nothing in this branch catches it, and every step
                // below is skipped.
                valleVoActivity.binding.viewsText.setText(valleVoActivity.getString(R.string.views) + AppUtils.formatViews(Integer.valueOf(Integer.parseInt(media.getViews()))));
                // The media id must also be numeric. It keys the serie load, and PlaybackObserver
                // receives that load's result.
                int parseInt = Integer.parseInt(media.getId());
                SerieDetailViewModel serieDetailViewModel = valleVoActivity.viewModel;
                serieDetailViewModel.loadSerie(parseInt);
                serieDetailViewModel.serieData.observe(valleVoActivity, new PlaybackObserver(valleVoActivity, 0));
                // With "IMDB" as the default source, credits come from the IMDB API, looked up by
                // external id and API key and subscribed on the io scheduler. With any other
                // source, castAdapter is filled from the cast already inside the media. An IMDB
                // source with a null external id sets no cast at all.
                if (valleVoActivity.settingsManager.getSettings().getDefaultSource().equals("IMDB")) {
                    if (media.getExternalId() != null) {
                        SerieDetailViewModel serieDetailViewModel2 = valleVoActivity.viewModel;
                        AppComponent appComponent = serieDetailViewModel2.repository;
                        PairConsumer pairConsumer;
                        AdsHelper.observeOnMainThread(appComponent.imdbApi.getCredits(Integer.parseInt(media.getExternalId()), appComponent.settingsManager.getSettings().getApiKey()).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(pairConsumer = new PairConsumer(new SearchDownloadCallback(serieDetailViewModel2.creditsData, 6), new com.google.android.exoplayer2.analytics.d_2(serieDetailViewModel2)));
                        // keep the subscription so the view model can dispose it
                        serieDetailViewModel2.compositeDisposable.add(pairConsumer);
                        // creditsData is observed after the request has started, and LiveData
                        // still hands its latest value to an observer that attaches later.
                        valleVoActivity.viewModel.creditsData.observe(valleVoActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.o_2(valleVoActivity, 3));
                    }
                } else {
                    valleVoActivity.castAdapter.setCast(media.getCast());
                }
                float voteAverage = media.getVoteAverage();
                valleVoActivity.binding.ratingValueText.setText(String.valueOf(voteAverage));
                // Only a premium value of exactly 1 shows the badge; every other value hides it.
                if (media.getPremium() == 1) {
                    valleVoActivity.binding.premiumBadge.setVisibility(0);
                } else {
                    valleVoActivity.binding.premiumBadge.setVisibility(8);
                }
                valleVoActivity.binding.playButton.setOnClickListener(new MediaActionListener(valleVoActivity, media, 2));
                valleVoActivity.binding.reportButton.setOnClickListener(new MultiActionClickListener5(3, valleVoActivity, media));
                // Related titles are fetched only when enableRelated is 1, on a new thread, with
                // the result handled on the main thread. Otherwise the related section is hidden.
                if (valleVoActivity.settingsManager.getSettings().getEnableRelated() == 1) {
                    valleVoActivity.repository.apiService.fetchSerieData(Integer.parseInt(media.getId()), valleVoActivity.settingsManager.getSettings().apiToken).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseHandler(valleVoActivity));
                } else {
                    valleVoActivity.binding.relatedSection.setVisibility(8);
                }
                // Any subscription status other than 1 loads interstitial and banner ads. Status 1
                // hides all four ad containers instead.
                if (SdkUtils.getSubscriptionStatus(valleVoActivity.authManager) != 1) {
                    AppUtils.loadInterstitialAd(valleVoActivity.settingsManager, valleVoActivity, valleVoActivity.interstitialAd);
                    AppUtils.loadBannerAds(valleVoActivity.settingsManager, valleVoActivity, null, valleVoActivity.binding, null, null, null);
                } else {
                    valleVoActivity.binding.bannerContainer.setVisibility(8);
                    valleVoActivity.binding.adContainer.setVisibility(8);
                    valleVoActivity.binding.adLayout.setVisibility(8);
                    valleVoActivity.binding.nativeAdContainer.setVisibility(8);
                }
                valleVoActivity.binding.toolbarTitle.setText(media.getName());
                valleVoActivity.binding.shareButton.setOnClickListener(new HomeClickListener(2, valleVoActivity, media));
                valleVoActivity.binding.favoriteButton.setOnClickListener(new DetailActionListener(valleVoActivity, media, 2));
                // Online favorites are used only when they are enabled and an access token exists,
                // and the token is read only when favoriteOnline is 1 because && stops early. The
                // online result goes to f0_2 with kind 3, which sets inFavorites and the icon. The
                // local fallback sets only the icon and leaves inFavorites untouched.
                if (valleVoActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && valleVoActivity.tokenManager.getToken().getAccessToken() != null) {
                    valleVoActivity.favoritesViewModel.checkFavorite(media.getId());
                    valleVoActivity.favoritesViewModel.favoriteResult.observe(valleVoActivity, new f0_2(valleVoActivity, 3));
                } else if (valleVoActivity.repository.favoritesDao.isFavorite(Integer.parseInt(media.getId()))) {
                    valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                valleVoActivity.repository.historyDao.getHistory(Integer.parseInt(media.getId()), "1").observe(valleVoActivity, new HistoryObserver2(valleVoActivity, media));
                valleVoActivity.binding.commentsButton.setOnClickListener(new MultiActionClickListener(1, valleVoActivity, media));
                valleVoActivity.binding.downloadButton.setOnClickListener(new DownloadClickListener(valleVoActivity, media, 2));
                return;
            case 4:
                ValleVoFragment valleVoFragment = (ValleVoFragment) this.c;
                // Only status code 1 counts as in favorites. Any other code switches the flag, the
                // label and the icon to the not-added state.
                if (((FavoriteStatus) obj).getStatusCode() == 1) {
                    valleVoFragment.inFavorites = true;
                    valleVoFragment.binding.favoriteLabel.setText("Adicionado");
                    valleVoFragment.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                valleVoFragment.inFavorites = false;
                valleVoFragment.binding.favoriteLabel.setText("Minha lista");
                valleVoFragment.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                return;
            case 5:
                FavoriteStatus favoriteStatus = (FavoriteStatus) obj;
                int settingsRequestCode = SettingsActivity.requestCode;
                SettingsActivity settingsActivity = (SettingsActivity) this.c;
                // getStatus() must be non-null. "expired" triggers a token refresh and observes
                // its result; every other status is ignored.
                if (favoriteStatus.getStatus().equals("expired")) {
                    settingsActivity.authViewModel.refresh();
                    settingsActivity.authViewModel.refreshResult.observe(settingsActivity, new DownloadSettingsCallback(settingsActivity, 4));
                    return;
                }
                return;
            default:
                ListState listState2 = (ListState) obj;
                // Here c is a GenreSelectionListener.PlayerInnerOwner, and the player is reached
                // through its listener.
                EasyPlexMainPlayer easyPlexMainPlayer = ((GenreSelectionListener.PlayerInnerOwner) this.c).listener.player;
                // A non-null list gets a horizontal layout manager and a one-column spacing
                // decoration of 0 dp, and is then passed to pagedAdapter. The adapter is attached
                // to the list even when the value is null.
                if (listState2 != null) {
                    easyPlexMainPlayer.binding.recyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer, 0, false));
                    easyPlexMainPlayer.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(easyPlexMainPlayer, 0)));
                    easyPlexMainPlayer.pagedAdapter.f(listState2);
                }
                easyPlexMainPlayer.binding.recyclerView.setAdapter(easyPlexMainPlayer.pagedAdapter);
                return;
        }
    }
}
