package app.injection;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import api.ApiService;

import app.actions.ActionHandler;
import app.ads.AdSession;
import app.cache.CacheDaoProvider;
import app.clicks.CloseClickListener;
import app.di2.AppProviders;
import app.data.CacheDao;
import app.data.DownloadDao;
import app.data.GenreDao;
import app.data.HistoryDao;
import app.data.MediaDao;
import app.data.MediaDaoV2;
import app.data.ProfileDao;
import app.data.SettingsDao;
import app.data.UserDao;
import app.di3.DeviceIdProvider;
import app.di3.AdSettingsProvider;
import app.di3.AdsProvider;
import app.di3.AnalyticsProvider;
import app.di3.ApiProvider;
import app.di3.ApiServiceFourProvider;
import app.di3.ApiServiceProvider;
import app.di3.ApiServiceProvider2;
import app.di3.ApiServiceThreeProvider;
import app.di3.ApiServiceTwoProvider;
import app.di3.AppPreferencesProvider;
import app.di3.AppProvidersModule;
import app.di3.ApplicationContextProvider;
import app.di3.ApplicationInfoProvider;
import app.di3.BillingProvider;
import app.di3.BooleanSettingProvider;
import app.di3.ContextPreferencesProvider;
import app.di3.ContextStringProvider;
import app.di3.CuePointProvider;
import app.di3.DaoTwoProvider;
import app.di3.DatabaseProvider;
import app.di3.DeviceListProvider;
import app.di3.DownloadDaoProvider;
import app.di3.GenreDaoProvider;
import app.di3.HistoryCleanerProvider;
import app.di3.HistoryDaoProvider;
import app.di3.LogProvider;
import app.di3.MediaDaoProvider;
import app.di3.MediaDaoV2Provider;
import app.di3.NetworkStateProvider;
import app.di3.PlayerActivityHolderProvider;
import app.di3.PlaylistProvider;
import app.di3.PreferenceEditorProvider;
import app.di3.PreferenceStoreProvider;
import app.di3.PreferenceStringProvider;
import app.di3.PreferencesCacheProvider;
import app.di3.PreferencesWrapperProvider;
import app.di3.ProfileDaoProvider;
import app.di3.RelatedMediaAdapterProvider;
import app.di3.RemoteConfigProvider;
import app.di3.SecondaryApiServiceProvider;
import app.di3.ServiceLocatorProvider;
import app.di3.SettingsDaoProvider;
import app.di3.SharedPrefsEditorProvider;
import app.di3.SignatureProvider;
import app.di3.SourceAdapterProvider;
import app.di3.SplashConfigProvider;
import app.di3.StateProvider;
import app.di3.StringResourceProvider;
import app.di3.TertiaryApiServiceProvider;
import app.di3.TmdbApiKeyProvider;
import app.di3.UrlResolverProvider;
import app.di3.UserDaoProvider;
import app.di3.VpnDetectionProvider;
import app.di3.WeakReferenceProvider;
import app.di3.WebBridgeProvider;
import app.di6.BrowseFragmentInjector;
import app.di3.ConfigStringProvider;
import app.di3.ConstantStringProvider;
import app.di6.GenresFragmentInjector;
import app.di6.ThemeLabelProvider;
import app.di6.ThemeStringProvider;
import app.di6.UserMoviesFragmentInjector;
import app.dialogs.AnimeSelectorDialog;
import app.dialogs.ConfigStore;
import app.ui.media.FilmographyAdapter;
import app.subtitles.PlayerActivityHolder;
import app.home.ui.HomeFragment2;
import app.http.HttpProvider;
import app.hub.HubFragment;
import app.injectors.SettingsFragmentInjector;
import app.language.LanguageProvider;
import app.ui.favourites.FavouriteMoviesFragment;
import app.ui.favourites.StreamingDetailFragment;
import app.ui.favourites.UserMoviesFragment;
import app.ui.favourites.WatchedMoviesFragment;
import app.library.WatchlistFragment;
import app.listeners.AnimeDetailsFragment;
import app.listeners.RowPlayerLiveTvBinding;
import app.mediaclick.MediaClickListener;
import app.mediamodel.MediaModel;
import app.mediamodel.SecondaryMediaModel;
import app.di3.DaoFourProvider;
import app.di3.RootDetectionProvider;
import app.di3.ServiceRegistryProvider;
import app.di3.ServiceRegistryTwoProvider;
import app.modules.ThemeProvider;
import ads.MovieDetailFragment;
import app.nodes.HoverableNode;
import app.nodes.VungleLoadListener;
import app.paging2.AppComponent;
import app.paging2.AppComponentFactory;
import app.paging2.SessionStore;
import app.paging2.SettingsDependencies;
import app.paging2.SettingsHelperComponent;
import app.paging2.VideoSource;
import app.paging2.VideoSourceProvider;
import app.paging2.ViewModelCommonDependencies;
import app.player.PlayerActivity;
import app.player.PlayerFragment;
import app.player.PlayerSettingsFragment;
import app.player.PlayerSourceFragment;
import app.playerstate.PlayerState;
import app.prefs.AdSettings;
import app.prefs.AppPreferences;
import app.prefs.HistoryCleaner;
import app.prefs.PreferenceWrapper;
import app.prefs.PreferencesCache;
import app.prefs.SettingsStore;
import app.state.StateFactory;
import app.providers.HistoryCleanerKeyProvider;
import app.providers.NetworkChangeReceiverProvider;
import app.di3.TimeProvider;
import app.providers.UserProfilesAdapterProvider;
import app.quality.QualityChoiceListener;
import app.resolver.Resolver;
import app.resolver.UrlResolver;
import app.di3.DaoSixProvider;
import app.di3.AdSessionProvider;
import app.settings2.SettingsFragment;
import app.splash.SplashHelper;
import app.state.TraversalState;
import app.state.ViewModelObserver;
import app.streams.StreamClickListener;
import app.strings.StringResource;
import app.subtitles.SubtitleChoiceListener;
import app.genres.BrowseFragment;
import app.genres.GenresAnimatedFragment;
import app.genres.GenresFragment;
import app.genres.GenresPlainFragment;
import app.genres.GenresSectionBinding;
import app.genres.LanguagesFragment;
import app.genres.NetworksFragment;
import app.genres.ProfileActivity;
import app.ui.browse.SubtitleMatchPredicate;
import app.ui.handlers.EpisodeAdapter;
import app.ui.handlers.RelatedMediaAdapter;
import app.ui.seasons.SeasonHolder;
import app.upcoming.UpcomingFragment;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelFactoryProvider;

