/*
 * Dispatches LiveData emissions to one of three screens by the kind fixed at construction. Kind 1
 * hands a genre list to the discover fragment's style adapter. Kind 0 takes a Media and fills the
 * anime details fragment: background fetches, ads, text, seasons and episodes, related titles,
 * comments, favorites and banners, then history observed through an AnimeDetailsObserver. Any
 * other kind takes a Cast and fills the cast details activity with a paged filmography and a
 * person external-ids request observed through a CastDetailsObserver. Each branch casts both value
 * and target, so kind must match the objects supplied.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.internal.observers.LambdaObserver;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.Animes;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.credits.Cast;
import com.milevan.data.model.genres.Genre;
import com.milevan.data.model.genres.GenresByID;
import com.milevan.ui.casts.CastDetailsActivity;
import com.milevan.ui.search.DiscoverFragment;
import com.milevan.ui.search.DiscoverStyleAdapter;
import com.milevan.ui.search.ResultChangeObserver;
import timber.log.Timber;
import com.milevan.ui.viewmodels.MovieDetailViewModel;
import com.unity3d.ads.UnityAds;

import app.credits.CreditsResponse;
import app.paging2.AppComponent;
import app.vallevo.callbacks.SeasonEpisodeAdapter;
import app.ui.media.CastDetailsObserver;
import ui.paging.MovieDetailPagingFactory;
import keys.PrefKeys;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import seasons.Season;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

import java.text.ParseException;
import java.util.List;

public final class DetailsDataObserver implements Observer<Object> {

    /**
     * Screen object cast inside onChanged; its runtime type must agree with kind, or a
     * ClassCastException is thrown.
     */
    public final Object target;
    public final int kind;

    public DetailsDataObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }


    @Override

    public final void onChanged(Object value) {

        Object targetObject = target;

        // Kinds other than 0 and 1 all fall to the Cast branch in default.
        switch (kind) {

            case 1: {

                GenresByID genresById = (GenresByID) value;

                // This branch needs a DiscoverFragment target whose styleAdapter is already set.
                DiscoverFragment fragment = (DiscoverFragment) targetObject;
                DiscoverStyleAdapter browseStyleAdapter = fragment.styleAdapter;
                // The adapter's genre list is replaced by assignment, and notifyDataSetChanged
                // then redraws every row.
                List<Genre> resultList = genresById.getGenres();
                FragmentActivity activity = fragment.requireActivity();
                browseStyleAdapter.genres = resultList;
                browseStyleAdapter.context = activity;
                browseStyleAdapter.notifyDataSetChanged();

                return;
            }

            case 0: {

                // Kind 0 needs an AnimeDetailsFragment target and a Media value; a null Media
                // throws at the first getter call.
                AnimeDetailsFragment fragment = (AnimeDetailsFragment) targetObject;

                Media media = (Media) value;

                // The TMDB id is parsed before any view is bound. A title with no TMDB id skips
                // the three loads below.
                if (media.getTmdbId() != null) {
                // parseInt throws NumberFormatException for a non-numeric TMDB id, which ends this
                // emission before any view is bound.
                int id = Integer.parseInt(media.getTmdbId());

                // Each emission starts three threads for the same id. Their completion order is
                // not fixed.
                new Thread(new FetchTvUiRunnable(fragment, id))

                        .start();


                new Thread(new FetchRunnable(fragment, id)).start();

                new Thread(new FetchTvRunnable(fragment, id)).start();
                }


                // Text binding begins without waiting for the three background fetches.
                fragment.binding.overviewText.setText(media.getOverview());
                fragment.animes = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                // fragment.media is assigned here, before the episode adapters below read it as a
                // constructor argument.
                fragment.media = media;
                fragment.binding.titleText.setText(media.getName());
                // Ads preload only when SdkUtils.getCode returns 0. The configured network name is
                // compared against string resources in order, and the first match wins.
                if (SdkUtils.getCode(fragment.userPrefs) == 0) {
                    String adNetwork = fragment.preferencesManager.getSettings().getDefaultAdNetwork();


                    if (fragment.getString(R.string.wortise).equals(adNetwork)) {
                        AppUtils.loadWortiseAds(fragment.requireActivity(), fragment.preferencesManager.getSettings().getWortiseAppId(), fragment.preferencesManager.getSettings().getWortiseInterstitialId(), fragment.preferencesManager.getSettings().getWortiseRewardedId());
                    }
                    else if (fragment.getString(R.string.applovin).equals(adNetwork) && fragment.interstitialAd != null) {


                        AppUtils.loadAppLovinAds(fragment.preferencesManager.getSettings().getApplovinInterstitialId(), fragment.preferencesManager.getSettings().getApplovinInterstitialShow(), fragment.interstitialAd.isReady(), fragment.interstitialAd);
                    } else if (fragment.getString(R.string.vungle).equals(adNetwork)) {
                        AppUtils.loadVungleAds(fragment.preferencesManager.getSettings().getVungleAppId(), fragment.preferencesManager.getSettings().getVunglePlacementId(), fragment.preferencesManager);
                    } else if (fragment.getString(R.string.ironsource).equals(adNetwork)) {

                        AppUtils.loadIronSourceAds(fragment.preferencesManager.getSettings().getIronsourceAppKey(), fragment.preferencesManager.getSettings().getIronsourcePlacementId());

                    } else if (fragment.getString(R.string.unityads).equals(adNetwork)) {

                        // Unity Ads loads the interstitial with an AdLoadedListener bound to this
                        // fragment.
                        UnityAds.load(fragment.preferencesManager.getSettings().getUnityInterstitialId(), new AdLoadedListener(fragment));

                    } else if (fragment.getString(R.string.admob).equals(adNetwork)) {

                        AppUtils.loadAdmobAds(fragment.requireActivity(), fragment.preferencesManager.getSettings().getAdmobInterstitialId(), fragment.preferencesManager.getSettings().getAdmobInterstitialShow(), fragment.preferencesManager.getSettings().getAdmobRewardedId());
                    } else if (fragment.getString(R.string.appodeal).equals(adNetwork)) {
                        FragmentActivity activity = fragment.requireActivity();
                        int appodealInterstitial = fragment.preferencesManager.getSettings().getAppodealInterstitial();
                        androidx.lifecycle.MutableLiveData<String> stringLiveData = AppUtils.stringLiveData;
                        // This branch calls show directly, with no separate load step, and only
                        // when the interstitial setting is 1.
                        if (appodealInterstitial == 1) {
                            Appodeal.show(activity, 3);
                        }
                    }
                }
                fragment.loadBackdrop(media.getPosterPath());
                String mediaName = media.getName();
                fragment.binding.nameText.setText(mediaName);
                // The local id, not the TMDB id, keys the view model load, comments, favorites and
                // history below, so it must parse as an int.
                int id1 = Integer.parseInt(media.getId());
                fragment.animeViewModel.loadById(id1);
                // Earlier observers are removed before the new one is added, so repeated emissions
                // do not stack AnimeResultObserver instances on the same LiveData.
                fragment.animeViewModel.result.removeObservers(fragment.getViewLifecycleOwner());
                fragment.animeViewModel.result.observe(fragment.getViewLifecycleOwner(), new AnimeResultObserver(fragment, 0));
                // A null season list counts as 0. A count of 1 gives "1 Temporada", while 0 or 3
                // give the plural, for example "3 Temporadas".
                int totalSeasons = media.getSeasons() == null ? 0 : media.getSeasons().size();
                String seasonLabel = totalSeasons == 1 ? " Temporada" : " Temporadas";
                String seasonsText = totalSeasons + seasonLabel;
                fragment.binding.seasonsCountText.setText(seasonsText);
                // Episodes are summed across seasons: seasons of 12 and 13 episodes give "25
                // Episódios". historyReady is set only if the loop runs at least once.
                int totalEpisodes = 0;
                if (media.getSeasons() != null) {
                for (Season season : media.getSeasons()) {
                    totalEpisodes += season.getEpisodes().size();
                    fragment.historyReady = true;

                }
                }
                fragment.scheduleAdDisplay();

                fragment.binding.episodesCountText.setText(totalEpisodes + " Epis\u00f3dios");

                // currentTitle is assigned before the episode adapter is built, because the
                // adapter receives it as an argument.
                fragment.currentTitle = media.getOriginalName();


                fragment.loadBackdrop(media.getPosterPath());
                String mediaTitle = media.getName();
                fragment.binding.nameText.setText(mediaTitle);


                // The spinner is filled only when seasons exist, and index 0 is selected to match
                // the first season bound below.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {


                    fragment.binding.seasonsSpinner.setItem(media.getSeasons());
                    fragment.binding.seasonsSpinner.setSelection(0);


                    fragment.binding.seasonsSpinner.setOnItemSelectedListener(new EpisodeSelectionListener(fragment, media));
                }

                // The list is read again here; null and empty both give 0 and skip the
                // first-season binding.
                List<Season> seasons = media.getSeasons();
                int seasonCount = seasons == null ? 0 : seasons.size();
                // The first season is bound only when at least one season exists.
                if (seasonCount > 0) {
                Season firstSeason = seasons.get(0);

                String seasonNumber = String.valueOf(firstSeason.getSeasonNumber());
                String seasonId = firstSeason.getSeasonId();
                String seasonTitle = firstSeason.getSeasonTitle();

                // A single season hides the selector arrow and blacks out its background. With
                // several seasons, the selector instead gets a DialogActionClickListener for
                // clicks.
                if (seasonCount == 1) {


                    fragment.binding.currentSeasonText.setText(firstSeason.getSeasonId());
                    fragment.binding.seasonsArrow.setVisibility(View.GONE);
                    fragment.binding.seasonsSelector.setBackgroundColor(fragment.getResources().getColor(R.color.black));
                    // Both branches build the same adapter from the first season's number, id and
                    // title plus fragment state, and show the episodes in a horizontal list.
                    fragment.episodesAdapter = new SeasonEpisodeAdapter(media.getId(), seasonTitle, seasonNumber, seasonId, fragment.preferences, fragment.userPrefs, fragment.preferencesManager, fragment.watchlistRepository, media.getName(), media.getBackdropPath(), fragment.settingsManager, fragment.requireActivity(), media.getPosterPath(), fragment.media, fragment.sourceUrl, fragment.currentTitle, fragment.progressHelper, fragment.profilePrefs);
                    fragment.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    fragment.episodesAdapter.setEpisodes(firstSeason.getEpisodes());

                    fragment.binding.episodesRecycler.setAdapter(fragment.episodesAdapter);
                } else {


                    fragment.binding.currentSeasonText.setText(firstSeason.getSeasonId());
                    fragment.episodesAdapter = new SeasonEpisodeAdapter(media.getId(), seasonTitle, seasonNumber, seasonId, fragment.preferences, fragment.userPrefs, fragment.preferencesManager, fragment.watchlistRepository, media.getName(), media.getBackdropPath(), fragment.settingsManager, fragment.requireActivity(), media.getPosterPath(), fragment.media, fragment.sourceUrl, fragment.currentTitle, fragment.progressHelper, fragment.profilePrefs);
                    fragment.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    fragment.episodesAdapter.setEpisodes(firstSeason.getEpisodes());
                    fragment.binding.episodesRecycler.setAdapter(fragment.episodesAdapter);
                    fragment.binding.seasonsSelector.setOnClickListener(new DialogActionClickListener(0, fragment, media));
                }


                // Episode label for the first season: 10 episodes give "10 " followed by the
                // episodes string resource.
                fragment.binding.seasonEpisodesText.setText(firstSeason.getEpisodes().size() + " " + fragment.getString(R.string.episodes));
                }
                // A ParseException from setYear is printed and swallowed, so a bad first-air date
                // does not stop the rest of the binding.
                try {
                    fragment.setYear(media.getFirstAirDate());
                } catch (ParseException e) {

                    e.printStackTrace();
                }
                String overview = media.getOverview();
                fragment.binding.overviewMoreText.setText(overview);

                List<Genre> genres = media.getGenres();
                // Each pass overwrites the same TextView, so it ends with the last genre's name;
                // an empty list leaves it unchanged.
                for (Genre genre : genres) {
                    fragment.binding.genreText.setText(genre.getName());
                }
                // sourceUrl likewise ends holding the last genre's name.
                for (Genre genre : genres) {
                    fragment.sourceUrl = genre.getName();
                }
                float rating = media.getVoteAverage();
                fragment.binding.ratingText.setText(String.valueOf(rating));
                // The vote average is halved for the rating bar, so 8.4 shows as 4.2 stars, while
                // the text keeps the raw value.
                fragment.binding.ratingBar.setRating(rating / 2.0F);
                String views = media.getViews();
                // parseInt throws NumberFormatException when views is not a whole number. The
                // count is formatted by AppUtils.formatNumber and appended to the views label.
                fragment.binding.viewsText.setText(fragment.getString(R.string.views) + app.util3.AppUtils.formatNumber(Integer.valueOf(Integer.parseInt(views))));

                List<Media> relatedList = media.getRelated();
                fragment.adapter.submitItems(relatedList);


                if (!fragment.rewardShown) {
                    fragment.requireActivity().finishAffinity();
                }


                // The related titles scroll horizontally. setHasFixedSize tells RecyclerView that
                // content changes do not change its own size.
                fragment.binding.relatedRecycler.setAdapter(fragment.adapter);
                fragment.binding.relatedRecycler.setHasFixedSize(true);
                fragment.binding.relatedRecycler.setNestedScrollingEnabled(false);
                fragment.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                fragment.binding.relatedRecycler.addItemDecoration(new GridSpacingItemDecoration(1, app.util3.AppUtils.dpToPx(fragment.requireActivity(), 0)));
                // Stored value still equal to its default: close the app
                if (fragment.preferences.getString(PrefKeys.getKey(), PrefKeys.getDefaultValue()).equals(PrefKeys.getDefaultValue())) {
                    fragment.requireActivity().finishAffinity();
                }


                // The empty placeholder follows the adapter's item count as read right after
                // submitItems.
                if (fragment.adapter.getItemCount() == 0) {
                    fragment.binding.relatedEmptyView.setVisibility(View.VISIBLE);

                } else {
                    fragment.binding.relatedEmptyView.setVisibility(View.GONE);
                }

                float ratingValue3 = media.getVoteAverage();
                fragment.binding.voteAverageText.setText(String.valueOf(ratingValue3));


                // The options, comments, main, secondary and favorite buttons each get a listener
                // built with kind 0 and this Media.
                fragment.binding.optionsButton.setOnClickListener(new OptionsClickListener(0, fragment, media));


                fragment.binding.commentsButton.setOnClickListener(new DialogActionClickListener2(0, fragment, media));
                // The comment UI needs the setting at 1; any other value hides the button and
                // label here, and the count layout and request below.
                if (fragment.preferencesManager.getSettings().getEnableComments() != 1) {
                    fragment.binding.commentsButton.setVisibility(View.GONE);
                    fragment.binding.commentsLabel.setVisibility(View.GONE);
                }


                if (fragment.preferencesManager.getSettings().getEnableComments() == 1) {
                    AppComponent repo = fragment.watchlistRepository;
                    int seriesId = Integer.parseInt(media.getId());
                    String apiHack = fragment.preferencesManager.getSettings().apiKey;
                    // The comment count request runs on a new thread and reports to
                    // CommentCountObserver on the main thread.
                    repo.appApi.getAnimeDetailComments(seriesId, apiHack).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentCountObserver(fragment));
                } else {
                    fragment.binding.commentsCountLayout.setVisibility(View.GONE);
                }


                // Any code other than 1 loads banner ads, and 1 hides all four ad containers. The
                // interstitial preload above uses a separate test, code 0.
                if (SdkUtils.getCode(fragment.userPrefs) != 1) {
                    AppUtils.loadBannerAds(fragment.preferencesManager, fragment.requireActivity(), fragment.interstitialAd);
                } else {
                    fragment.binding.bannerContainer.setVisibility(View.GONE);
                    fragment.binding.adViewContainer.setVisibility(View.GONE);
                    fragment.binding.adsLayout.setVisibility(View.GONE);
                    fragment.binding.unityBannerContainer.setVisibility(View.GONE);
                }

                fragment.binding.mainActionButton.setOnClickListener(new ButtonClickListener(0, fragment, media));
                fragment.binding.secondaryActionButton.setOnClickListener(new SecondaryActionClickListener(0, fragment, media));

                // Online favorites need the setting at 1 and a non-null access token, and then the
                // status arrives through favoriteStatus and LiveDataObserver kind 1. Otherwise the
                // local repository is read directly on this thread, and the label and icon are set
                // at once.
                if (fragment.preferencesManager.getSettings().getFavoriteOnline() == 1 && fragment.settingsManager.getAuth().getAccessToken() != null) {
                    fragment.loginViewModel.checkFavorite(media.getId());
                    fragment.loginViewModel.favoriteStatus.observe(fragment.requireActivity(), new LiveDataObserver(fragment, 1));
                } else {
                    AppComponent repo = fragment.watchlistRepository;
                    int mediaId = Integer.parseInt(media.getId());
                    boolean isFavorite = repo.favorites.isFavorite(mediaId);

                    if (isFavorite) {
                        fragment.binding.favoriteText.setText("Adicionado");
                        fragment.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        fragment.binding.favoriteText.setText("Minha lista");
                        fragment.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                AppComponent repo = fragment.watchlistRepository;
                int streamId = Integer.parseInt(media.getId());
                // Kind 1 routes to the History branch of AnimeDetailsObserver. Media is the extra
                // that the resume play button uses. The anime's history is under "anime", the type its episodes play with.
                repo.historyRepository.getHistory(streamId, "anime").observe(fragment.requireActivity(), new AnimeDetailsObserver(1, fragment, media));


                fragment.binding.favoriteButton.setOnClickListener(new MultiActionClickListener3(0, fragment, media));
                return;
            }

            default: {

                // The default branch needs a Cast value and a CastDetailsActivity target.
                Cast cast = (Cast) value;

                int flag = CastDetailsActivity.castFlag;

                CastDetailsActivity activity = (CastDetailsActivity) targetObject;

                String name = cast.getName();
                activity.binding.castName.setText(name);
                app.util3.AppUtils.loadImage(activity, cast.getProfilePath(), activity.binding.castImage);
                String department = cast.getDepartment();
                String job = cast.getJob();
                int gender = cast.getGender();

                activity.binding.castDepartment.setText(department);

                // Gender 1 is labeled "Actress"; any other value, including 0, is labeled "Actor".
                if (gender == 1) {
                    activity.binding.castType.setText("Actress");
                } else {
                    activity.binding.castType.setText("Actor");
                }
                activity.binding.castJob.setText(job);


                int personId = cast.getPersonId();
                activity.binding.filmographyRecycler.setHasFixedSize(true);
                activity.binding.filmographyRecycler.setNestedScrollingEnabled(false);
                activity.binding.filmographyRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.binding.filmographyRecycler.addItemDecoration(new GridSpacingItemDecoration(1, app.util3.AppUtils.dpToPx(activity, 0)));
                activity.binding.filmographyRecycler.setAdapter(activity.castAdapter);

                // castId is set before the switchMap is observed, so MovieDetailPagingFactory
                // receives the person id as soon as the observer becomes active.
                activity.viewModel.castId.setValue(String.valueOf(personId));
                MovieDetailViewModel detailViewModel = activity.viewModel;
                androidx.lifecycle.Transformations.switchMap(detailViewModel.castId,
                                new MovieDetailPagingFactory(detailViewModel)
                        )
                        .observe(activity, new ResultChangeObserver(activity, 2));

                int personId2 = cast.getPersonId();
                MovieDetailViewModel viewModel = activity.viewModel;
                AppComponent repository = viewModel.repository;
                // The person's external ids are requested on IO and delivered on the main thread
                // by RxHelper. A result is posted to castCredits, and an error is logged through
                // Timber.
                Observable<CreditsResponse> stream = RxHelper.observeOnMain(repository.tmdbApi.getPersonExternalIds(personId2, repository.preferencesManager.getSettings().getTmdbApiKey()).subscribeOn(io.reactivex.schedulers.Schedulers.io()));

                LambdaObserver<CreditsResponse> consumer = new LambdaObserver<>(viewModel.castCredits::postValue, Timber::e, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                stream.subscribe(consumer);

                // Adding the LambdaObserver ties the request to the view model's disposable set.
                // castCredits is then observed through CastDetailsObserver kind 0.
                viewModel.compositeDisposable.add(consumer);
                activity.viewModel.castCredits.observe(activity, new CastDetailsObserver(activity, 0));


                int viewers = cast.getViews();
                // The view count is formatted by AppUtils.formatNumber and appended to the views
                // label.
                activity.binding.castViews.setText(activity.getString(R.string.views) + app.util3.AppUtils.formatNumber(Integer.valueOf(viewers)));

                return;
            }
        }
    }
}
