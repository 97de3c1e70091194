/*
 * Binds the player screen layout and keeps three text views in step with a PlayerState's
 * observable text fields. bind maps 94 view slots from the root, hands most views to the parent
 * constructor and sets a few extra inherited fields. setVariable installs the view model and
 * onFieldChange reacts to field changes; both record bits in dirtyFlags. executeBindings later
 * consumes those bits, moves its listeners to the current fields and writes only the texts whose
 * bits were set. After construction, dirtyFlags is only read or changed while synchronized on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.ui.player.views.EasyPlexPlayerView;
import com.milevan.util.GridItemImageView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import player.PlayerState;

/**
 * Apart from rootLayout, the view fields, viewModel and the textAt1 to textAt3 targets used below
 * are inherited from the parent.
 */
public final class PlayerBinding extends MovieDetailsBinding  {
	/**
	 * Maps each layout view id to its slot in the bindings array. mapBindings places the views it
	 * finds by id there, so each slot number must match the index read in bind.
	 */
	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	// Bits 0-2: observed text fields, bit 3: view model, bit 4: full rebind.
	public long dirtyFlags = -1L;
	/**
	 * The layout's outermost frame, read from slot 0 in the constructor rather than through
	 * viewIdMap.
	 */
	@NonNull
	public final FrameLayout rootLayout;