import com.milevan.data.local.EasyPlexDatabase;
import com.milevan.ui.ExoPlayerFragment;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.casts.CastDetailsActivity;
import com.milevan.ui.devices.DeviceList;
import com.milevan.ui.devices.UserDevicesManagement;
import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.login.PasswordForget;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.notifications.NotificationHandlerService;
import com.milevan.ui.notifications.NotificationManager;
import com.milevan.ui.payment.Payment;
import com.milevan.ui.payment.PaymentDetails;
import com.milevan.ui.payment.PaymentPaypal;
import com.milevan.ui.payment.PaymentStripe;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EmbedActivity;
import com.milevan.ui.profile.EditProfileActivity;
import com.milevan.ui.receiver.NetworkChangeReceiver;
import com.milevan.ui.register.RegisterActivity;
import com.milevan.ui.register.RegistrationSucess;
import com.milevan.ui.search.DiscoverFragment;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.splash.ConfiigurationFirstLaunch;
import com.milevan.ui.splash.SplashActivity;
import com.milevan.ui.streaming.StreamingFragment;
import com.milevan.ui.streaming.StreamingetailsActivity;
import com.milevan.ui.trailer.TrailerPreviewActivity;
import com.milevan.ui.upcoming.UpcomingTitlesActivity;
import com.milevan.ui.users.PhoneAuthActivity;
import com.milevan.ui.users.UserProfiles;
import com.milevan.ui.users.UserProfilesAdapter;
import com.milevan.ui.viewmodels.AnimeViewModel;
import com.milevan.ui.viewmodels.AnimeViewModel_Factory;
import com.milevan.ui.viewmodels.CastersViewModel;
import com.milevan.ui.viewmodels.CastersViewModel_Factory;
import com.milevan.ui.viewmodels.GenresViewModel;
import com.milevan.ui.viewmodels.GenresViewModel_Factory;
import com.milevan.ui.viewmodels.HomeViewModel;
import com.milevan.ui.viewmodels.HomeViewModel_Factory;
import com.milevan.ui.viewmodels.LoginViewModel;
import com.milevan.ui.viewmodels.LoginViewModel_Factory;
import com.milevan.ui.viewmodels.MovieDetailViewModel;
import com.milevan.ui.viewmodels.MovieDetailViewModel_Factory;
import com.milevan.ui.viewmodels.MoviesListViewModel;
import com.milevan.ui.viewmodels.MoviesListViewModel_Factory;
import com.milevan.ui.viewmodels.NetworksViewModel;
import com.milevan.ui.viewmodels.NetworksViewModel_Factory;
import com.milevan.ui.viewmodels.PlayerViewModel;
import com.milevan.ui.viewmodels.PlayerViewModel_Factory;
import com.milevan.ui.viewmodels.RegisterViewModel;
import com.milevan.ui.viewmodels.RegisterViewModel_Factory;
import com.milevan.ui.viewmodels.SearchViewModel;
import com.milevan.ui.viewmodels.SearchViewModel_Factory;
import com.milevan.ui.viewmodels.SerieDetailViewModel;
import com.milevan.ui.viewmodels.SerieDetailViewModel_Factory;
import com.milevan.ui.viewmodels.SettingsViewModel;
import com.milevan.ui.viewmodels.SettingsViewModel_Factory;
import com.milevan.ui.viewmodels.StreamingDetailViewModel;
import com.milevan.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.milevan.ui.viewmodels.StreamingGenresViewModel;
import com.milevan.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.milevan.ui.viewmodels.UpcomingViewModel;
import com.milevan.ui.viewmodels.UpcomingViewModel_Factory;
import com.milevan.ui.viewmodels.UserViewModel;
import com.milevan.ui.viewmodels.UserViewModel_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/**
 * Holds every provider and member injector for the application. The constructor builds all of them
 * once, and only `dispatchingAndroidInjector()` and the two static helpers read them back.
 */
public final class ApplicationComponent {

