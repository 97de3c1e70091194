/*
 * Observes either media details for the streaming details activity (kind 0) or a favorite status
 * for the movie detail fragment (any other kind). For media, it builds the stream record, loads
 * the poster and fills the text views. It then starts the related-titles request, whose result
 * goes into the view model's live data, which this method then observes. When online favorites are
 * on and a user id exists, it also starts the favorite check, which is posted into favoriteStatus.
 * Both subscriptions are added to the view model's composite disposable so they end with it.
 */
package com.milevan.ui.streaming;

import android.view.View;
import androidx.lifecycle.Observer;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.local.entity.Stream;
import com.milevan.data.model.genres.Genre;
import com.milevan.ui.viewmodels.StreamingDetailViewModel;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import ads.MovieDetailFragment;
import favorites.FavoriteStatus;
import app.model2.HomeData;
import listeners.MultiActionClickListener;
import app.listeners.SdkUtils;
import app.paging2.AppComponent;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import timber.log.Timber;
import app.util3.AppUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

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
				// The first two arguments both take the media id, and a new stream record replaces
				// the old one on each emission.
				activity.stream = new Stream(media1.getId(), media1.getId(), media1.getPosterPath(), media1.getName(), media1.getBackdropPath(), "");
				// Using the application context ties the image load to the application rather than
				// to this activity; caching all variants on disk keeps the poster for later
				// visits, and the overlay color shows until the image arrives.
				Glide.with(activity.getApplicationContext()).asBitmap().load(media1.getPosterPath()).fitCenter().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.imageMoviePoster);
				String s = media1.getName();
				activity.binding.textMovieTitle.setText(s);
				activity.binding.textOverview.setText(media1.getOverview());
				// Each genre overwrites both the text and the activity's genre field, so only the
				// last genre remains; with no genres, both keep their previous values.
				for (Genre genre : media1.getGenres()) {
					activity.binding.textGenre.setText(genre.getName());
					activity.genre = genre.getName();
				}
				// finishAffinity closes this task's activities, but the rest of this method still
				// runs in the same call.
				if (!activity.verified) {
					activity.finishAffinity();
				}
				activity.binding.backButton.setOnClickListener(new StreamingClickHandler(activity, 0));
				// parseInt throws NumberFormatException unless the id is a plain integer; for
				// example, "12" gives 12.
				int i = Integer.parseInt(media1.getId());
				StreamingDetailViewModel streamingdetailviewModel = activity.streamingDetailViewModel;
				String s3 = streamingdetailviewModel.mediaRepository.settings.getSettings().getApiKey();
				Observable<HomeData> observablestream = streamingdetailviewModel.mediaRepository.apiService.getStreamingRelateds(i, s3);
				Scheduler scheduler = Schedulers.io();
				Observable observablestream2 = observablestream.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
				// setValue must run on the main thread, which the observeOn above provides.
				Consumer<HomeData> consumer = streamingdetailviewModel.streamingLiveData::setValue;
				// Errors are only logged, so a failed request leaves the related list without a
				// new value.
				Consumer<Throwable> errorHandler = e -> Timber.e(e, "relateds failed");
				LambdaObserver callbackObserver = new LambdaObserver<>(consumer, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
				observablestream2.subscribe(callbackObserver);
				streamingdetailviewModel.compositeDisposable.add(callbackObserver);
				// LiveData hands its current value to a newly active observer, so a result set
				// before this line still reaches the content observer.
				activity.streamingDetailViewModel.streamingLiveData.observe(activity, new StreamingContentObserver(activity, 0));
				String s2 = media1.getViews();
				// The views string is parsed and then formatted; for example, "1500" is passed to
				// formatCount as 1500.
				activity.binding.textViews.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(s2))));
				if (!activity.verified) {
					activity.finishAffinity();
				}
				activity.binding.reportButton.setOnClickListener(new app.listeners.MultiActionClickListener4(1, activity, media1));
				// A code of 1 hides all three ad containers with GONE (8); any other code sets up
				// and loads ads.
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
					// 0 is View.VISIBLE and 8 is View.GONE, so the badge shows only for a premium
					// value of 1.
					activity.binding.premiumBadge.setVisibility(0);
				} else {
					activity.binding.premiumBadge.setVisibility(8);
				}
				activity.binding.shareButton.setOnClickListener(new MultiActionClickListener(1, activity, media1));
				activity.binding.favoriteButton.setOnClickListener(new WatchlistClickListener(activity, media1));
				int i4 = activity.settingsManager.getSettings().getFavoriteOnline();
				// Online favorites need the setting to equal 1 and a user id to exist; otherwise
				// the local favorite table chooses the icon at once, without a request.
				if (i4 == 1 && activity.authManager.getUserInfo().getId() != null) {
					StreamingDetailViewModel loginviewmodel = activity.streamingDetailViewModel;
					String s4 = media1.getId();
					Observable observablestream1 = loginviewmodel.mediaRepository.apiService.isStreamingMovieFavorite(s4).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
					// The handler posts each returned status into favoriteStatus, which the
					// observer registered below then reads.
					StreamingRefreshHandler streamingrefreshhandler = new StreamingRefreshHandler(loginviewmodel.favoriteStatus);
					Consumer<Throwable> loginErrorHandler = e -> Timber.e(e, "favourite check failed");
					LambdaObserver callbackObserver1 = new LambdaObserver<>(streamingrefreshhandler, loginErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
					observablestream1.subscribe(callbackObserver1);
					loginviewmodel.compositeDisposable.add(callbackObserver1);
					activity.streamingDetailViewModel.favoriteStatus.observe(activity, new StreamingLiveDataObserver(activity, 0));
				} else {
					AppComponent appcomponent1 = activity.appComponent;
					int i5 = Integer.parseInt(media1.getId());
					// The same parseInt rule applies here: a non-numeric id throws before the
					// table is queried.
					if (appcomponent1.favoriteDao.hasFavorite(i5)) {
						activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
					} else {
						activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
					}
				}
				activity.binding.playButton.setOnClickListener(new PlayClickListener(activity, media1));
				// The progress bar is swapped for the content and play button only after every
				// binding and listener above has been set.
				activity.binding.progressBar.setVisibility(View.GONE);
				activity.binding.contentLayout.setVisibility(View.VISIBLE);
				activity.binding.playButton.setVisibility(View.VISIBLE);
				break;
			// Status 1 marks the item as a favorite: adShown becomes true and the label and icon
			// switch to the added state; any other status resets all three.
			default:
				MovieDetailFragment moviedetailfragment = (MovieDetailFragment) target;
				FavoriteStatus favoritestatus = (FavoriteStatus) obj;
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