	static {
		// Slots 0 to 3 are absent here, so the root frame and the three bound text views must be
		// found through the layout's binding tags; the highest slot, 93, sets the array size of 94
		// requested in bind.
		viewIdMap.put(R.id.coordinator, 4);
		viewIdMap.put(R.id.tubitv_player, 5);
		viewIdMap.put(R.id.mediaGenres, 6);
		viewIdMap.put(R.id.classification_etaria, 7);
		viewIdMap.put(R.id.descRating, 8);
		viewIdMap.put(R.id.subDescRating, 9);
		viewIdMap.put(R.id.mGenreStart, 10);
		viewIdMap.put(R.id.view_media_is_premuim, 11);
		viewIdMap.put(R.id.back_is_premuim, 12);
		viewIdMap.put(R.id.close_premuim, 13);
		viewIdMap.put(R.id.wifi_warning, 14);
		viewIdMap.put(R.id.wifi_bt_close, 15);
		viewIdMap.put(R.id.player_error, 16);
		viewIdMap.put(R.id.error_bt_close, 17);
		viewIdMap.put(R.id.serversLoad, 18);
		viewIdMap.put(R.id.btn_retry, 19);
		viewIdMap.put(R.id.exitPlayer, 20);
		viewIdMap.put(R.id.view_media_error, 21);
		viewIdMap.put(R.id.media_error_cover, 22);
		viewIdMap.put(R.id.close_error_media, 23);
		viewIdMap.put(R.id.media_error_reload, 24);
		viewIdMap.put(R.id.info_trailer, 25);
		viewIdMap.put(R.id.view_media_error_play_embed, 26);
		viewIdMap.put(R.id.view_start_watching, 27);
		viewIdMap.put(R.id.view_status, 28);
		viewIdMap.put(R.id.movie_image, 29);
		viewIdMap.put(R.id.movietitle, 30);
		viewIdMap.put(R.id.restartApp, 31);
		viewIdMap.put(R.id.close_status, 32);
		viewIdMap.put(R.id.frame_substitles, 33);
		viewIdMap.put(R.id.close_substitle, 34);
		viewIdMap.put(R.id.substitle_scroll, 35);
		viewIdMap.put(R.id.rv_substitles, 36);
		viewIdMap.put(R.id.rv_substitlesopensubs, 37);
		viewIdMap.put(R.id.frame_qualities, 38);
		viewIdMap.put(R.id.close_qualities, 39);
		viewIdMap.put(R.id.qualities_scroll, 40);
		viewIdMap.put(R.id.rv_qualites, 41);
		viewIdMap.put(R.id.frame_layout_movies_list, 42);
		viewIdMap.put(R.id.close_movies_list, 43);
		viewIdMap.put(R.id.movie_list_btn, 44);
		viewIdMap.put(R.id.view_text_movie_list_genre_name, 45);
		viewIdMap.put(R.id.movies_list_spinner, 46);
		viewIdMap.put(R.id.rv_featured, 47);
		viewIdMap.put(R.id.noResults, 48);
		viewIdMap.put(R.id.view_text_genre_name_selected, 49);
		viewIdMap.put(R.id.frame_layout_series_list, 50);
		viewIdMap.put(R.id.close_series_list, 51);
		viewIdMap.put(R.id.serie_list_btn, 52);
		viewIdMap.put(R.id.view_text_serie_list_genre_name, 53);
		viewIdMap.put(R.id.series_list_spinner, 54);
		viewIdMap.put(R.id.rv_series_featured, 55);
		viewIdMap.put(R.id.noResultsSeries, 56);
		viewIdMap.put(R.id.view_text_serie_genre_name_selected, 57);
		viewIdMap.put(R.id.frame_layout_seasons, 58);
		viewIdMap.put(R.id.filter_btn, 59);
		viewIdMap.put(R.id.current_selected_seasons, 60);
		viewIdMap.put(R.id.scrollView, 61);
		viewIdMap.put(R.id.close_episode, 62);
		viewIdMap.put(R.id.planets_spinner, 63);
		viewIdMap.put(R.id.recycler_view_episodes, 64);
		viewIdMap.put(R.id.frameLayoutStreaming, 65);
		viewIdMap.put(R.id.closeStreaming, 66);
		viewIdMap.put(R.id.genreStreamRelative, 67);
		viewIdMap.put(R.id.currentStreamingGenre, 68);
		viewIdMap.put(R.id.spinnerMediaStreaming, 69);
		viewIdMap.put(R.id.recyclerViewStreaming, 70);
		viewIdMap.put(R.id.framlayout_media_ended, 71);
		viewIdMap.put(R.id.next_cover_media, 72);
		viewIdMap.put(R.id.progress_bar, 73);
		viewIdMap.put(R.id.left_info, 74);
		viewIdMap.put(R.id.text_view_video_next_name, 75);
		viewIdMap.put(R.id.rating_bar, 76);
		viewIdMap.put(R.id.view_movie_rating, 77);
		viewIdMap.put(R.id.textViewVideoRelease, 78);
		viewIdMap.put(R.id.text_view_video_next_release_date, 79);
		viewIdMap.put(R.id.text_overview_label, 80);
		viewIdMap.put(R.id.close_media_ended, 81);
		viewIdMap.put(R.id.nextPlayLayout, 82);
		viewIdMap.put(R.id.image_view_movie_next, 83);
		viewIdMap.put(R.id.vpaid_webview, 84);
		viewIdMap.put(R.id.webview_player, 85);
		viewIdMap.put(R.id.cuepoint_indictor, 86);
		viewIdMap.put(R.id.frame_layout_ads_remaining, 87);
		viewIdMap.put(R.id.bottom_sheet, 88);
		viewIdMap.put(R.id.tubi_tv_controller_guideline_left, 89);
		viewIdMap.put(R.id.tubi_tv_controller_guideline_right, 90);
		viewIdMap.put(R.id.tubi_tv_controller_guideline_bottom, 91);
		viewIdMap.put(R.id.tubi_tv_controller_guideline_seek_left, 92);
		viewIdMap.put(R.id.tubi_tv_controller_guideline_seek_right, 93);
	}