    /**
     * Points at this same instance. Code that is handed the component can reach its fields through
     * this reference as well.
     */
    public final ApplicationComponent component = this;
    /**
     * Wraps the `Application` passed to the constructor. Most context-bound providers below take
     * this field, so it must stay the first assignment.
     */
    public final mp.f_2 applicationProvider;
    public final mp.i_2<SharedPreferences> sharedPreferencesProvider;
    public final mp.i_2<SharedPreferences.Editor> sharedPreferencesEditorProvider;
    public final NotificationHandlerServiceInjector notificationHandlerServiceInjector;
    public final ConfigurationFirstLaunchInjector configurationFirstLaunchInjector;
    public final UserDevicesManagementInjector userDevicesManagementInjector;
    public final PhoneAuthActivityInjector phoneAuthActivityInjector;
    public final UserProfilesInjector userProfilesInjector;
    public final mp.j_2 baseActivityInjector;
    public final PlayerActivityInjector playerActivityInjector;
    public final PaymentInjector paymentInjector;
    public final PaymentPaypalInjector paymentPaypalInjector;
    public final PaymentStripeInjector paymentStripeInjector;
    public final NotificationManagerInjector notificationManagerInjector;
    public final PaymentDetailsInjector paymentDetailsInjector;
    public final RegistrationSucessInjector registrationSucessInjector;
    public final EditProfileActivityInjector editProfileActivityInjector;
    public final MovieDetailsActivityInjector movieDetailsActivityInjector;
    public final ValleVoActivityInjector valleVoActivityInjector;
    public final LoginActivityInjector loginActivityInjector;
    public final RegisterActivityInjector registerActivityInjector;
    public final TrailerPreviewActivityInjector trailerPreviewActivityInjector;
    public final UpcomingTitlesActivityInjector upcomingTitlesActivityInjector;
    public final AnimeDetailsActivityInjector animeDetailsActivityInjector;
    public final SplashActivityInjector splashActivityInjector;
    public final EmbedActivityInjector embedActivityInjector;
    public final EasyPlexMainPlayerInjector easyPlexMainPlayerInjector;
    public final PasswordForgetInjector passwordForgetInjector;
    public final CastDetailsActivityInjector castDetailsActivityInjector;
    public final StreamingetailsActivityInjector streamingetailsActivityInjector;
    public final EpisodeDetailsActivityInjector episodeDetailsActivityInjector;
    public final HubFragmentInjector hubFragmentInjector;
    public final LanguagesFragmentInjector languagesFragmentInjector;
    public final RowPlayerLiveTvBindingInjector rowPlayerLiveTvBindingInjector;
    public final PlayerFragmentInjector playerFragmentInjector;
    public final PlayerSettingsFragmentInjector playerSettingsFragmentInjector;
    public final PlayerSourceFragmentInjector playerSourceFragmentInjector;
    public final HomeFragment2Injector homeFragment2Injector;
    public final SettingsFragmentInjector settingsFragmentInjector;
    public final MovieDetailFragmentInjector movieDetailFragmentInjector;
    public final ExoPlayerFragmentInjector exoPlayerFragmentInjector;
    public final ValleVoFragmentInjector valleVoFragmentInjector;
    public final AnimeDetailsFragmentInjector animeDetailsFragmentInjector;
    public final UpcomingFragmentInjector upcomingFragmentInjector;
    public final DiscoverFragmentInjector discoverFragmentInjector;
    public final ProfileActivityInjector profileActivityInjector;
    public final GenresPlainFragmentInjector genresPlainFragmentInjector;
    public final GenresAnimatedFragmentInjector genresAnimatedFragmentInjector;
    public final BrowseFragmentInjector browseFragmentInjector;
    public final UserMoviesFragmentInjector userMoviesFragmentInjector;
    public final GenresFragmentInjector genresFragmentInjector;
    public final StreamingFragmentInjector streamingFragmentInjector;
    public final SettingsActivityInjector settingsActivityInjector;
    public final WatchlistFragmentInjector watchlistFragmentInjector;
    public final WatchedMoviesFragmentInjector watchedMoviesFragmentInjector;
    public final FavouriteMoviesFragmentInjector favouriteMoviesFragmentInjector;
    public final NetworksFragmentInjector networksFragmentInjector;
    public final GenresSectionBindingInjector genresSectionBindingInjector;
    public final StreamingDetailFragmentInjector streamingDetailFragmentInjector;
    public final mp.i_2<AppPreferences> appPreferencesProvider;
    public final mp.i_2<String> tmdbApiKeyProvider;
    public final mp.i_2<FirebaseRemoteConfig> remoteConfigProvider;
    public final mp.i_2<UrlResolver> urlResolverProvider;
    public final mp.i_2<EasyPlexDatabase> easyPlexDatabaseProvider;
    public final mp.i_2<MediaDao> mediaDaoProvider;
    public final mp.i_2<ProfileDao> profileDaoProvider;
    public final mp.i_2<ApiService> apiServiceProvider;
    public final mp.i_2<SettingsDao> settingsDaoProvider;
    public final mp.i_2<MediaDaoV2> mediaDaoV2Provider;
    public final mp.i_2<HistoryDao> historyDaoProvider;
    public final mp.i_2<GenreDao> genreDaoProvider;
    public final mp.i_2<DownloadDao> downloadDaoProvider;
    public final mp.i_2<Resolver> resolverProvider;
    public final mp.i_2<CacheDao> cacheDaoProvider;
    public final mp.i_2<UserDao> userDaoProvider;
    public final mp.i_2<ApiService> apiServiceTwoProvider;
    public final mp.i_2<ApiService> apiServiceThreeProvider;
    public final mp.i_2<AdSettings> adSettingsProvider;
    public final mp.i_2<PreferencesCache> preferencesCacheProvider;
    public final mp.i_2<ApiService> secondaryApiServiceProvider;
    public final mp.i_2<String> cuePointProvider;
    public final mp.i_2<String> configStringProvider;
    public final mp.i_2<ApiService> tertiaryApiServiceProvider;
    public final mp.i_2<ApiService> apiServiceProvider2;
    public final mp.i_2<AdSession> adSessionProvider;
    public final mp.i_2<ApiService> serviceLocatorProvider;
    /**
     * The single `AppComponent` provider. The common dependencies, almost every ViewModel factory,
     * the device list, the season holder and `injectSettingsHelper` all read it.
     */
    public final mp.i_2<AppComponent> viewModelDependenciesProvider;
    public final mp.i_2<SplashHelper> splashHelperProvider;
    public final mp.i_2<HistoryCleaner> historyCleanerProvider;
    public final mp.i_2<ActionHandler> actionHandlerProvider;
    public final mp.i_2<DeviceList> deviceListProvider;
    /**
     * A plain object, not wrapped by `mp.d_2.d` like the `mp.i_2` fields. The user, movie detail,
     * login and register ViewModel factories share it.
     */
    public final ViewModelCommonDependencies viewModelCommonDependenciesFactory;
    public final UserViewModel_Factory userViewModelFactory;
    /**
     * Built by the same provider class as `settingStringProvider`, with 0 here and 1 there, yet
     * the two fields hold `Boolean` and `String`. Keep each number with its own field.
     */
    public final mp.i_2<Boolean> isLoggedInProvider;
    public final HomeViewModel_Factory homeViewModelFactory;
    public final UpcomingViewModel_Factory upcomingViewModelFactory;
    public final MovieDetailViewModel_Factory movieDetailViewModelFactory;
    public final SerieDetailViewModel_Factory serieDetailViewModelFactory;
    public final SearchViewModel_Factory searchViewModelFactory;
    public final LoginViewModel_Factory loginViewModelFactory;
    public final RegisterViewModel_Factory registerViewModelFactory;
    public final GenresViewModel_Factory genresViewModelFactory;
    public final mp.i_2<SettingsStore> settingsProvider;
    public final mp.i_2<ApiService> apiServiceFourProvider;
    public final SettingsViewModel_Factory settingsViewModelFactory;
    public final MoviesListViewModel_Factory moviesListViewModelFactory;
    public final mp.i_2<VideoSource> videoSourceProvider;
    public final AnimeViewModel_Factory animeViewModelFactory;
    public final StreamingDetailViewModel_Factory streamingDetailViewModelFactory;
    public final StreamingGenresViewModel_Factory streamingGenresViewModelFactory;
    public final PlayerViewModel_Factory playerViewModelFactory;
    public final CastersViewModel_Factory castersViewModelFactory;
    public final NetworksViewModel_Factory networksViewModelFactory;
    public final mp.i_2<ViewModelFactory> viewModelFactory;
    public final mp.i_2<UserProfilesAdapter> userProfilesAdapterProvider;
    public final mp.i_2<NetworkChangeReceiver> networkChangeReceiverProvider;
    public final mp.i_2<ApplicationInfo> applicationInfoProvider;
    public final mp.i_2<ApplicationInfo> applicationInfoTwoProvider;
    public final mp.i_2<Boolean> booleanProvider;
    public final mp.i_2<Boolean> booleanTwoProvider;
    public final mp.i_2<PreferenceWrapper> preferencesManagerProvider;
    public final mp.i_2<PlayerActivityHolder> playerActivityHolderProvider;
    public final mp.i_2<Boolean> booleanThreeProvider;
    public final mp.i_2<String> stringProvider;
    public final mp.i_2<String> stringTwoProvider;
    public final mp.i_2<String> stringThreeProvider;
    public final mp.i_2<String> stringFourProvider;
    public final mp.i_2<ConfigStore> configStoreProvider;
    public final mp.i_2<RelatedMediaAdapter> relatedMediaAdapterProvider;
    public final mp.i_2<StringResource> stringFiveProvider;
    public final mp.i_2<String> historyCleanerTwoProvider;
    public final mp.i_2<StateFactory> stateFactoryProvider;
    public final mp.i_2<String> weakReferenceHolderProvider;
    public final mp.i_2<FilmographyAdapter> filmographyAdapterProvider;
    public final mp.i_2<PlayerState> playerStateProvider;
    public final mp.i_2<HoverableNode> hoverableNodeProvider;
    public final mp.i_2<MediaModel> mediaModelProvider;
    public final mp.i_2<SecondaryMediaModel> mediaModelTwoProvider;
    public final mp.i_2<TraversalState> traversalStateProvider;
    public final mp.i_2<ViewModelObserver> viewModelObserverProvider;
    public final mp.i_2<CloseClickListener> closeClickListenerProvider;
    public final mp.i_2<VungleLoadListener> vungleLoadListenerProvider;
    public final mp.i_2<StreamClickListener> streamClickListenerProvider;
    public final mp.i_2<QualityChoiceListener> qualityChoiceListenerProvider;
    public final mp.i_2<SubtitleChoiceListener> subtitleChoiceListenerProvider;
    public final mp.i_2<MediaClickListener> mediaClickListenerProvider;
    public final mp.i_2<SubtitleMatchPredicate> subtitleMatchPredicateProvider;
    public final mp.i_2<EpisodeAdapter> episodeAdapterProvider;
    public final mp.i_2<SeasonHolder> seasonHolderProvider;
    public final mp.i_2<Boolean> indicationProvider;
    public final mp.i_2<AnimeSelectorDialog> animeSelectorDialogProvider;
    public final mp.i_2<String> episodeAdapterOwnerProvider;
    public final mp.i_2<String> playerHostProvider;
    public final mp.i_2<String> playerActivityHostProvider;
    public final mp.i_2<String> settingStringProvider;
    public final mp.i_2<String> contextStringProvider;

