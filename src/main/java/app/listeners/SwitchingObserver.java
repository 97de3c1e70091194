/*
 * Routes LiveData emissions for several screens through one observer, with kind deciding how
 * target and value are cast. Kind 0 appends a HomeData's comments to the detail activity's comment
 * adapter. Kind 1 ends the screen on a UserAuthInfo emission and returns to SplashActivity. Kind 2
 * fills a genre spinner, and kind 3 binds a whole series detail page from a Media. Any other kind
 * submits a PagedList to a GenreAdapter. A target or value that does not match its kind throws
 * ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.impl.ru_2;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.local.entity.Series;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.data.model.genres.Genre;
import com.milevan.data.model.genres.GenresByID;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.milevan.ui.splash.SplashActivity;
import com.unity3d.ads.UnityAds;

import java.text.ParseException;
import java.util.List;

public final class SwitchingObserver
implements androidx.lifecycle.Observer {
  public final int kind;

  public final Object target;

  public SwitchingObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object value) {
    Object receiver = this.target;
    switch (this.kind) {
      default: {
	androidx.paging.PagedList state = (androidx.paging.PagedList) value;
	// A null list is ignored, so the adapter keeps showing what it had.
	if (state != null) {
	  ((app.ui.handlers.GenreAdapter) receiver).submitList(state);
	}
	return;
      }
      case 0: {

	AnimeDetailsActivity activity =
	    ((CloseDialogListener) receiver).activity;
	activity.commentAdapter.addComments(
	    ((app.model2.HomeData) value).getComments(),
	    activity,
	    activity.subscription,
	    activity.apiService);
	return;
      }
      case 1: {

	UserAuthInfo info = (UserAuthInfo) value;

	androidx.paging.PagedList.Config carouselConfig = app.home.ui.HomeFragment2.carouselConfig;

	Fragment fragment = (app.home.ui.HomeFragment2) receiver;
	// The content of the info is not checked: every emission shows the subscription message,
	// starts SplashActivity and finishes the host activity.
	app.util3.AppUtils.showToast(fragment.requireActivity(),
	    "You Subscription has ended !");
	fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
	fragment.requireActivity().finish();
	return;
      }
      case 2: {

	GenresByID genresById = (GenresByID) value;

	app.genres.MoviesBrowseFragment moviesFragment = (app.genres.MoviesBrowseFragment) receiver;
	// The back listener is set on every emission, replacing the previous one.
	moviesFragment.binding.backButton.setOnClickListener(new ru_2(moviesFragment, 2));

	// An empty genre list shows the no-results view and leaves the spinner's items unchanged.
	if (!genresById.getGenres().isEmpty()) {
	  moviesFragment.binding.noResults.setVisibility(View.GONE);
	  moviesFragment.binding.genresSpinner.setItem(genresById.getGenres());
	  moviesFragment.binding.genresSpinner.setOnItemSelectedListener(new app.genres.GenreSpinnerListener2(moviesFragment));
	}
	else {
	  moviesFragment.binding.noResults.setVisibility(View.VISIBLE);
	}
	return;
      }
      case 3: {
	Media media = (Media) value;

	ValleVoFragment fragment = (ValleVoFragment) receiver;
	fragment.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new app.vallevo.callbacks.ScrollToggleListener(fragment));

	// Three background loads use the same id, each on its own thread. A series with no TMDB id
	// skips them.
	if (media.getTmdbId() != null) {
	// Each load parses the id itself; a non-numeric TMDB id throws NumberFormatException before
	// any thread starts.
	int linkId = Integer.parseInt(media.getTmdbId());
	Thread linkThread = new Thread(new app.vallevo.callbacks.StreamLinkFetcher(fragment, linkId));
	linkThread.start();

	int infoId = Integer.parseInt(media.getTmdbId());

	new Thread(new app.vallevo.callbacks.LoadFragmentInfoTask(fragment, infoId)).start();

	int drmId = Integer.parseInt(media.getTmdbId());

	new Thread(new app.vallevo.callbacks.LoadFragmentPosterTask(fragment, drmId)).start();
	}

	fragment.binding.overviewLabel.setText(media.getOverview());
	// The media id is passed for both of the first two Series arguments.
	fragment.series =
	    new Series(
		media.getId(), media.getId(), media.getPosterPath(), media.getName());

	fragment.media = media;
	fragment.binding.releaseText.setText(media.getName());
	// Interstitials are shown only for status 0. The ad network key is compared with each
	// network's string resource in turn, and the first match wins. A key matching none shows no
	// interstitial, and the AppLovin branch also needs a non-null maxInterstitialAd.
	if (SdkUtils.getPremiumStatus(fragment.premiumManager) == 0){
	  // Ad from the network chosen in the settings
	  String key =(fragment.settingsManager.getSettings().getAdNetwork());
	  if (fragment.getString(R.string.wortise).equals(key)) {
	    app.util3.AppUtils.showWortiseAd(
		fragment.requireActivity(),
		fragment.settingsManager.getSettings().getWortiseAppId(),
		fragment.settingsManager.getSettings().getWortiseInterstitialId(),
		fragment.settingsManager.getSettings().getWortiseRewardId());
	  }
	  else if (fragment.getString(R.string.applovin).equals(key)
	      && fragment.maxInterstitialAd != null) {
	    app.util3.AppUtils.showApplovinAd(
		fragment.settingsManager.getSettings().getApplovinInterstitialEnabled(),
		fragment.settingsManager.getSettings().getApplovinInterstitialUnitId(),
		fragment.maxInterstitialAd.isReady(),
		fragment.maxInterstitialAd);
	  }
	  else if (fragment.getString(R.string.vungle).equals(key)) {
	    app.util3.AppUtils.showVungleAd(
		fragment.settingsManager.getSettings().getVungleInterstitialEnabled(),
		fragment.settingsManager.getSettings().getVunglePlacementId(),
		fragment.settingsManager);
	  }
	  else if (fragment.getString(R.string.ironsource).equals(key)) {
	    app.util3.AppUtils.showIronsourceAd(
		fragment.settingsManager.getSettings().getIronsourceInterstitialEnabled(),
		fragment.settingsManager.getSettings().getIronsourceInterstitialShow());
	  }
	  else if (fragment.getString(R.string.unityads).equals(key)) {
	    UnityAds.load(
		fragment.settingsManager.getSettings().getUnityInterstitialPlacementId(),
		new app.vallevo.callbacks.UnityAdsLoadListener(fragment));
	  }
	  else if (fragment.getString(R.string.admob).equals(key)) {
	    app.util3.AppUtils.showAdmobAd(
		fragment.requireActivity(),
		fragment.settingsManager.getSettings().getAdmobAppId(),
		fragment.settingsManager.getSettings().getAdmobInterstitialUnitId(),
		fragment.settingsManager.getSettings().getAdmobInterstitialShow());
	  }
	  else if (fragment.getString(R.string.appodeal).equals(key)) {
	    FragmentActivity activity = fragment.requireActivity();
	    int appodealInterstitial = fragment.settingsManager.getSettings().getAppodealInterstitial();
	    androidx.lifecycle.MutableLiveData<String> liveData = app.util3.AppUtils.stringLiveData;
	    // Appodeal is shown only when its interstitial setting is exactly 1.
	    if (appodealInterstitial == 1) {
	      Appodeal.show(activity, 3);
	    }
	  }
	}

	fragment.loadPoster(media.getPosterPath());

	String name = media.getName();
	fragment.binding.serieName.setText(name);

	int mediaId = Integer.parseInt(media.getId());
	// Old observers are removed before observing again, so repeated emissions do not stack
	// RelatedObserver callbacks on the same result.
	fragment.mediaViewModel.load(mediaId);
	fragment.mediaViewModel.result.removeObservers(fragment.getViewLifecycleOwner());
	fragment.mediaViewModel.result.observe(
	    fragment.getViewLifecycleOwner(),
	    new app.vallevo.callbacks.RelatedObserver(fragment));

	// The label is singular only for exactly one season: 1 gives "1 Temporada", 3 give "3
	// Temporadas".
	String seasons = new StringBuilder().append(media.getSeasons().size()).append(media.getSeasons().size() == 1 ? " Temporada" : " Temporadas").toString();
	fragment.binding.seasonsCount.setText(seasons);

	// Sums episodes across seasons, e.g. seasons of 10 and 8 episodes give "18 Episódios";
	// hasEpisodes becomes true as soon as one season exists, even if it holds no episodes.
	int totalEpisodes = 0;
	for (seasons.Season season : media.getSeasons()) {
	  totalEpisodes += season.getEpisodes().size();
	  fragment.hasEpisodes = true;
	}
	fragment.binding.episodesCount.setText(totalEpisodes + " Episódios");

	fragment.premium = media.getPremium();
	fragment.loadPoster(media.getPosterPath());

	String mediaName = media.getName();
	fragment.binding.serieName.setText(mediaName);

	// Null or empty season lists skip the spinner setup; selection starts at the first season.
	if (media.getSeasons() != null &&
	    !media.getSeasons()
		.isEmpty())
	{
	  fragment.binding.seasonSpinner.setItem(media.getSeasons());
	  fragment.binding.seasonSpinner.setSelection(0);
	  fragment.binding.seasonSpinner.setOnItemSelectedListener(new app.vallevo.callbacks.SeasonSelectListener(fragment, media));
	}

	List<seasons.Season> seasons2 = media.getSeasons();
	int seasonCount = seasons2.size();

	// The season views are bound only when at least one season exists.
	if (seasonCount > 0) {
	// The first season seeds the episode list and its count.
	seasons.Season first = seasons2.get(0);
	String seasonId = String.valueOf(first.getId());
	String seasonName = first.getName();
	String seasonSlug = first.getSlug();

	// With one season the picker is shown as static, with the arrow hidden, a black background and
	// no click listener set here; with several, taps on the picker go to MultiActionClickListener.
	if (seasonCount == 1)
	{
	  fragment.binding.currentSeason.setText(first.getName());
	  fragment.binding.seasonArrow.setVisibility(View.GONE);
	  fragment.binding.seasonPicker.setBackgroundColor(
	      fragment.getResources().getColor(R.color.black));

	  // fragment.genreName here is whatever value it held before this emission, because the genre
	  // loop further down updates it only afterwards.
	  fragment.episodeAdapter = new app.vallevo.callbacks.SeasonEpisodeAdapter(
	      media.getId(), seasonSlug, seasonId, seasonName, fragment.sharedPreferences,
	      fragment.premiumManager, fragment.settingsManager, fragment.repository, media.getName(),
	      media.getBackdropPath(), fragment.authManager, fragment.requireActivity(),
	      media.getPosterPath(), fragment.media, fragment.genreName, fragment.premium,
	      fragment.episodeHelper, fragment.episodeConfig);

	  // Horizontal, not reversed.
	  fragment.binding.episodesRecycler.setLayoutManager(
	      new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
	  fragment.episodeAdapter.setEpisodes(
	      first.getEpisodes());
	  fragment.binding.episodesRecycler.setAdapter(fragment.episodeAdapter);
	}
	else
	{
	  fragment.binding.currentSeason.setText(first.getName());

	  fragment.episodeAdapter = new app.vallevo.callbacks.SeasonEpisodeAdapter(
	      media.getId(), seasonSlug, seasonId, seasonName, fragment.sharedPreferences,
	      fragment.premiumManager, fragment.settingsManager, fragment.repository, media.getName(),
	      media.getBackdropPath(), fragment.authManager, fragment.requireActivity(),
	      media.getPosterPath(), fragment.media, fragment.genreName, fragment.premium,
	      fragment.episodeHelper, fragment.episodeConfig);

	  fragment.binding.episodesRecycler.setLayoutManager(
	      new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
	  fragment.episodeAdapter.setEpisodes(
	      first.getEpisodes());
	  fragment.binding.episodesRecycler.setAdapter(fragment.episodeAdapter);
	  fragment.binding.seasonPicker.setOnClickListener(
	      new app.ui.handlers.MultiActionClickListener(1, fragment, media));
	}

	// Shows only the first season's episode count, unlike the total set above.
	fragment.binding.seasonEpisodesCount.setText(
	    first.getEpisodes().size()
		+ " " + fragment.getString(R.string.episodes));
	}

	// A date that fails to parse is logged and the rest of the page still binds.
	try {
	  fragment.showReleaseDate(media.getFirstAirDate());
	} catch (ParseException exception) {
	  exception.printStackTrace();
	}

	String description = media.getOverview();
	fragment.binding.serieOverview.setText(description);

	List<Genre> genre = media.getGenres();

	// Both loops keep only the last genre: genres Action then Drama leave genresText and genreName
	// as Drama; an empty list leaves both unchanged.
	for (Genre max3Genre : genre)
	{
	  fragment.binding.genresText.setText(max3Genre.getName());
	}

	for (Genre genre3 : genre)
	{
	  fragment.genreName = genre3.getName();
	}

	float rating = media.getVoteAverage();
	fragment.binding.ratingValue.setText(String.valueOf(rating));
	// The vote is halved for the bar, e.g. 8.4 shows 4.2, while the text keeps 8.4.
	fragment.binding.ratingBar.setRating(rating / 2);

	String views = media.getViews();
	// A views value that is not an integer makes parseInt throw and stops the rest of the binding.
	fragment.binding.viewsText.setText(
	    fragment.getString(R.string.views)
		+ app.util3.AppUtils.formatViews(Integer.valueOf(Integer.parseInt(views))));

	List<Media> data = media.getRelated();

	fragment.relatedAdapter.submitItems(data);

	// When validated is false, finishAffinity closes the host activity together with the
	// activities below it that share its affinity.
	if (!fragment.validated) {
	  fragment.requireActivity().finishAffinity();
	}

	fragment.binding.relatedRecycler.setAdapter(fragment.relatedAdapter);
	fragment.binding.relatedRecycler.setHasFixedSize(true);
	fragment.binding.relatedRecycler.setNestedScrollingEnabled(false);
	fragment.binding.relatedRecycler.setLayoutManager(
	    new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
	fragment.binding.relatedRecycler.addItemDecoration(
	    new app.util3.GridSpacingItemDecoration(1, app.util3.AppUtils.dpToPx(fragment.requireActivity(), 0)));
	// A stored value still equal to its default also triggers finishAffinity; a missing key reads
	// as the default and so does the same.
	if (fragment.sharedPreferences.getString(keys.PrefKeys.getKey(), keys.PrefKeys.getDefaultValue())
	    .equals(keys.PrefKeys.getDefaultValue())) {
	  fragment.requireActivity().finishAffinity();
	}

	// The empty view follows the adapter's item count right after submitItems.
	if (fragment.relatedAdapter.getItemCount() == 0) {
	  fragment.binding.relatedEmpty.setVisibility(View.VISIBLE);
	}
	else{
	  fragment.binding.relatedEmpty.setVisibility(View.GONE);
	}

	float rating2 = media.getVoteAverage();
	fragment.binding.ratingValue.setText(String.valueOf(rating2));
	fragment.binding.backButton.setOnClickListener(
	    new com.milevan.ui.search.SearchClickHandler(4, fragment, media));

	fragment.binding.commentsButton.setOnClickListener(
	    new app.home.ui.ActionClickListener2(fragment, media, 1));
	// Comments count as enabled only when the setting is 1; otherwise the button, label and layout
	// are all hidden and no request is sent.
	if (fragment.settingsManager.getSettings().getEnableComments() != 1) {
	  fragment.binding.commentsButton.setVisibility(View.GONE);
	  fragment.binding.commentsLabel.setVisibility(View.GONE);
	}

	if (fragment.settingsManager.getSettings().getEnableComments() == 1) {
	  int commentsMediaId = Integer.parseInt(media.getId());
	  // The count request runs on a new thread, and CommentCountObserver receives it on the main
	  // thread.
	  fragment.repository.apiService.getSeriesDetailComments(
		  commentsMediaId,
		  fragment.settingsManager.getSettings().apiKey)
	      .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
	      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
	      .subscribe(
		  new app.vallevo.callbacks.CommentCountObserver(fragment));
	}
	else{
	  fragment.binding.commentsLayout.setVisibility(View.GONE);
	}

	// Banners are hidden only for status 1; any other status loads them, so a status that is
	// neither 0 nor 1 gets banners but no interstitial.
	if (SdkUtils.getPremiumStatus(fragment.premiumManager)
	    == 1) {
	  fragment.binding.bannerContainer.setVisibility(View.GONE);
	  fragment.binding.adViewContainer.setVisibility(View.GONE);
	  fragment.binding.bannerLayout.setVisibility(View.GONE);
	  fragment.binding.adLayout.setVisibility(View.GONE);
	} else {
	  app.util3.AppUtils.loadBannerAds(
	      fragment.settingsManager,
	      fragment.requireActivity(),
	      fragment.maxInterstitialAd);
	}
	fragment.binding.playButton.setOnClickListener(
	    new app.ui.favourites.DialogClickListener(fragment, media, 1));
	fragment.binding.shareButton.setOnClickListener(
	    new app.home.ui.SwitchClickListener(3, fragment, media));
	// Online favorites are used only when the setting is 1 and the user has an id; otherwise the
	// local favorites table decides the label and icon.
	if (fragment.settingsManager.getSettings().getFavoritesOnline() == 1
	    && fragment.authManager.getUserInfo().getId() != null) {
	  fragment.favoritesViewModel.checkFavorite(media.getId());
	  fragment.favoritesViewModel.favoriteStatus.removeObservers(fragment.getViewLifecycleOwner());
	  fragment.favoritesViewModel.favoriteStatus.observe(
	      fragment.getViewLifecycleOwner(),
	      new app.vallevo.callbacks.FavoriteStatusObserver(fragment));
	} else {
	  int favoriteMediaId = Integer.parseInt(media.getId());
	  if (fragment.repository.favoritesDao.isFavorite(favoriteMediaId)) {
	    fragment.binding.favoriteText.setText("Adicionado");
	    fragment.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
	  } else {
	    fragment.binding.favoriteText.setText("Minha lista");
	    fragment.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
	  }
	}

	int historyMediaId = Integer.parseInt(media.getId());
	// History for this media is observed with the view lifecycle owner, so HistoryObserver stops
	// receiving updates when the view is destroyed.
	fragment.repository.historyDao.getHistory(historyMediaId, "1")
	    .observe(
		fragment.getViewLifecycleOwner(),
		new app.vallevo.callbacks.HistoryObserver(fragment, media));

	fragment.binding.reportButton.setOnClickListener(
	    new app.home.ui.DialogActionListener(1, fragment, media));
	return;
      }
    }
  }
}