	/**
	 * Static entry point: maps the inflated root, casts each slot to its view type and builds the
	 * binding. A slot holding a view of another class throws ClassCastException at its cast.
	 */
	public static PlayerBinding bind(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {

		// The array needs 94 entries so that slot 93, the last guideline, is addressable. A view
		// missing from the inflated layout leaves its slot null, and the casts below pass that
		// null on.
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
				root,
				94,
				null,
				viewIdMap);


		Button backIsPremuim = (Button)bindings[12];
		FrameLayout bottomSheet = (FrameLayout)bindings[88];
		LinearLayout btnRetry = (LinearLayout)bindings[19];
		TextView classificationEtaria = (TextView)bindings[7];
		ImageView closeEpisode = (ImageView)bindings[62];
		ImageView closeErrorMedia = (ImageView)bindings[23];
		ImageView closeMediaEnded = (ImageView)bindings[81];
		ImageView closeMoviesList = (ImageView)bindings[43];
		ImageView closePremuim = (ImageView)bindings[13];
		ImageView closeQualities = (ImageView)bindings[39];
		ImageView closeSeriesList = (ImageView)bindings[51];
		ImageView closeStatus = (ImageView)bindings[32];
		ImageView closeStreaming = (ImageView)bindings[66];
		ImageView closeSubstitle = (ImageView)bindings[34];
		CoordinatorLayout coordinator = (CoordinatorLayout)bindings[4];
		TextView cuepointIndictor = (TextView)bindings[86];
		TextView currentSelectedSeasons = (TextView)bindings[60];
		TextView currentStreamingGenre = (TextView)bindings[68];
		TextView descRating = (TextView)bindings[8];
		GridItemImageView errorBtClose = (GridItemImageView)bindings[17];
		LinearLayout exitPlayer = (LinearLayout)bindings[20];
		RelativeLayout filterBtn = (RelativeLayout)bindings[59];
		FrameLayout frameLayoutAdsRemaining = (FrameLayout)bindings[87];
		FrameLayout frameLayoutMoviesList = (FrameLayout)bindings[42];
		FrameLayout frameLayoutSeasons = (FrameLayout)bindings[58];
		FrameLayout frameLayoutSeriesList = (FrameLayout)bindings[50];
		FrameLayout frameLayoutStreaming = (FrameLayout)bindings[65];
		FrameLayout frameQualities = (FrameLayout)bindings[38];
		FrameLayout frameSubstitles = (FrameLayout)bindings[33];
		FrameLayout framlayoutMediaEnded = (FrameLayout)bindings[71];
		RelativeLayout genreStreamRelative = (RelativeLayout)bindings[67];
		GridItemImageView imageViewMovieNext = (GridItemImageView)bindings[83];
		ImageView infoTrailer = (ImageView)bindings[25];
		LinearLayout leftInfo = (LinearLayout)bindings[74];
		TextView mGenreStart = (TextView)bindings[10];
		ImageView mediaErrorCover = (ImageView)bindings[22];
		ImageView mediaErrorReload = (ImageView)bindings[24];
		LinearLayout mediaGenres = (LinearLayout)bindings[6];
		ImageView movieImage = (ImageView)bindings[29];
		RelativeLayout movieListBtn = (RelativeLayout)bindings[44];
		SmartMaterialSpinner moviesListSpinner = (SmartMaterialSpinner)bindings[46];
		TextView movieTitle = (TextView)bindings[30];
		ImageView nextCoverMedia = (ImageView)bindings[72];
		FrameLayout nextPlayLayout = (FrameLayout)bindings[82];
		LinearLayout noResults = (LinearLayout)bindings[48];
		LinearLayout noResultsSeries = (LinearLayout)bindings[56];
		SmartMaterialSpinner planetsSpinner = (SmartMaterialSpinner)bindings[63];
		CardView playerError = (CardView)bindings[16];
		ProgressBar progressBar = (ProgressBar)bindings[73];
		NestedScrollView qualitiesScroll = (NestedScrollView)bindings[40];
		AppCompatRatingBar ratingBar = (AppCompatRatingBar)bindings[76];
		RecyclerView recyclerViewEpisodes = (RecyclerView)bindings[64];
		RecyclerView recyclerViewStreaming = (RecyclerView)bindings[70];
		Button restartApp = (Button)bindings[31];
		RecyclerView rvFeatured = (RecyclerView)bindings[47];
		RecyclerView rvQualites = (RecyclerView)bindings[41];
		RecyclerView rvSeriesFeatured = (RecyclerView)bindings[55];
		RecyclerView rvSubstitles = (RecyclerView)bindings[36];
		RecyclerView rvSubstitlesOpenSubs = (RecyclerView)bindings[37];
		NestedScrollView scrollView = (NestedScrollView)bindings[61];
		RelativeLayout serieListBtn = (RelativeLayout)bindings[52];
		SmartMaterialSpinner seriesListSpinner = (SmartMaterialSpinner)bindings[54];
		LinearLayout serversLoad = (LinearLayout)bindings[18];
		SmartMaterialSpinner spinnerMediaStreaming = (SmartMaterialSpinner)bindings[69];
		TextView subDescRating = (TextView)bindings[9];
		NestedScrollView substitleScroll = (NestedScrollView)bindings[35];
		TextView textOverviewLabel = (TextView)bindings[80];
		TextView textViewVideoNextName = (TextView)bindings[75];
		TextView textViewVideoNextReleaseDate = (TextView)bindings[79];
		TextView textViewVideoRelease = (TextView)bindings[78];
		TextView boundTextView2 = (TextView)bindings[2];
		Guideline guidelineBottom = (Guideline)bindings[91];
		Guideline guidelineLeft = (Guideline)bindings[89];
		Guideline guidelineRight = (Guideline)bindings[90];
		Guideline guidelineSeekLeft = (Guideline)bindings[92];
		Guideline guidelineSeekRight = (Guideline)bindings[93];
		EasyPlexPlayerView tubitvPlayer = (EasyPlexPlayerView)bindings[5];
		FrameLayout viewMediaError = (FrameLayout)bindings[21];
		Button viewMediaErrorPlayEmbed = (Button)bindings[26];
		FrameLayout viewMediaIsPremuim = (FrameLayout)bindings[11];
		TextView viewMovieRating = (TextView)bindings[77];
		TextView boundTextView1 = (TextView)bindings[1];
		TextView boundTextView3 = (TextView)bindings[3];
		Button viewStartWatching = (Button)bindings[27];
		FrameLayout viewStatus = (FrameLayout)bindings[28];
		TextView viewTextGenreNameSelected = (TextView)bindings[49];
		TextView viewTextMovieListGenreName = (TextView)bindings[45];
		TextView viewTextSerieGenreNameSelected = (TextView)bindings[57];
		WebView vpaidWebview = (WebView)bindings[84];
		WebView chromecastWebView = (WebView)bindings[85];
		GridItemImageView itemImageViewWifiClose = (GridItemImageView)bindings[15];
		CardView cardview = (CardView)bindings[14];
		// Only some of the mapped views go to the constructor by name. The whole array is passed
		// too, because the constructor reads slots 0, 49 and 57 itself.
		return new PlayerBinding(bindingComponent,
				root,
				bottomSheet,
				btnRetry,
				classificationEtaria,
				closeMoviesList,
				closeQualities,
				closeSeriesList,
				closeStreaming,
				closeSubstitle,
				cuepointIndictor,
				currentStreamingGenre,
				descRating,
				errorBtClose,
				exitPlayer,
				frameLayoutAdsRemaining,
				frameLayoutMoviesList,
				frameLayoutSeasons,
				frameLayoutSeriesList,
				frameLayoutStreaming,
				frameQualities,
				frameSubstitles,
				framlayoutMediaEnded,
				genreStreamRelative,
				mGenreStart,
				mediaGenres,
				movieListBtn,
				moviesListSpinner,
				nextPlayLayout,
				playerError,
				recyclerViewStreaming,
				rvFeatured,
				rvQualites,
				rvSeriesFeatured,
				rvSubstitles,
				serieListBtn,
				seriesListSpinner,
				serversLoad,
				spinnerMediaStreaming,
				subDescRating,
				boundTextView2,
				tubitvPlayer,
				viewMediaError,
				viewMediaIsPremuim,
				boundTextView1,
				boundTextView3,
				viewStatus,
				viewTextMovieListGenreName,
				(TextView)bindings[53],
				vpaidWebview,
				chromecastWebView,
				itemImageViewWifiClose,
				cardview, bindings);
	}