    /**
     * Assignment order matters. A field read by simple name (e.g. `easyPlexDatabaseProvider`) must
     * be assigned above its use, or the class will not compile. A field read as `this.x` would
     * compile even if moved above its assignment, and would then pass null.
     */
    public ApplicationComponent(AppProvidersModule appProvidersModule,
            Application applicationParam) {

      this.applicationProvider = mp.f_2.a(applicationParam);
      // `ContextPreferencesProvider` is also built below with 0 for `episodeAdapterProvider`. The
      // trailing number is the only difference between the two, so the 1 here decides that this
      // field holds `SharedPreferences`.
      this.sharedPreferencesProvider =
          mp.d_2.d(
              new ContextPreferencesProvider(appProvidersModule, this.applicationProvider, 1));
      this.sharedPreferencesEditorProvider = mp.d_2.d(new SharedPrefsEditorProvider(
          appProvidersModule, this.applicationProvider));
      // Each injector gets the component before the provider fields further down are assigned. Any
      // of those fields read inside an injector's constructor would still be null. They are only
      // safe to read later, when injection runs.
      this.notificationHandlerServiceInjector = new NotificationHandlerServiceInjector(this);
      this.configurationFirstLaunchInjector = new ConfigurationFirstLaunchInjector(this);
      this.userDevicesManagementInjector = new UserDevicesManagementInjector(this);
      this.phoneAuthActivityInjector = new PhoneAuthActivityInjector(this);
      this.userProfilesInjector = new UserProfilesInjector(this);
      // `baseActivityInjector` is the one injector typed as `mp.j_2` rather than a named injector
      // class. It is built with the extra argument 1 and registered under `BaseActivity.class` in
      // `dispatchingAndroidInjector()`.
      this.baseActivityInjector = new mp.j_2(this, 1);
      this.playerActivityInjector = new PlayerActivityInjector(this);
      this.paymentInjector = new PaymentInjector(this);
      this.paymentPaypalInjector = new PaymentPaypalInjector(this);
      this.paymentStripeInjector = new PaymentStripeInjector(this);
      this.notificationManagerInjector = new NotificationManagerInjector(this);
      this.paymentDetailsInjector = new PaymentDetailsInjector(this);
      this.registrationSucessInjector = new RegistrationSucessInjector(this);
      this.editProfileActivityInjector = new EditProfileActivityInjector(this);
      this.movieDetailsActivityInjector = new MovieDetailsActivityInjector(this);
      this.valleVoActivityInjector = new ValleVoActivityInjector(this);
      this.loginActivityInjector = new LoginActivityInjector(this);
      this.registerActivityInjector = new RegisterActivityInjector(this);
      this.trailerPreviewActivityInjector = new TrailerPreviewActivityInjector(this);
      this.upcomingTitlesActivityInjector = new UpcomingTitlesActivityInjector(this);
      this.animeDetailsActivityInjector = new AnimeDetailsActivityInjector(this);
      this.splashActivityInjector = new SplashActivityInjector(this);
      this.embedActivityInjector = new EmbedActivityInjector(this);
      this.easyPlexMainPlayerInjector = new EasyPlexMainPlayerInjector(this);
      this.passwordForgetInjector = new PasswordForgetInjector(this);
      this.castDetailsActivityInjector = new CastDetailsActivityInjector(this);
      this.streamingetailsActivityInjector = new StreamingetailsActivityInjector(this);
      this.episodeDetailsActivityInjector = new EpisodeDetailsActivityInjector(this);
      this.hubFragmentInjector = new HubFragmentInjector(this);
      this.languagesFragmentInjector = new LanguagesFragmentInjector(this);
      this.rowPlayerLiveTvBindingInjector = new RowPlayerLiveTvBindingInjector(this);
      this.playerFragmentInjector = new PlayerFragmentInjector(this);
      this.playerSettingsFragmentInjector = new PlayerSettingsFragmentInjector(this);
      this.playerSourceFragmentInjector = new PlayerSourceFragmentInjector(this);
      this.homeFragment2Injector = new HomeFragment2Injector(this);
      // Unlike most injectors here, `SettingsFragmentInjector`, `BrowseFragmentInjector`,
      // `UserMoviesFragmentInjector` and `GenresFragmentInjector` take a second argument, 1. Keep
      // it when moving or copying these lines.
      this.settingsFragmentInjector = new SettingsFragmentInjector(this, 1);
      this.movieDetailFragmentInjector = new MovieDetailFragmentInjector(this);
      this.exoPlayerFragmentInjector = new ExoPlayerFragmentInjector(this);
      this.valleVoFragmentInjector = new ValleVoFragmentInjector(this);
      this.animeDetailsFragmentInjector = new AnimeDetailsFragmentInjector(this);
      this.upcomingFragmentInjector = new UpcomingFragmentInjector(this);
      this.discoverFragmentInjector = new DiscoverFragmentInjector(this);
      this.profileActivityInjector = new ProfileActivityInjector(this);
      this.genresPlainFragmentInjector = new GenresPlainFragmentInjector(this);
      this.genresAnimatedFragmentInjector = new GenresAnimatedFragmentInjector(this);
      this.browseFragmentInjector = new BrowseFragmentInjector(this, 1);
      this.userMoviesFragmentInjector = new UserMoviesFragmentInjector(this, 1);
      this.genresFragmentInjector = new GenresFragmentInjector(this, 1);
      this.streamingFragmentInjector = new StreamingFragmentInjector(this);
      this.settingsActivityInjector = new SettingsActivityInjector(this);
      this.watchlistFragmentInjector = new WatchlistFragmentInjector(this);
      this.watchedMoviesFragmentInjector = new WatchedMoviesFragmentInjector(this);
      this.favouriteMoviesFragmentInjector = new FavouriteMoviesFragmentInjector(this);
      this.networksFragmentInjector = new NetworksFragmentInjector(this);
      this.genresSectionBindingInjector = new GenresSectionBindingInjector(this);
      this.streamingDetailFragmentInjector = new StreamingDetailFragmentInjector(this);
      // From here on, every provider field is wrapped by `mp.d_2.d`. Each wrapper is created
      // exactly once, in this constructor.
      this.appPreferencesProvider =
          mp.d_2.d(new AppPreferencesProvider(appProvidersModule, this.applicationProvider));
      this.tmdbApiKeyProvider =
          mp.d_2.d(new TmdbApiKeyProvider(appProvidersModule, this.applicationProvider));
      this.remoteConfigProvider =
          mp.d_2.d(new RemoteConfigProvider(appProvidersModule));
      this.urlResolverProvider =
          mp.d_2.d(new UrlResolverProvider(appProvidersModule, this.applicationProvider));
      // The database provider must come before the seven DAO providers below, which read it by
      // simple name.
      this.easyPlexDatabaseProvider =
          mp.d_2.d(new DatabaseProvider(appProvidersModule, this.applicationProvider));
      this.mediaDaoProvider =
          mp.d_2.d(new MediaDaoProvider(appProvidersModule, easyPlexDatabaseProvider));
      this.profileDaoProvider =
          mp.d_2.d(new ProfileDaoProvider(appProvidersModule, easyPlexDatabaseProvider));
      this.apiServiceProvider =
          mp.d_2.d(new ApiServiceProvider(appProvidersModule));
      this.settingsDaoProvider =
          mp.d_2.d(new SettingsDaoProvider(appProvidersModule, easyPlexDatabaseProvider));
      this.mediaDaoV2Provider =
          mp.d_2.d(new MediaDaoV2Provider(appProvidersModule, easyPlexDatabaseProvider));
      this.historyDaoProvider =
          mp.d_2.d(new HistoryDaoProvider(appProvidersModule, easyPlexDatabaseProvider));
      this.genreDaoProvider =
          mp.d_2.d(new GenreDaoProvider(appProvidersModule, easyPlexDatabaseProvider));
      this.downloadDaoProvider =
          mp.d_2.d(new DownloadDaoProvider(appProvidersModule, easyPlexDatabaseProvider));
      // `resolverProvider` comes from `AppProviders` with selector 2. It is handed to
      // `AppComponentFactory` in two separate argument slots.
      this.resolverProvider =
          mp.d_2.d(new AppProviders(appProvidersModule, 2));
      this.cacheDaoProvider =
          mp.d_2.d(new CacheDaoProvider(appProvidersModule, easyPlexDatabaseProvider, 1));
      this.userDaoProvider =
          mp.d_2.d(new UserDaoProvider(appProvidersModule, easyPlexDatabaseProvider));
      this.apiServiceTwoProvider =
          mp.d_2.d(new ApiServiceTwoProvider(appProvidersModule));
      this.apiServiceThreeProvider =
          mp.d_2.d(new ApiServiceThreeProvider(appProvidersModule));
      this.adSettingsProvider =
          mp.d_2.d(new AdSettingsProvider(appProvidersModule, this.applicationProvider));
      this.preferencesCacheProvider =
          mp.d_2.d(new PreferencesCacheProvider(appProvidersModule, this.applicationProvider));
      this.secondaryApiServiceProvider =
          mp.d_2.d(new SecondaryApiServiceProvider(appProvidersModule));
      this.cuePointProvider =
          mp.d_2.d(new CuePointProvider(appProvidersModule, this.applicationProvider));
      this.configStringProvider =
          mp.d_2.d(new ConfigStringProvider(appProvidersModule, this.applicationProvider));
      this.tertiaryApiServiceProvider =
          mp.d_2.d(new TertiaryApiServiceProvider(appProvidersModule));
      this.apiServiceProvider2 =
          mp.d_2.d(new ApiServiceProvider2(appProvidersModule));
      // `AdSessionProvider` is built only here, with 3 as its second argument.
      this.adSessionProvider =
          mp.d_2.d(new AdSessionProvider(appProvidersModule, 3));
      this.serviceLocatorProvider =
          mp.d_2.d(new ServiceLocatorProvider(appProvidersModule, adSettingsProvider));
      // The arguments are positional and must follow the `AppComponentFactory` constructor's
      // parameter order exactly. `apiServiceProvider`, `resolverProvider` and
      // `sharedPreferencesProvider` each fill two slots, so reordering them is not caught by the
      // type checker, since the same types sit in several positions. Every provider listed here
      // must already be assigned, which is why this comes after `serviceLocatorProvider`.
      this.viewModelDependenciesProvider =
          mp.d_2.d(new AppComponentFactory(mediaDaoProvider, profileDaoProvider, apiServiceProvider,
              apiServiceProvider, settingsDaoProvider, mediaDaoV2Provider, historyDaoProvider,
              genreDaoProvider, downloadDaoProvider, resolverProvider, cacheDaoProvider,
              sharedPreferencesProvider, userDaoProvider, apiServiceTwoProvider, apiServiceThreeProvider,
              appPreferencesProvider, adSettingsProvider, preferencesCacheProvider,
              secondaryApiServiceProvider, resolverProvider, cuePointProvider, configStringProvider,
              tertiaryApiServiceProvider, apiServiceProvider2, adSessionProvider, serviceLocatorProvider,
              sharedPreferencesProvider));
      this.splashHelperProvider =
          mp.d_2.d(new ThemeProvider(appProvidersModule, 1));
      this.historyCleanerProvider =
          mp.d_2.d(new HistoryCleanerProvider(appProvidersModule, this.applicationProvider));
      this.actionHandlerProvider =
          mp.d_2.d(new ViewModelFactoryProvider(appProvidersModule, 1));
      this.deviceListProvider =
          mp.d_2.d(new DeviceListProvider(appProvidersModule, viewModelDependenciesProvider));
      // Positional again. `apiServiceProvider`, `adSettingsProvider` and
      // `viewModelDependenciesProvider` each fill two of the seven slots.
      this.viewModelCommonDependenciesFactory =
          new ViewModelCommonDependencies(apiServiceProvider, adSettingsProvider, apiServiceProvider, this.viewModelDependenciesProvider, serviceLocatorProvider, adSettingsProvider, this.viewModelDependenciesProvider);
      this.userViewModelFactory =
          new UserViewModel_Factory(viewModelCommonDependenciesFactory, this.viewModelDependenciesProvider, appPreferencesProvider);
      // `isLoggedInProvider` must be assigned before `homeViewModelFactory`, which reads it by
      // simple name.
      this.isLoggedInProvider =
          mp.d_2.d(new BooleanSettingProvider(appProvidersModule, 0));
      this.homeViewModelFactory =
          new HomeViewModel_Factory(this.viewModelDependenciesProvider, appPreferencesProvider, isLoggedInProvider);
      this.upcomingViewModelFactory =
          new UpcomingViewModel_Factory(this.viewModelDependenciesProvider, appPreferencesProvider);
      this.movieDetailViewModelFactory =
          new MovieDetailViewModel_Factory(this.viewModelDependenciesProvider, appPreferencesProvider, viewModelCommonDependenciesFactory);
      this.serieDetailViewModelFactory =
          new SerieDetailViewModel_Factory(this.viewModelDependenciesProvider, appPreferencesProvider);
      this.searchViewModelFactory =
          new SearchViewModel_Factory(this.viewModelDependenciesProvider);
      this.loginViewModelFactory =
          new LoginViewModel_Factory(viewModelCommonDependenciesFactory);
      this.registerViewModelFactory =
          new RegisterViewModel_Factory(viewModelCommonDependenciesFactory);
      this.genresViewModelFactory =
          new GenresViewModel_Factory(this.viewModelDependenciesProvider, apiServiceProvider, appPreferencesProvider);
      this.settingsProvider =
          mp.d_2.d(new PreferenceStoreProvider(appProvidersModule, this.applicationProvider));
      this.apiServiceFourProvider =
          mp.d_2.d(new ApiServiceFourProvider(appProvidersModule));
      // `SettingsDependencies` is created inline and kept in no field, so the settings factory is
      // the only holder of it. It needs `settingsProvider` and `apiServiceFourProvider`, which is
      // why both are assigned just above.
      this.settingsViewModelFactory =
          new SettingsViewModel_Factory(new SettingsDependencies(apiServiceProvider, apiServiceProvider, appPreferencesProvider, settingsProvider, apiServiceTwoProvider, apiServiceFourProvider), this.viewModelDependenciesProvider, appPreferencesProvider);
      // Positional, ten arguments. `historyCleanerProvider`, `preferencesCacheProvider`,
      // `sharedPreferencesProvider` and `appPreferencesProvider` each appear twice, so their slot
      // order must match the constructor.
      this.moviesListViewModelFactory =
          new MoviesListViewModel_Factory(this.viewModelDependenciesProvider, historyCleanerProvider, preferencesCacheProvider, sharedPreferencesProvider, appPreferencesProvider, historyCleanerProvider, appPreferencesProvider, sharedPreferencesProvider, adSettingsProvider, preferencesCacheProvider);
      // `videoSourceProvider` must come before the anime and player ViewModel factories, which
      // both take it.
      this.videoSourceProvider =
          mp.d_2.d(new VideoSourceProvider(apiServiceProvider, mediaDaoProvider, downloadDaoProvider, apiServiceTwoProvider, appPreferencesProvider, adSettingsProvider));
      this.animeViewModelFactory =
          new AnimeViewModel_Factory(this.viewModelDependenciesProvider, appPreferencesProvider, videoSourceProvider);
      this.streamingDetailViewModelFactory =
          new StreamingDetailViewModel_Factory(this.viewModelDependenciesProvider, appPreferencesProvider);
      this.streamingGenresViewModelFactory =
          new StreamingGenresViewModel_Factory(this.viewModelDependenciesProvider);
      this.playerViewModelFactory =
          new PlayerViewModel_Factory(this.viewModelDependenciesProvider, videoSourceProvider);
      this.castersViewModelFactory =
          new CastersViewModel_Factory(this.viewModelDependenciesProvider);
      this.networksViewModelFactory =
          new NetworksViewModel_Factory(this.viewModelDependenciesProvider);
      // ViewModel class -> factory, handed to the ViewModel factory provider
      mp.a_2.a_3 builder = new mp.h_2.a_2<>(17);
      // The 17 given to the builder above equals the number of entries added here. Add or remove a
      // ViewModel in both places together. A ViewModel class left out of this list gets no factory
      // from `viewModelFactory`.
      builder.a(UserViewModel.class, this.userViewModelFactory);
      builder.a(HomeViewModel.class, this.homeViewModelFactory);
      builder.a(UpcomingViewModel.class, this.upcomingViewModelFactory);
      builder.a(MovieDetailViewModel.class, this.movieDetailViewModelFactory);
      builder.a(SerieDetailViewModel.class, this.serieDetailViewModelFactory);
      builder.a(SearchViewModel.class, this.searchViewModelFactory);
      builder.a(LoginViewModel.class, this.loginViewModelFactory);
      builder.a(RegisterViewModel.class, this.registerViewModelFactory);
      builder.a(GenresViewModel.class, this.genresViewModelFactory);
      builder.a(SettingsViewModel.class, this.settingsViewModelFactory);
      builder.a(MoviesListViewModel.class, this.moviesListViewModelFactory);
      builder.a(AnimeViewModel.class, this.animeViewModelFactory);
      builder.a(StreamingDetailViewModel.class, this.streamingDetailViewModelFactory);
      builder.a(StreamingGenresViewModel.class, this.streamingGenresViewModelFactory);
      builder.a(PlayerViewModel.class, this.playerViewModelFactory);
      builder.a(CastersViewModel.class, this.castersViewModelFactory);
      builder.a(NetworksViewModel.class, this.networksViewModelFactory);
      // The map is built only after every `*_Factory` field above is assigned, so each entry holds
      // a non-null factory.
      mp.h_2 map = new mp.h_2<>(builder.a);
      // `ViewModelFactoryProvider` is also built with `(appProvidersModule, 1)` for
      // `actionHandlerProvider`. Here it takes the map and 0 instead, so the arguments decide what
      // it supplies.
      this.viewModelFactory =
          mp.d_2.d(new ViewModelFactoryProvider(map, 0));
      this.userProfilesAdapterProvider =
          mp.d_2.d(new UserProfilesAdapterProvider(appProvidersModule, 2));
      this.networkChangeReceiverProvider =
          mp.d_2.d(new NetworkChangeReceiverProvider(appProvidersModule, 1));
      // Both this field and `applicationInfoTwoProvider` are typed `ApplicationInfo`, but they
      // come from different provider classes.
      this.applicationInfoProvider =
          mp.d_2.d(new ApplicationContextProvider(appProvidersModule, this.applicationProvider));
      this.applicationInfoTwoProvider =
          mp.d_2.d(new ApplicationInfoProvider(appProvidersModule, this.applicationProvider));
      this.booleanProvider =
          mp.d_2.d(new NetworkStateProvider(appProvidersModule));
      this.booleanTwoProvider =
          mp.d_2.d(new VpnDetectionProvider(appProvidersModule, this.applicationProvider));
      this.preferencesManagerProvider =
          mp.d_2.d(new PreferencesWrapperProvider(appProvidersModule, this.applicationProvider));
      this.playerActivityHolderProvider =
          mp.d_2.d(new PlayerActivityHolderProvider(appProvidersModule, this.applicationProvider));
      this.booleanThreeProvider =
          mp.d_2.d(new RootDetectionProvider(appProvidersModule, this.applicationProvider));
      this.stringProvider =
          mp.d_2.d(new ThemeStringProvider(appProvidersModule, 1));
      this.stringTwoProvider =
          mp.d_2.d(new ThemeLabelProvider(appProvidersModule, 1));
      this.stringThreeProvider =
          mp.d_2.d(new ConstantStringProvider(appProvidersModule, 1));
      this.stringFourProvider =
          mp.d_2.d(new PreferenceStringProvider(appProvidersModule));
      this.configStoreProvider =
          mp.d_2.d(new SplashConfigProvider(appProvidersModule));
      this.relatedMediaAdapterProvider =
          mp.d_2.d(new RelatedMediaAdapterProvider(appProvidersModule, this.applicationProvider, 1));
      this.stringFiveProvider =
          mp.d_2.d(new StringResourceProvider(appProvidersModule));
      this.historyCleanerTwoProvider =
          mp.d_2.d(new HistoryCleanerKeyProvider(appProvidersModule, this.applicationProvider, 1));
      this.stateFactoryProvider =
          mp.d_2.d(new StateProvider(appProvidersModule, this.applicationProvider));
      this.weakReferenceHolderProvider =
          mp.d_2.d(new WeakReferenceProvider(appProvidersModule, this.applicationProvider));
      this.filmographyAdapterProvider =
          mp.d_2.d(new ApiProvider(appProvidersModule));
      // `filmographyAdapterProvider` must be assigned first; this line reads it by simple name.
      // `mediaModelProvider` and `mediaModelTwoProvider` then both depend on
      // `playerStateProvider`, so the three form a chain in this order.
      this.playerStateProvider =
          mp.d_2.d(new LanguageProvider(appProvidersModule, filmographyAdapterProvider));
      this.hoverableNodeProvider =
          mp.d_2.d(new BillingProvider(appProvidersModule));
      this.mediaModelProvider =
          mp.d_2.d(new LogProvider(appProvidersModule, playerStateProvider));
      this.mediaModelTwoProvider =
          mp.d_2.d(new PlaylistProvider(appProvidersModule, playerStateProvider));
      this.traversalStateProvider =
          mp.d_2.d(new HttpProvider(appProvidersModule, 1));
      this.viewModelObserverProvider =
          mp.d_2.d(new AdsProvider(appProvidersModule));
      this.closeClickListenerProvider =
          mp.d_2.d(new TimeProvider(appProvidersModule, 1));
      this.vungleLoadListenerProvider =
          mp.d_2.d(new AnalyticsProvider(appProvidersModule));
      this.streamClickListenerProvider =
          mp.d_2.d(new DeviceIdProvider(appProvidersModule, 2));
      this.qualityChoiceListenerProvider =
          mp.d_2.d(new SignatureProvider(appProvidersModule));
      this.subtitleChoiceListenerProvider =
          mp.d_2.d(new SourceAdapterProvider(appProvidersModule));
      this.mediaClickListenerProvider =
          mp.d_2.d(new WebBridgeProvider(appProvidersModule, this.applicationProvider));
      // Same provider class as `relatedMediaAdapterProvider`, but with 0 instead of 1. The bound
      // types differ as a result.
      this.subtitleMatchPredicateProvider =
          mp.d_2.d(new RelatedMediaAdapterProvider(appProvidersModule, this.applicationProvider, 0));
      this.episodeAdapterProvider =
          mp.d_2.d(new ContextPreferencesProvider(appProvidersModule, this.applicationProvider, 0));
      // Needs both `viewModelDependenciesProvider` and `episodeAdapterProvider`, so it must stay
      // below the `episodeAdapterProvider` assignment.
      this.seasonHolderProvider =
          mp.d_2.d(new DaoSixProvider(appProvidersModule, viewModelDependenciesProvider, episodeAdapterProvider, 1));
      this.indicationProvider =
          mp.d_2.d(new PreferenceEditorProvider(appProvidersModule, this.applicationProvider));
      this.animeSelectorDialogProvider =
          mp.d_2.d(new DaoFourProvider(appProvidersModule, 2));
      this.episodeAdapterOwnerProvider =
          mp.d_2.d(new ServiceRegistryProvider(appProvidersModule));
      this.playerHostProvider =
          mp.d_2.d(new ServiceRegistryTwoProvider(appProvidersModule, 1));
      this.playerActivityHostProvider =
          mp.d_2.d(new DaoTwoProvider(appProvidersModule));
      // The second use of `BooleanSettingProvider`, with 1; the first (0) backs
      // `isLoggedInProvider`.
      this.settingStringProvider =
          mp.d_2.d(new BooleanSettingProvider(appProvidersModule, 1));
      this.contextStringProvider =
          mp.d_2.d(new ContextStringProvider(appProvidersModule, this.applicationProvider));
    }

