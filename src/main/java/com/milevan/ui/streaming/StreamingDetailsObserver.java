package com.milevan.ui.streaming;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.applovin.impl.w00;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.local.entity.Stream;
import com.milevan.data.model.genres.Genre;
import com.milevan.ui.search.LiveDataConsumer;
import com.milevan.ui.viewmodels.LoginViewModel;
import com.milevan.ui.viewmodels.StreamingDetailViewModel;
import com.bumptech.glide.Glide;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;

import cache.CacheStrategy;
import ads.MovieDetailFragment;
import favorites.FavoriteStatus;
import app.listeners.AdsHelper;
import listeners.MultiActionClickListener;
import app.listeners.SdkUtils;
import app.paging2.AppComponent;
import responses.StreamingResult;
import rxobservable.ObservableStream;
import rxobserver.CallbackObserver;
import rxscheduler.Scheduler;
import rxschedulers.Schedulers;
import transitions.FadeTransitionOptions;
import app.util3.AppUtils;
import app.util3.GlideRequestBuilder;
import app.util3.GlideRequestManager;

/**
 * Observer whose behaviour depends on kind. 0 fills the streaming details screen from a Media. 1
 * passes a Boolean to the web view fragment. Any other value sets a movie detail fragment's
 * favorite controls from a FavoriteStatus. The object passed to onChanged must match the kind, or
 * the cast throws ClassCastException.
 */
public final class StreamingDetailsObserver implements Observer {

	// Selects which kind of target this observer updates.
	public final int kind;

	public final Object target;