	private PlayerBinding(DataBindingComponent bindingComponent, View root,
			FrameLayout bottomSheet,
			LinearLayout btnRetry,
			TextView classificationEtaria,
			ImageView closeMoviesList,
			ImageView closeQualities,
			ImageView closeSeriesList,
			ImageView closeStreaming,
			ImageView closeSubstitle,
			TextView cuepointIndictor,
			TextView currentStreamingGenre,
			TextView descRating,
			GridItemImageView errorBtClose,
			LinearLayout exitPlayer,
			FrameLayout frameLayoutAdsRemaining,
			FrameLayout frameLayoutMoviesList,
			FrameLayout frameLayoutSeasons,
			FrameLayout frameLayoutSeriesList,
			FrameLayout frameLayoutStreaming,
			FrameLayout frameQualities,
			FrameLayout frameSubstitles,
			FrameLayout framlayoutMediaEnded,
			RelativeLayout genreStreamRelative,
			TextView mGenreStart,
			LinearLayout mediaGenres,
			RelativeLayout movieListBtn,
			SmartMaterialSpinner moviesListSpinner,
			FrameLayout nextPlayLayout,
			CardView playerError,
			RecyclerView recyclerViewStreaming,
			RecyclerView rvFeatured,
			RecyclerView rvQualites,
			RecyclerView rvSeriesFeatured,
			RecyclerView rvSubstitles,
			RelativeLayout serieListBtn,
			SmartMaterialSpinner seriesListSpinner,
			LinearLayout serversLoad,
			SmartMaterialSpinner spinnerMediaStreaming,
			TextView subDescRating,
			TextView boundTextView2,
			EasyPlexPlayerView tubitvPlayer,
			FrameLayout viewMediaError,
			FrameLayout viewMediaIsPremuim,
			TextView boundTextView1,
			TextView boundTextView3,
			FrameLayout viewStatus,
			TextView viewTextMovieListGenreName,
			TextView serieGenreName,
			WebView vpaidWebview,
			WebView chromecastWebView,
			GridItemImageView itemImageViewWifiClose,
			CardView cardview,
			Object[] bindings) {
		// Arguments must stay in the parent's exact order; many neighbours share a type, so a swap
		// would still compile but bind the wrong view.
		super(bindingComponent, root, bottomSheet, btnRetry, classificationEtaria, closeMoviesList, closeQualities, closeSeriesList, closeStreaming, closeSubstitle, cuepointIndictor, currentStreamingGenre, descRating, errorBtClose, exitPlayer, frameLayoutAdsRemaining, frameLayoutMoviesList, frameLayoutSeasons, frameLayoutSeriesList, frameLayoutStreaming, frameQualities, frameSubstitles, framlayoutMediaEnded, genreStreamRelative, mGenreStart, mediaGenres, movieListBtn, moviesListSpinner, nextPlayLayout, playerError, recyclerViewStreaming, rvFeatured, rvQualites, rvSeriesFeatured, rvSubstitles, serieListBtn, seriesListSpinner, serversLoad, spinnerMediaStreaming, subDescRating, boundTextView2, tubitvPlayer, viewMediaError, viewMediaIsPremuim, boundTextView1, boundTextView3, viewStatus, viewTextMovieListGenreName, serieGenreName, vpaidWebview, chromecastWebView, itemImageViewWifiClose, cardview);
		this.rootLayout = (FrameLayout)bindings[0];
		// These parent fields are set from the array rather than through super. Slot 57 feeds both
		// the series and the anime genre titles, so those two fields point at the same view.
		this.genreTitle = (TextView)bindings[49];
		this.seriesGenreTitle = this.animeGenreTitle = (TextView)bindings[57];
		// retryLayout reuses the error card from slot 16 that was also passed to the parent.
		this.retryLayout = playerError;
		// Clears the tags on the root and the three text targets once they have been mapped, so
		// the views no longer carry lookup markers.
		rootLayout.setTag((Object)null);
		textAt2.setTag((Object)null);
		textAt1.setTag((Object)null);
		textAt3.setTag((Object)null);
		// Registers this binding on the root view so it can be retrieved from that view.
		this.setRootTag(root);
		// Schedules the first executeBindings with the full-rebind bit, so the three texts are
		// written once, as null, even before any view model is set.
		this.invalidateAll();
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces rather than ORs, which also overwrites the initial -1. Bit 0x10 alone
			// selects every text branch in executeBindings, since each mask there contains it.
			this.dirtyFlags = 0x10L;
		}
		this.requestRebind();
	}
	@Override
	public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		boolean retVal = true;
		// Local ids come from updateRegistration in executeBindings: 0 is firstText, 1 is
		// thirdText and 2 is secondText. A false return tells the framework that no rebind is
		// needed.
		switch(localFieldId) {
			default:
				return false;
			case 0:
				androidx.databinding.ObservableField field0 = (androidx.databinding.ObservableField)obj;
				return this.markFlag0Dirty(fieldId);
			case 1:
				androidx.databinding.ObservableField field1 = (androidx.databinding.ObservableField)obj;
				return this.markFlag1Dirty(fieldId);
			case 2:
				androidx.databinding.ObservableField field2 = (androidx.databinding.ObservableField)obj;
				// Only field id 0 marks secondText dirty, with bit 0x4; any other id leaves the
				// flags untouched and reports no change.
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x4L;
					}
				} else {
					retVal = false;
				}

				return retVal;
		}
	}
	@Override
	public final boolean setVariable(int variableId, @Nullable Object obj) {
		var retVal = true;
		// Id 3 is the only variable this binding accepts, and any other returns false. Bit 0x8
		// makes the next pass reread all three fields from the new model and move the listeners to
		// them.
		if (3 == variableId) {
			this.viewModel = (PlayerState)obj;
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
			}

			// Tells property listeners on this binding about the new model before the rebind is
			// scheduled.
			this.notifyPropertyChanged(3);
			super.requestRebind();
		} else {
			retVal = false;
		}

		return retVal;
	}
	/**
	 * Handles changes on local field 0, firstText. Field id 0 sets bit 0x1, which only the textAt1
	 * mask 0x19 contains, so only that text is rewritten.
	 */
	public final boolean markFlag0Dirty(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}

			return true;
		} else {
			return false;
		}
	}
	/**
	 * Handles local field 1, thirdText, the same way: bit 0x2 is matched only by the textAt3 mask
	 * 0x1a.
	 */
	public final boolean markFlag1Dirty(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}

			return true;
		} else {
			return false;
		}
	}
	@Override
	public final void executeBindings() {
		long flags;
		// Flags are copied and cleared together under the lock, so a change that arrives mid-pass
		// sets fresh bits that are kept for the next pass instead of being lost.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		PlayerState main = this.viewModel;
		String textAt2Value = null;
		String textAt1Value;
		String textAt3Value;
		// 0x1f covers every defined bit. Each text has its own mask: 0x19 for textAt1 (bits 0, 3,
		// 4), 0x1a for textAt3 (bits 1, 3, 4) and 0x1c for textAt2 (bits 2, 3, 4). For example, a
		// thirdText change gives flags 0x2, so only the 0x1a branch runs and only textAt3 is
		// written.
		if ((flags & 0x1fL) != 0L) {
			if ((flags & 0x19L) != 0L) {
				androidx.databinding.ObservableField mObject0;
				if (main != null) {
					mObject0 = main.firstText;
				} else {
					mObject0 = null;
				}
				// Registering under local id 0 moves the listener to the current firstText, or
				// drops it when there is none, so later changes to this field reach onFieldChange
				// as id 0.
				this.updateRegistration(0, mObject0);
				if (mObject0 != null) {
					// A value that is not a String throws ClassCastException here; a missing model
					// or field gives null text instead.
					textAt1Value = (String) mObject0.get();
				} else {
					textAt1Value = null;
				}
			} else {
				textAt1Value = null;
			}
			if ((flags & 0x1aL) != 0L) {
				androidx.databinding.ObservableField mObject1;
				if (main != null) {
					mObject1 = main.thirdText;
				} else {
					mObject1 = null;
				}
				// Local id 1 tracks thirdText, matching markFlag1Dirty and bit 0x2.
				this.updateRegistration(1, mObject1);
				if (mObject1 != null) {
					textAt3Value = (String) mObject1.get();
				} else {
					textAt3Value = null;
				}
			} else {
				textAt3Value = null;
			}
			if ((flags & 0x1cL) != 0L) {
				androidx.databinding.ObservableField mObject2;
				if (main != null) {
					mObject2 = main.secondText;
				} else {
					mObject2 = null;
				}
				// Local id 2 tracks secondText, whose changes are handled inline in onFieldChange
				// case 2.
				this.updateRegistration(2, mObject2);
				if (mObject2 != null) {
					// textAt2Value keeps its initial null when the model or field is absent.
					textAt2Value = (String) mObject2.get();
				}
			}
		} else {
			// No defined bit is set, so both values stay null and the checks below skip every
			// setText.
			textAt1Value = null;
			textAt3Value = null;
		}
		// Each text is written only when its own mask matches, so a null value from a skipped
		// branch never overwrites a view.
		if ((flags & 0x1cL) != 0L) {
			TextViewBindingAdapter.setText(this.textAt2, textAt2Value);
		}
		if ((flags & 0x19L) != 0L) {
			TextViewBindingAdapter.setText(this.textAt1, textAt1Value);
		}
		if ((flags & 0x1aL) != 0L) {
			TextViewBindingAdapter.setText(this.textAt3, textAt3Value);
		}
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any remaining bit counts as pending, including the full-rebind bit set by
			// invalidateAll.
			if (this.dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}
}