    /**
     * Each call builds a new map and a new `DispatchingAndroidInjector`; nothing is cached in the
     * component. Every Android class that is injected through it needs an entry here.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      // Keys are exact classes. The dagger.android dispatcher looks up an instance by its runtime
      // class name, so the `BaseActivity` entry does not cover subclasses of `BaseActivity`. An
      // instance with no matching entry makes injection throw `IllegalArgumentException`.
      ImmutableMap.Builder builder = ImmutableMap.builder();
      builder.put(NotificationHandlerService.class, notificationHandlerServiceInjector);
      builder.put(ConfiigurationFirstLaunch.class, configurationFirstLaunchInjector);
      builder.put(UserDevicesManagement.class, userDevicesManagementInjector);
      builder.put(PhoneAuthActivity.class, phoneAuthActivityInjector);
      builder.put(UserProfiles.class, userProfilesInjector);
      builder.put(BaseActivity.class, baseActivityInjector);
      builder.put(PlayerActivity.class, playerActivityInjector);
      builder.put(Payment.class, paymentInjector);
      builder.put(PaymentPaypal.class, paymentPaypalInjector);
      builder.put(PaymentStripe.class, paymentStripeInjector);
      builder.put(NotificationManager.class, notificationManagerInjector);
      builder.put(PaymentDetails.class, paymentDetailsInjector);
      builder.put(RegistrationSucess.class, registrationSucessInjector);
      builder.put(EditProfileActivity.class, editProfileActivityInjector);
      builder.put(MovieDetailsActivity.class, movieDetailsActivityInjector);
      builder.put(ValleVoActivity.class, valleVoActivityInjector);
      builder.put(LoginActivity.class, loginActivityInjector);
      builder.put(RegisterActivity.class, registerActivityInjector);
      builder.put(TrailerPreviewActivity.class, trailerPreviewActivityInjector);
      builder.put(UpcomingTitlesActivity.class, upcomingTitlesActivityInjector);
      builder.put(AnimeDetailsActivity.class, animeDetailsActivityInjector);
      builder.put(SplashActivity.class, splashActivityInjector);
      builder.put(EmbedActivity.class, embedActivityInjector);
      builder.put(EasyPlexMainPlayer.class, easyPlexMainPlayerInjector);
      builder.put(PasswordForget.class, passwordForgetInjector);
      builder.put(CastDetailsActivity.class, castDetailsActivityInjector);
      builder.put(StreamingetailsActivity.class, streamingetailsActivityInjector);
      builder.put(EpisodeDetailsActivity.class, episodeDetailsActivityInjector);
      builder.put(HubFragment.class, hubFragmentInjector);
      builder.put(LanguagesFragment.class, languagesFragmentInjector);
      builder.put(RowPlayerLiveTvBinding.class, rowPlayerLiveTvBindingInjector);
      builder.put(PlayerFragment.class, playerFragmentInjector);
      builder.put(PlayerSettingsFragment.class, playerSettingsFragmentInjector);
      builder.put(PlayerSourceFragment.class, playerSourceFragmentInjector);
      builder.put(HomeFragment2.class, homeFragment2Injector);
      builder.put(SettingsFragment.class, settingsFragmentInjector);
      builder.put(MovieDetailFragment.class, movieDetailFragmentInjector);
      builder.put(ExoPlayerFragment.class, exoPlayerFragmentInjector);
      builder.put(ValleVoFragment.class, valleVoFragmentInjector);
      builder.put(AnimeDetailsFragment.class, animeDetailsFragmentInjector);
      builder.put(UpcomingFragment.class, upcomingFragmentInjector);
      builder.put(DiscoverFragment.class, discoverFragmentInjector);
      builder.put(ProfileActivity.class, profileActivityInjector);
      builder.put(GenresPlainFragment.class, genresPlainFragmentInjector);
      builder.put(GenresAnimatedFragment.class, genresAnimatedFragmentInjector);
      builder.put(BrowseFragment.class, browseFragmentInjector);
      builder.put(UserMoviesFragment.class, userMoviesFragmentInjector);
      builder.put(GenresFragment.class, genresFragmentInjector);
      builder.put(StreamingFragment.class, streamingFragmentInjector);
      builder.put(SettingsActivity.class, settingsActivityInjector);
      builder.put(WatchlistFragment.class, watchlistFragmentInjector);
      builder.put(WatchedMoviesFragment.class, watchedMoviesFragmentInjector);
      builder.put(FavouriteMoviesFragment.class, favouriteMoviesFragmentInjector);
      builder.put(NetworksFragment.class, networksFragmentInjector);
      builder.put(GenresSectionBinding.class, genresSectionBindingInjector);
      builder.put(StreamingDetailFragment.class, streamingDetailFragmentInjector);
      // `buildOrThrow` throws `IllegalArgumentException` if the same class is put twice. A
      // duplicated line above fails at this call, not at compile time.
      ImmutableMap injectorsByClass = builder.buildOrThrow();
      // No injectors are registered by string key. All lookups go through the class-keyed map.
      ImmutableMap injectorsByName = ImmutableMap.of();
      // Call only after the constructor has finished, since every injector field read above must
      // be non-null.
      return DispatchingAndroidInjector_Factory.newInstance(injectorsByClass, injectorsByName);
    }

    /**
     * Builds a `SettingsHelperComponent` from the component's providers. The component must be
     * fully constructed; a null provider field here would throw `NullPointerException`.
     */
    public static SettingsHelperComponent injectSettingsHelper(ApplicationComponent component) {

      // `get()` is called once per argument, so each constructor slot and field gets its own call
      // to the provider.
      ApiService apiService = component.apiServiceProvider.get();
      AdSettings adSettings = component.adSettingsProvider.get();
      ApiService apiService1 = component.apiServiceProvider.get();
      AppComponent appComponent = component.viewModelDependenciesProvider.get();
      // Only `apiService`, `apiService1` and `appComponent` reach the constructor. The constructor
      // sees `downloadSource` and `mediaSource` unset, because they are assigned after
      // construction.
      SettingsHelperComponent instance = new SettingsHelperComponent(apiService, apiService1, appComponent);
      // Field assignment after construction; `downloadSource` takes the service-locator provider's
      // `ApiService`.
      instance.downloadSource = component.serviceLocatorProvider.get();
      AdSettings adSettings1 = component.adSettingsProvider.get();
      instance.mediaSource = component.viewModelDependenciesProvider.get();
      return instance;
    }

    /**
     * Creates a `SessionStore` with the no-argument constructor, then sets its fields from the
     * component. As with `injectSettingsHelper`, the component's constructor must have completed.
     */
    public static SessionStore injectPlayerHelper(ApplicationComponent component) {

      ApiService apiService = component.apiServiceProvider.get();
      // The constructor runs before any field is set, so `SessionStore` cannot rely on these
      // fields during construction.
      SessionStore instance = new SessionStore();
      instance.apiService = apiService;
      instance.apiService = component.apiServiceProvider.get();
      instance.preferences = component.appPreferencesProvider.get();
      SettingsStore settings = component.settingsProvider.get();
      // `session` and `downloads` come from `apiServiceFourProvider` and `apiServiceTwoProvider`.
      // Swapping the two lines would give each field the other's service.
      instance.session = component.apiServiceFourProvider.get();
      instance.downloads = component.apiServiceTwoProvider.get();
      return instance;
    }
}
