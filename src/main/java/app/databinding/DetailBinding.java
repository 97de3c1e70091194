/*
 * Connects the detail screen's inflated layout to typed view references. A static table gives each
 * view id a slot. The constructor has the data binding library gather the views into a 90-slot
 * array and hands them, by position, to the superclass. After that, a single bit mask tracks
 * pending work and is only read or written under a lock on the instance. Construction ends by
 * marking the binding dirty and asking for a rebind, but executeBindings only clears the mask and
 * writes no view, and setVariable casts its value without keeping it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.milevan.R;
import com.milevan.util.GridItemImageView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import actions.ActionHandler;
import app.util3.CastViewModel;

/**
 * Passes most views to the superclass and keeps only the root FrameLayout itself, plus the dirty
 * mask used by the binding callbacks below.
 */
public final class DetailBinding extends MovieDetailsBinding2 {

  /**
   * Maps each R.id in the layout to its index in the array that mapBindings fills. The values run
   * from 1 to 89 with no gaps. Slot 0 is not listed, because the constructor reads that slot as
   * the root FrameLayout. A second put for the same id would overwrite the first.
   */
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Example: R.id.constraintLayout goes to slot 1, so bindings[1] is the ConstraintLayout passed
    // to the superclass, while R.id.toolbar, put at slot 6 below, is cast to Toolbar in the
    // constructor.
    VIEWS_WITH_IDS.put(R.id.constraintLayout,1);
    VIEWS_WITH_IDS.put(R.id.serieCoordinator,2);
    VIEWS_WITH_IDS.put(R.id.floating_comment_icon,3);
    VIEWS_WITH_IDS.put(R.id.principal,4);
    VIEWS_WITH_IDS.put(R.id.appbar,5);
    VIEWS_WITH_IDS.put(R.id.toolbar,6);
    VIEWS_WITH_IDS.put(R.id.MoreOptionsLinear,7);
    VIEWS_WITH_IDS.put(R.id.backbutton,8);
    VIEWS_WITH_IDS.put(R.id.serie_name,9);
    VIEWS_WITH_IDS.put(R.id.scrollView,10);
    VIEWS_WITH_IDS.put(R.id.youtube_player_view,11);
    VIEWS_WITH_IDS.put(R.id.background_image_view,12);
    VIEWS_WITH_IDS.put(R.id.imageMoviePoster,13);
    VIEWS_WITH_IDS.put(R.id.placeholder_text,14);
    VIEWS_WITH_IDS.put(R.id.textPrevia,15);
    VIEWS_WITH_IDS.put(R.id.item_movie_image,16);
    VIEWS_WITH_IDS.put(R.id.miniLogo,17);
    VIEWS_WITH_IDS.put(R.id.title_informativo,18);
    VIEWS_WITH_IDS.put(R.id.cardTmdb,19);
    VIEWS_WITH_IDS.put(R.id.classification_etaria,20);
    VIEWS_WITH_IDS.put(R.id.geralDescEtaria,21);
    VIEWS_WITH_IDS.put(R.id.descRating,22);
    VIEWS_WITH_IDS.put(R.id.subDescRating,23);
    VIEWS_WITH_IDS.put(R.id.mGenreStart,24);
    VIEWS_WITH_IDS.put(R.id.overview,25);
    VIEWS_WITH_IDS.put(R.id.view_islive,26);
    VIEWS_WITH_IDS.put(R.id.btn_premuim,27);
    VIEWS_WITH_IDS.put(R.id.serieTitle,28);
    VIEWS_WITH_IDS.put(R.id.MovieCertification,29);
    VIEWS_WITH_IDS.put(R.id.maturity_rating,30);
    VIEWS_WITH_IDS.put(R.id.viewMovieCertification,31);
    VIEWS_WITH_IDS.put(R.id.movie_premuim,32);
    VIEWS_WITH_IDS.put(R.id.mrelease,33);
    VIEWS_WITH_IDS.put(R.id.view_movie_views,34);
    VIEWS_WITH_IDS.put(R.id.view_movie_rating,35);
    VIEWS_WITH_IDS.put(R.id.mseason,36);
    VIEWS_WITH_IDS.put(R.id.mgenres,37);
    VIEWS_WITH_IDS.put(R.id.textEpisodios,38);
    VIEWS_WITH_IDS.put(R.id.serieOverview,39);
    VIEWS_WITH_IDS.put(R.id.NavigationTabLayout,40);
    VIEWS_WITH_IDS.put(R.id.favoriteIcon,41);
    VIEWS_WITH_IDS.put(R.id.favoriteImage,42);
    VIEWS_WITH_IDS.put(R.id.adicionado,43);
    VIEWS_WITH_IDS.put(R.id.report,44);
    VIEWS_WITH_IDS.put(R.id.review,45);
    VIEWS_WITH_IDS.put(R.id.userReview,46);
    VIEWS_WITH_IDS.put(R.id.shareIcon,47);
    VIEWS_WITH_IDS.put(R.id.downloadMovie2,48);
    VIEWS_WITH_IDS.put(R.id.imgWownloadMovie2,49);
    VIEWS_WITH_IDS.put(R.id.barra,50);
    VIEWS_WITH_IDS.put(R.id.season_picker,51);
    VIEWS_WITH_IDS.put(R.id.selected_season_text,52);
    VIEWS_WITH_IDS.put(R.id.imageSeason,53);
    VIEWS_WITH_IDS.put(R.id.episodesFiltre,54);
    VIEWS_WITH_IDS.put(R.id.episodesFiltreIcon,55);
    VIEWS_WITH_IDS.put(R.id.separator,56);
    VIEWS_WITH_IDS.put(R.id.totalEpisodes,57);
    VIEWS_WITH_IDS.put(R.id.recycler_view_episodes,58);
    VIEWS_WITH_IDS.put(R.id.coutinueWatchingTitle,59);
    VIEWS_WITH_IDS.put(R.id.rv_mylike,60);
    VIEWS_WITH_IDS.put(R.id.detalhes,61);
    VIEWS_WITH_IDS.put(R.id.text_view_overview,62);
    VIEWS_WITH_IDS.put(R.id.serieOverview2,63);
    VIEWS_WITH_IDS.put(R.id.recycler_view_cast,64);
    VIEWS_WITH_IDS.put(R.id.maxNativeAds,65);
    VIEWS_WITH_IDS.put(R.id.topResume,66);
    VIEWS_WITH_IDS.put(R.id.resumePlay,67);
    VIEWS_WITH_IDS.put(R.id.resumePlayTitle,68);
    VIEWS_WITH_IDS.put(R.id.timeRemaning,69);
    VIEWS_WITH_IDS.put(R.id.linear_resume_progress_bar,70);
    VIEWS_WITH_IDS.put(R.id.resume_progress_bar,71);
    VIEWS_WITH_IDS.put(R.id.rating_bar,72);
    VIEWS_WITH_IDS.put(R.id.commentsizeLinear,73);
    VIEWS_WITH_IDS.put(R.id.commentsize,74);
    VIEWS_WITH_IDS.put(R.id.RecycleViewTrailerLayout,75);
    VIEWS_WITH_IDS.put(R.id.ButtonPlayTrailer,76);
    VIEWS_WITH_IDS.put(R.id.recycler_view_cast_movie_detail,77);
    VIEWS_WITH_IDS.put(R.id.fl_adplaceholder,78);
    VIEWS_WITH_IDS.put(R.id.planets_spinner,79);
    VIEWS_WITH_IDS.put(R.id.related_not_found,80);
    VIEWS_WITH_IDS.put(R.id.progress_bar,81);
    // Slots 82 to 88 hold banner containers of mixed view types (FrameLayout, LinearLayout,
    // RelativeLayout and a library BannerView). The constructor's cast for each slot must match
    // the type the layout declares for that id.
    VIEWS_WITH_IDS.put(R.id.ad_view_container,82);
    VIEWS_WITH_IDS.put(R.id.maxAdView,83);
    VIEWS_WITH_IDS.put(R.id.banner_container,84);
    VIEWS_WITH_IDS.put(R.id.VungleBannerContainerIron,85);
    VIEWS_WITH_IDS.put(R.id.unity_banner_view_container,86);
    VIEWS_WITH_IDS.put(R.id.appodealBannerView,87);
    VIEWS_WITH_IDS.put(R.id.bannerContainerIron,88);
    // Slot 89 is the highest index, so the array handed to mapBindings needs at least 90 entries.
    // Adding a view means adding a put here and raising the count passed in the public
    // constructor.
    VIEWS_WITH_IDS.put(R.id.fragment_container,89);
  }

  /**
   * The layout's root view, taken from slot 0 rather than from the id table.
   */
  @NonNull
  public final FrameLayout frameRoot;

  /**
   * Bit mask of pending work: 0x1 is set when the view model's property 0 changes, and 0x4 by
   * invalidateAll. The start value -1 sets every bit; the constructor's invalidateAll then
   * replaces it, so after construction only 0x4 is set.
   */
  public long mDirtyFlags = -1L;

  /**
   * mapBindings walks root's view tree and places each view whose id is in VIEWS_WITH_IDS at that
   * id's slot in a new 90-element array; the private constructor then casts the slots. A slot
   * whose id is not found in the layout stays null, and the casts pass that null through
   * unchanged.
   */
  public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 90, null, VIEWS_WITH_IDS));
  }

  /**
   * The super call is positional, so each cast slot must sit at the superclass constructor's
   * matching parameter. Swapping two arguments of the same type still compiles but wires the wrong
   * view. A view of another type under a mapped id throws ClassCastException here, while the
   * binding is being built.
   */
  private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: R.id.moreOptionsLinear is slot 7, so bindings[7] is cast to LinearLayout and
    // becomes the first argument, and slot 85 feeds the second. Slots such as 6 (toolbar) and 11
    // (player view) are not passed up.
    super(bindingComponent, root, ((LinearLayout) bindings[7] /*moreOptionsLinear*/) , ((FrameLayout) bindings[85] /*vungleBannerContainerIron*/), ((FrameLayout) bindings[82] /*ad_view_container*/),
        ((TextView) bindings[43] /*adicionado*/), ((AppBarLayout) bindings[5] /*appbar*/), ((BannerView) bindings[87] /*appodealBannerView*/), ((LinearLayout) bindings[84] /*banner_container*/),
        ((FrameLayout) bindings[88] /*bannerContainerIron*/), ((TextView) bindings[20] /*classificationEtaria*/), ((TextView) bindings[74] /*commentsize*/),
        ((LinearLayout) bindings[73] /*commentsizeLinear*/), ((ConstraintLayout) bindings[1] /*constraintLayout*/), ((TextView) bindings[22] /*descRating*/),
        ((LinearLayout) bindings[41] /*favoriteIcon*/), ((ImageView) bindings[42] /*favoriteImage*/), ((FrameLayout) bindings[78] /*fl_adplaceholder*/),
        ((FloatingActionButton) bindings[3] /*floatingCommentIcon*/), ((FrameLayout) bindings[89] /*fragmentContainer*/), ((LinearLayout) bindings[21] /*geralDescEtaria*/),
        ((AppCompatImageView) bindings[13] /*imageMoviePoster*/), ((ImageView) bindings[53] /*imageSeason*/), ((GridItemImageView) bindings[16] /*itemMovieImage*/),
        ((LinearLayout) bindings[70] /*linearResumeProgressBar*/), ((FrameLayout) bindings[83] /*maxAdView*/), ((FrameLayout) bindings[65] /*maxNativeAds*/), ((TextView) bindings[37] /*mgenres*/),
        ((GridItemImageView) bindings[17] /*miniLogo*/), ((TextView) bindings[33] /*mrelease*/), ((TextView) bindings[36] /*mseason*/), ((ReadMoreTextView) bindings[25] /*overview*/),
        ((SmartMaterialSpinner) bindings[79] /*planetsSpinner*/), ((LinearLayout) bindings[4] /*principal*/), ((LinearLayout) bindings[81] /*progressBar*/), ((AppCompatRatingBar) bindings[72] /*ratingBar*/),
        ((RecyclerView) bindings[58] /*recyclerViewEpisodes*/), ((LinearLayout) bindings[80] /*relatedNotFound*/), ((LinearLayout) bindings[44] /*report*/),
        ((LinearLayout) bindings[67] /*resumePlay*/), ((TextView) bindings[68] /*resumePlayTitle*/), ((ProgressBar) bindings[71] /*resumeProgressBar*/), ((LinearLayout) bindings[45] /*review*/),
        ((RecyclerView) bindings[60] /*rvMylike*/), ((ScrollView) bindings[10] /*scrollView*/), ((LinearLayout) bindings[51] /*seasonPicker*/), ((TextView) bindings[52] /*selectedSeasonText*/),
        ((View) bindings[56] /*separator*/), ((TextView) bindings[9] /*serieName*/), ((ReadMoreTextView) bindings[39] /*serieOverview*/),
        ((TextView) bindings[28] /*serieTitle*/), ((LinearLayout) bindings[47] /*shareIcon*/), ((TextView) bindings[23] /*subDescRating*/), ((TextView) bindings[38] /*textEpisodios*/),
        ((TextView) bindings[69] /*timeRemaning*/),
        ((LinearLayout) bindings[66] /*topResume*/), ((TextView) bindings[57] /*totalEpisodes*/),
        ((TextView) bindings[46] /*userReview*/), ((TextView) bindings[35] /*viewMovieRating*/),
        ((TextView) bindings[34] /*viewMovieViews*/)
    );

    // These casts also cover the slots that never reach the superclass, so a layout whose view
    // under one of those ids has a different type fails with ClassCastException during
    // construction. Slots 7 and 85 are cast both here and in the super call.
    LinearLayout buttonPlayTrailer = ((LinearLayout) bindings[76] /*buttonPlayTrailer*/);
    LinearLayout menuMoreOptions = ((LinearLayout) bindings[7] /*menuMoreOptions*/);
    LinearLayout movieCertification = ((LinearLayout) bindings[29] /*movieCertification*/);
    LinearLayout navigationTabLayout = ((LinearLayout) bindings[40] /*navigationTabLayout*/);
    LinearLayout recycleViewTrailerLayout = ((LinearLayout) bindings[75] /*recycleViewTrailerLayout*/);
    FrameLayout layoutVungleBanner = ((FrameLayout) bindings[85] /*layoutVungleBanner*/);
    FrameLayout adViewContainer = ((FrameLayout) bindings[82] /*adViewContainer*/);
    TextView adicionado = ((TextView) bindings[43] /*adicionado*/);
    AppBarLayout appbar = ((AppBarLayout) bindings[5] /*appbar*/);
    BannerView appodealBannerView = ((BannerView) bindings[87] /*appodealBannerView*/);
    ImageView backbutton = ((ImageView) bindings[8] /*backbutton*/);
    AppCompatImageView backgroundImageView = ((AppCompatImageView) bindings[12] /*backgroundImageView*/);
    LinearLayout bannerContainer = ((LinearLayout) bindings[84] /*bannerContainer*/);
    FrameLayout bannerContainerIron = ((FrameLayout) bindings[88] /*bannerContainerIron*/);
    LinearLayout barra = ((LinearLayout) bindings[50] /*barra*/);
    Button btnPremuim = ((Button) bindings[27] /*btnPremuim*/);
    CardView cardTmdb = ((CardView) bindings[19] /*cardTmdb*/);
    TextView classificationEtaria = ((TextView) bindings[20] /*classificationEtaria*/);
    TextView commentsize = ((TextView) bindings[74] /*commentsize*/);
    LinearLayout commentsizeLinear = ((LinearLayout) bindings[73] /*commentsizeLinear*/);
    ConstraintLayout constraintLayout = ((ConstraintLayout) bindings[1] /*constraintLayout*/);
    TextView coutinueWatchingTitle = ((TextView) bindings[59] /*coutinueWatchingTitle*/);
    TextView descRating = ((TextView) bindings[22] /*descRating*/);
    LinearLayout detalhes = ((LinearLayout) bindings[61] /*detalhes*/);
    LinearLayout downloadMovie2 = ((LinearLayout) bindings[48] /*downloadMovie2*/);
    LinearLayout episodesFiltre = ((LinearLayout) bindings[54] /*episodesFiltre*/);
    ImageView episodesFiltreIcon = ((ImageView) bindings[55] /*episodesFiltreIcon*/);
    LinearLayout favoriteIcon = ((LinearLayout) bindings[41] /*favoriteIcon*/);
    ImageView favoriteImage = ((ImageView) bindings[42] /*favoriteImage*/);
    FrameLayout flAdplaceholder = ((FrameLayout) bindings[78] /*flAdplaceholder*/);
    FloatingActionButton floatingCommentIcon = ((FloatingActionButton) bindings[3] /*floatingCommentIcon*/);
    FrameLayout fragmentContainer = ((FrameLayout) bindings[89] /*fragmentContainer*/);
    LinearLayout geralDescEtaria = ((LinearLayout) bindings[21] /*geralDescEtaria*/);
    AppCompatImageView imageMoviePoster = ((AppCompatImageView) bindings[13] /*imageMoviePoster*/);
    ImageView imageSeason = ((ImageView) bindings[53] /*imageSeason*/);
    ImageView imgWownloadMovie2 = ((ImageView) bindings[49] /*imgWownloadMovie2*/);
    GridItemImageView itemMovieImage = ((GridItemImageView) bindings[16] /*itemMovieImage*/);
    LinearLayout linearResumeProgressBar = ((LinearLayout) bindings[70] /*linearResumeProgressBar*/);
    TextView mGenreStart = ((TextView) bindings[24] /*mGenreStart*/);
    TextView maturityRating = ((TextView) bindings[30] /*maturityRating*/);
    FrameLayout maxAdView = ((FrameLayout) bindings[83] /*maxAdView*/);
    FrameLayout maxNativeAds = ((FrameLayout) bindings[65] /*maxNativeAds*/);
    TextView mgenres = ((TextView) bindings[37] /*mgenres*/);
    GridItemImageView miniLogo = ((GridItemImageView) bindings[17] /*miniLogo*/);
    TextView moviePremuim = ((TextView) bindings[32] /*moviePremuim*/);
    TextView mrelease = ((TextView) bindings[33] /*mrelease*/);
    TextView mseason = ((TextView) bindings[36] /*mseason*/);
    ReadMoreTextView overview = ((ReadMoreTextView) bindings[25] /*overview*/);
    LinearLayout placeholderText = ((LinearLayout) bindings[14] /*placeholderText*/);
    SmartMaterialSpinner planetsSpinner = ((SmartMaterialSpinner) bindings[79] /*planetsSpinner*/);
    LinearLayout principal = ((LinearLayout) bindings[4] /*principal*/);
    LinearLayout progressBar = ((LinearLayout) bindings[81] /*progressBar*/);
    AppCompatRatingBar ratingBar = ((AppCompatRatingBar) bindings[72] /*ratingBar*/);
    RecyclerView recyclerViewCast = ((RecyclerView) bindings[64] /*recyclerViewCast*/);
    RecyclerView recyclerViewCastMovieDetail = ((RecyclerView) bindings[77] /*recyclerViewCastMovieDetail*/);
    RecyclerView recyclerViewEpisodes = ((RecyclerView) bindings[58] /*recyclerViewEpisodes*/);
    LinearLayout relatedNotFound = ((LinearLayout) bindings[80] /*relatedNotFound*/);
    LinearLayout report = ((LinearLayout) bindings[44] /*report*/);
    LinearLayout resumePlay = ((LinearLayout) bindings[67] /*resumePlay*/);
    TextView resumePlayTitle = ((TextView) bindings[68] /*resumePlayTitle*/);
    ProgressBar resumeProgressBar = ((ProgressBar) bindings[71] /*resumeProgressBar*/);
    LinearLayout review = ((LinearLayout) bindings[45] /*review*/);
    RecyclerView rvMylike = ((RecyclerView) bindings[60] /*rvMylike*/);
    ScrollView scrollView = ((ScrollView) bindings[10] /*scrollView*/);
    LinearLayout seasonPicker = ((LinearLayout) bindings[51] /*seasonPicker*/);
    TextView selectedSeasonText = ((TextView) bindings[52] /*selectedSeasonText*/);
    View separator = ((View) bindings[56] /*separator*/);
    CoordinatorLayout serieCoordinator = ((CoordinatorLayout) bindings[2] /*serieCoordinator*/);
    TextView serieName = ((TextView) bindings[9] /*serieName*/);
    ReadMoreTextView serieOverview = ((ReadMoreTextView) bindings[39] /*serieOverview*/);
    TextView serieOverview2 = ((TextView) bindings[63] /*serieOverview2*/);
    TextView serieTitle = ((TextView) bindings[28] /*serieTitle*/);
    LinearLayout shareIcon = ((LinearLayout) bindings[47] /*shareIcon*/);
    TextView subDescRating = ((TextView) bindings[23] /*subDescRating*/);
    TextView textEpisodios = ((TextView) bindings[38] /*textEpisodios*/);
    TextView textPrevia = ((TextView) bindings[15] /*textPrevia*/);
    TextView textViewOverview = ((TextView) bindings[62] /*textViewOverview*/);
    TextView timeRemaning = ((TextView) bindings[69] /*timeRemaning*/);
    TextView titleInformativo = ((TextView) bindings[18] /*titleInformativo*/);
    Toolbar toolbar = ((Toolbar) bindings[6] /*toolbar*/);
    LinearLayout topResume = ((LinearLayout) bindings[66] /*topResume*/);
    TextView totalEpisodes = ((TextView) bindings[57] /*totalEpisodes*/);
    // Slot 86 is the only container cast to RelativeLayout; changing that view's type in the
    // layout requires changing this cast as well.
    RelativeLayout unityBannerViewContainer = ((RelativeLayout) bindings[86] /*unityBannerViewContainer*/);
    TextView userReview = ((TextView) bindings[46] /*userReview*/);
    TextView viewIslive = ((TextView) bindings[26] /*viewIslive*/);
    TextView viewMovieCertification = ((TextView) bindings[31] /*viewMovieCertification*/);
    TextView viewMovieRating = ((TextView) bindings[35] /*viewMovieRating*/);
    TextView viewMovieViews = ((TextView) bindings[34] /*viewMovieViews*/);
    YouTubePlayerView youtubePlayerView = ((YouTubePlayerView) bindings[11] /*youtubePlayerView*/);

    // The constructor takes slot 0 as the root FrameLayout. Setting its tag to null removes the
    // tag the binding library read while mapping the views.
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);

    // Stores this binding on root so the library can find it again from the view. invalidateAll
    // then sets the mask to 4 and schedules the first executeBindings, which only clears the mask.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Clears every pending bit and writes nothing to the views, so through this class neither the
   * view model nor a click handler ever reaches the layout. Example: right after construction the
   * mask is 4; one call leaves it 0, and hasPendingBindings turns false.
   */
  @Override
  public final void executeBindings() {
    // Every access to the long mask takes the same lock, so this reset and a concurrent
    // field-change bit cannot interleave part-way through a write.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }

  }

  /**
   * True whenever any bit remains in the mask; only the mask is consulted.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * Replaces the mask with exactly 4 rather than or-ing it in, so a pending 0x1 bit is discarded.
   * requestRebind then asks the library to run executeBindings later.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  /**
   * Only observable slot 0 is handled, and its object is cast to CastViewModel. Every other slot
   * returns false, meaning the change does not concern this binding.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((CastViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * Only property id 0 counts: it ors in 0x1 and returns true. Example: a mask of 0 becomes 1 and
   * hasPendingBindings turns true, while property id 5 leaves the mask alone and returns false.
   */
  private boolean onChangeViewModel(CastViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Returns true for variable ids 17 and 3 and false for any other id, so callers learn which ids
   * this layout declares. A value of the wrong class for either id throws ClassCastException; null
   * passes the cast and is accepted.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // the variables are only type-checked, not stored
    if (17 == variableId) {
      ActionHandler onClick = (ActionHandler) variable;
    }
    else if (3 == variableId) {
      CastViewModel viewModel = (CastViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