	public StreamingDetailsObserver(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (kind) {
			case 0:
				StreamingetailsActivity activity = (StreamingetailsActivity) target;
				Media media1 = (Media) obj;
				// The media id fills both id fields of the Stream, and the last field is left
				// empty.
				activity.stream = new Stream(media1.getId(), media1.getId(), media1.getPosterPath(), media1.getName(), media1.getBackdropPath(), "");
				((GlideRequestBuilder) ((GlideRequestManager) Glide.with(activity.getApplicationContext())).asBitmap().load(media1.getPosterPath())).fitCenter().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(CacheStrategy.ALL).transition(FadeTransitionOptions.withCrossFade()).into(activity.binding.imageMoviePoster);
				String s = media1.getName();
				activity.binding.textMovieTitle.setText(s);
				activity.binding.textOverview.setText(media1.getOverview());
				// Each genre overwrites the one before it, so only the last genre's name stays in
				// the label and in activity.genre. An empty list leaves both unchanged.
				for (Genre genre : media1.getGenres()) {
					activity.binding.textGenre.setText(genre.getName());
					activity.genre = genre.getName();
				}
				// When the activity is not verified, finishAffinity finishes it and the activities
				// below it in the same task.
				if (!activity.verified) {
					activity.finishAffinity();
				}
				activity.binding.backButton.setOnClickListener(new StreamingClickHandler(activity, 0));
				// The id must be a decimal integer string, or parseInt throws
				// NumberFormatException.
				int i = Integer.parseInt(media1.getId());
				StreamingDetailViewModel streamingdetailviewModel = activity.streamingDetailViewModel;
				String s3 = streamingdetailviewModel.tokenManager.getToken().accessToken;
				// The request runs on the io scheduler and delivers on the main thread. The result
				// is posted into streamingLiveData. The subscription is added to the view model's
				// composite disposable so it is released with the other subscriptions there.
				ObservableStream<StreamingResult> observablestream = streamingdetailviewModel.mediaRepository.requestInterface.getStreamingById(i, s3);
				Scheduler scheduler = Schedulers.io;
				ObservableStream observablestream2 = AdsHelper.observeOnMain(observablestream.subscribeOn(scheduler));
				MutableLiveData<StreamingResult> liveData = streamingdetailviewModel.streamingLiveData;
				LiveDataConsumer consumer = new LiveDataConsumer(liveData, 5);
				w00 errorHandler = new w00(streamingdetailviewModel, 5);
				CallbackObserver callbackObserver = new CallbackObserver<>(consumer, errorHandler);
				observablestream2.subscribe(callbackObserver);
				streamingdetailviewModel.compositeDisposable.add(callbackObserver);
				// The activity is the lifecycle owner, so results are delivered only while it is
				// active.
				activity.streamingDetailViewModel.streamingLiveData.observe(activity, new StreamingContentObserver(activity, 0));
				String s2 = media1.getViews();
				// The views value must parse as an int. For example, "1500" is passed to
				// formatCount as 1500, and the result is appended after the views label.
				activity.binding.textViews.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(s2))));
				if (!activity.verified) {
					activity.finishAffinity();
				}
				activity.binding.reportButton.setOnClickListener(new StreamingMediaClickListener(0, activity, media1));
				// A code of 1 hides all three ad containers (8 is View.GONE). Any other value sets
				// up ads and loads banners.
				int i2 = SdkUtils.getCode(activity.premiumState);
				if (i2 != 1) {
					AppUtils.setupAds(activity.settingsManager, activity, activity.adsManager);
					AppUtils.loadBannerAds(activity.settingsManager, activity, null, null, null, activity.binding, null);
				} else {
					activity.binding.adsContainer.setVisibility(8);
					activity.binding.bannerContainer.setVisibility(8);
					activity.binding.nativeAdContainer.setVisibility(8);
				}
				int i3 = media1.getPremium();
				if (i3 == 1) {
					activity.binding.premiumBadge.setVisibility(0);
				} else {
					activity.binding.premiumBadge.setVisibility(8);
				}
				activity.binding.shareButton.setOnClickListener(new MultiActionClickListener(1, activity, media1));
				activity.binding.favoriteButton.setOnClickListener(new WatchlistClickListener(activity, media1));
				int i4 = activity.settingsManager.getSettings().getFavoriteOnline();
				// The server decides the favorite state only when online favorites are set to 1
				// and the user has an id. Otherwise the local favorite table picks the icon.
				if (i4 == 1 && activity.authManager.getUserInfo().getId() != null) {
					LoginViewModel loginviewmodel = activity.loginViewModel;
					String s4 = media1.getId();
					ObservableStream observablestream1 = AdsHelper.observeOnMain(loginviewmodel.repository.authRequestInterface.checkFavorite(s4).subscribeOn(scheduler));
					MutableLiveData<FavoriteStatus> resultLiveData = loginviewmodel.loginResult;
					StreamingRefreshHandler streamingrefreshhandler = new StreamingRefreshHandler(resultLiveData);
					com.facebook.login.widget.e_2 loginErrorHandler = new com.facebook.login.widget.e_2(loginviewmodel);
					CallbackObserver callbackObserver1 = new CallbackObserver<>(streamingrefreshhandler, loginErrorHandler);
					observablestream1.subscribe(callbackObserver1);
					loginviewmodel.disposables.add(callbackObserver1);
					activity.loginViewModel.loginResult.observe(activity, new StreamingLiveDataObserver(activity, 0));
				} else {
					AppComponent appcomponent1 = activity.appComponent;
					int i5 = Integer.parseInt(media1.getId());
					if (appcomponent1.favoriteDao.hasFavorite(i5)) {
						activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
					} else {
						activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
					}
				}
				activity.binding.playButton.setOnClickListener(new PlayClickListener(activity, media1));
				// The progress bar is swapped for the content and play button (0 is View.VISIBLE)
				// only after every binding and listener above has been set.
				activity.binding.progressBar.setVisibility(8);
				activity.binding.contentLayout.setVisibility(0);
				activity.binding.playButton.setVisibility(0);
				break;
			case 1:
				WebViewFragment webviewfragment = (WebViewFragment) target;
				WebViewFragment.p(webviewfragment, (Boolean) obj);
				break;
			default:
				MovieDetailFragment moviedetailfragment = (MovieDetailFragment) target;
				FavoriteStatus favoritestatus = (FavoriteStatus) obj;
				// Status 1 shows the added label and icon and sets adShown. Any other status shows
				// the not-added state and clears adShown.
				if (favoritestatus.getStatus() == 1) {
					moviedetailfragment.adShown = true;
					moviedetailfragment.binding.favoriteLabel.setText("Adicionado");
					moviedetailfragment.binding.imageFavorite.setImageResource(R.drawable.ic_in_favorite);
				} else {
					moviedetailfragment.adShown = false;
					moviedetailfragment.binding.favoriteLabel.setText("Minha lista");
					moviedetailfragment.binding.imageFavorite.setImageResource(R.drawable.add_from_queue);
				}
				break;
		}
	}
}
