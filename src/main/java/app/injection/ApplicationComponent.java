/*
 * Wires the app's object graph with Dagger's provider types: the constructor turns one
 * AppProvidersModule and the Application into a fixed set of providers, most wrapped in
 * DoubleCheck so each hands out one cached object for the life of the component. The database,
 * DAOs, API services and preferences feed a shared AppComponent bundle, which most ViewModel
 * factories draw on; those factories are gathered into a class-keyed map behind a single
 * ViewModelFactory provider. Per-screen injector objects receive the component itself, and the
 * alias fields give them the names they read. dispatchingAndroidInjector maps Android classes to
 * those injectors, and the static helpers assemble a FavoriteRepository or a SessionStore straight
 * from the component's providers.
 */
package app.injection;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import api.ApiService;

import actions.ActionHandler;
import app.ref.WeakReferenceHolder;
import app.util3.CastViewModel;
import app.data.DownloadDao;
import app.data.HistoryDao;
import app.data.MediaDao;
import app.data.MediaDaoV2;
import app.data.ProfileDao;
import app.di3.AdSettingsProvider;
import app.di3.ApiServiceFourProvider;
import app.di3.ApiServiceProvider;
import app.di3.ApiServiceThreeProvider;
import app.di3.ApiServiceTwoProvider;
import app.di3.AppPreferencesProvider;
import app.di3.AppProvidersModule;
import app.di3.ApplicationContextProvider;
import app.di3.RootDetectionProvider;
import app.di3.BooleanSettingProvider;
import app.di3.ContextPreferencesProvider;
import app.di3.ContextStringProvider;
import app.di3.CuePointProvider;
import app.di3.DatabaseProvider;
import app.di3.DeviceListProvider;
import app.di3.DownloadDaoProvider;
import app.di3.HistoryCleanerProvider;
import app.di3.HistoryDaoProvider;
import app.di3.MediaDaoProvider;
import app.di3.MediaDaoV2Provider;
import app.di3.PackageInfoProvider;
import app.di3.PreferenceEditorProvider;
import app.di3.PreferenceStoreProvider;
import app.di3.PreferencesCacheProvider;
import app.di3.PreferencesWrapperProvider;
import app.di3.ProfileDaoProvider;
import app.di3.RelatedMediaAdapterProvider;
import app.di3.RemoteConfigProvider;
import app.di3.ServiceLocatorProvider;
import app.di3.SharedPrefsEditorProvider;
import app.di3.SplashConfigProvider;
import app.di3.StateProvider;
import app.di3.TmdbApiKeyProvider;
import app.di3.UrlResolverProvider;
import app.di3.VpnDetectionProvider;
import app.di6.BrowseFragmentInjector;
import app.di3.ConfigStringProvider;
import app.di3.ConstantStringProvider;
import app.di6.UserMoviesFragmentInjector;
import app.dialogs.ConfigStore;
import app.home.ui.HomeFragment2;
import app.injectors.SettingsFragmentInjector;
import app.ui.favourites.FavouriteMoviesFragment;
import app.ui.favourites.StreamingDetailFragment;
import app.ui.favourites.UserMoviesFragment;
import app.ui.favourites.WatchedMoviesFragment;
import app.listeners.AnimeDetailsFragment;
import app.listeners.EpisodesFragment;
import app.di3.ServiceRegistryProvider;
import ads.MovieDetailFragment;
import app.paging2.AppComponent;
import app.paging2.AppComponentFactory;
import app.paging2.SessionStore;
import app.paging2.SettingsDependencies;
import app.paging2.FavoriteRepository;
import app.paging2.AnimeLocalSource;
import app.paging2.VideoSourceProvider;
import app.paging2.ViewModelCommonDependencies;
import app.settings.AdSettings;
import prefs.AppPreferences;
import managers.HistoryCleaner;
import prefs.PreferencesManager;
import app.prefs.PreferenceWrapper;
import managers.PreferencesCache;
import app.prefs.SettingsStore;
import app.state.StateFactory;
import app.di3.CastViewModelProvider;
import app.resolver.UrlResolver;
import app.di3.WeakReferenceHolderProvider;
import app.settings2.SettingsFragment;
import app.genres.BrowseFragment;
import app.genres.GenresAnimatedFragment;
import app.genres.GenresFragment;
import app.genres.GenresPlainFragment;
import app.genres.NetworkPickerFragment;
import app.genres.LanguagesFragment;
import app.genres.MediaGridAdapter;
import app.genres.NetworkAdapter;
import app.genres.NetworksFragment;
import app.genres.MoviesBrowseFragment;
import app.ui.handlers.GenreAdapter;
import app.ui.handlers.RelatedMediaAdapter;
import app.upcoming.UpcomingFragment;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelCreatorProvider;
import keys.PrefKeys;
import launch.LanguageAdapter;
import com.milevan.ui.users.UserProfilesAdapter;
import app.di.SwitchProvider;
import com.milevan.ui.receiver.NetworkChangeReceiver;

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
 * All state lives in final fields set by the constructor, so the graph is fixed once construction
 * returns. The scoped providers cache per component instance, so a second ApplicationComponent
 * would call the module again and hold its own database, preference stores and API services rather
 * than sharing the first one's.
 */
public final class ApplicationComponent {

    /**
     * Both fields point back at this object; the injectors built in the constructor receive this
     * same reference as their argument.
     */
    public final ApplicationComponent component = this;
    public final ApplicationComponent instance = this;
    /**
     * Wraps the Application passed to the constructor; get() always returns that same object, and
     * InstanceFactory.create rejects a null Application with a NullPointerException.
     */
    public final dagger.internal.Factory<Application> applicationProvider;
    /**
     * Scoped SharedPreferences; besides its alias it fills two slots of AppComponentFactory and
     * two of MoviesListViewModel_Factory, and isActiveProvider reads it directly on every call.
     */
    public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    public final javax.inject.Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider;
    /**
     * One injector per entry in dispatchingAndroidInjector. Their declared types often don't match
     * the screen they are registered for, so follow the field name and the map in
     * dispatchingAndroidInjector, not the type, when tracing which screen an injector serves.
     */
    public final NotificationServiceInjectorFactoryProvider notificationHandlerServiceInjector;
    public final ActivityProvider configurationFirstLaunchInjector;
    public final ActivityInjectorProvider userDevicesManagementInjector;
    public final PhoneAuthInjectorFactoryProvider phoneAuthActivityInjector;
    public final FragmentProvider userProfilesInjector;
    public final BaseActivityInjector baseActivityInjector;
    public final StoreProvider paymentInjector;
    public final ViewModelProvider2 paymentPaypalInjector;
    public final PaymentStripeInjectorProvider paymentStripeInjector;
    public final NotificationManagerInjectorProvider notificationManagerInjector;
    public final PaymentDetailsInjectorProvider paymentDetailsInjector;
    public final RegistrationSucessProvider registrationSucessInjector;
    public final EditProfileActivityProvider editProfileActivityInjector;
    public final MovieDetailsInjectorProvider movieDetailsActivityInjector;
    public final ValleVoActivityProvider valleVoActivityInjector;
    public final ConfigProvider episodeDetailsActivityInjector;
    public final LoginActivityInjectorProvider loginActivityInjector;
    public final RegisterInjectorProvider registerActivityInjector;
    public final TrailerPreviewInjectorFactoryProvider trailerPreviewActivityInjector;
    public final SecondSwitchingActivityInjectorFactoryProvider upcomingTitlesActivityInjector;
    public final ActivityInjectorFactoryProvider animeDetailsActivityInjector;
    public final SplashActivityInjectorFactoryProvider splashActivityInjector;
    public final EmbedActivityFactoryProvider embedActivityInjector;
    public final EasyPlexMainPlayerInjectorFactoryProvider easyPlexMainPlayerInjector;
    public final PasswordForgetInjectorFactoryProvider passwordForgetInjector;
    public final FirstSwitchingActivityInjectorFactoryProvider castDetailsActivityInjector;
    public final SessionProvider streamingetailsActivityInjector;
    public final ClientProvider languagesFragmentInjector;
    public final HomeFragment2Injector homeFragment2Injector;
    public final SettingsFragmentInjector settingsFragmentInjector;
    public final AppSettingsActivityProvider movieDetailFragmentInjector;
    public final ExoPlayerFragmentProvider exoPlayerFragmentInjector;
    public final SeriesDetailsProvider valleVoFragmentInjector;
    public final FirstProviderSwitchProvider animeDetailsFragmentInjector;
    public final BaseActivityInjectorProvider upcomingFragmentInjector;
    public final SecondProviderSwitchProvider discoverFragmentInjector;
    public final MoviesBrowseFragmentInjector moviesBrowseFragmentInjector;
    public final GenresPlainFragmentInjector genresPlainFragmentInjector;
    public final GenresAnimatedFragmentFactoryProvider genresAnimatedFragmentInjector;
    public final BrowseFragmentInjector browseFragmentInjector;
    public final UserMoviesFragmentInjector userMoviesFragmentInjector;
    public final GenresFragmentInjectorFactoryProvider genresFragmentInjector;
    public final StreamingFragmentInjectorFactoryProvider streamingFragmentInjector;
    public final SettingsActivityInjectorFactoryProvider settingsActivityInjector;
    public final WatchedMoviesFragmentInjector watchedMoviesFragmentInjector;
    public final FavouriteMoviesFragmentInjector favouriteMoviesFragmentInjector;
    public final NetworksFragmentInjector networksFragmentInjector;
    public final NetworkPickerFragmentInjector networkPickerFragmentInjector;
    public final StreamingDetailFragmentInjector streamingDetailFragmentInjector;
    public final EpisodesFragmentInjector episodesFragmentInjector;
    /**
     * Scoped bindings built from AppProvidersModule; each caches the first object its module
     * provider returns and hands that same object out afterwards.
     */
    public final javax.inject.Provider<AppPreferences> appPreferencesProvider;
    public final javax.inject.Provider<String> tmdbApiKeyProvider;
    public final javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public final javax.inject.Provider<UrlResolver> urlResolverProvider;
    public final javax.inject.Provider<EasyPlexDatabase> easyPlexDatabaseProvider;
    public final javax.inject.Provider<MediaDao> mediaDaoProvider;
    public final javax.inject.Provider<ProfileDao> profileDaoProvider;
    public final javax.inject.Provider<ApiService> apiServiceProvider;
    public final javax.inject.Provider<MediaDaoV2> mediaDaoV2Provider;
    public final javax.inject.Provider<HistoryDao> historyDaoProvider;
    public final javax.inject.Provider<DownloadDao> downloadDaoProvider;
    public final javax.inject.Provider<ApiService> apiServiceTwoProvider;
    public final javax.inject.Provider<ApiService> apiServiceThreeProvider;
    public final javax.inject.Provider<AdSettings> adSettingsProvider;
    public final javax.inject.Provider<PreferencesCache> preferencesCacheProvider;
    public final javax.inject.Provider<String> cuePointProvider;
    public final javax.inject.Provider<String> configStringProvider;
    public final javax.inject.Provider<WeakReferenceHolder> weakReferenceHolderProvider;
    public final javax.inject.Provider<ApiService> serviceLocatorProvider;
    /**
     * The shared dependency bundle that most ViewModel factories receive; because it is scoped,
     * every ViewModel sees the same AppComponent and the same DAOs and services inside it.
     */
    public final javax.inject.Provider<AppComponent> viewModelDependenciesProvider;
    public final javax.inject.Provider<HistoryCleaner> historyCleanerProvider;
    public final javax.inject.Provider<ActionHandler> actionHandlerProvider;
    public final javax.inject.Provider<DeviceList> deviceListProvider;
    /**
     * The ViewModel factories are stored unwrapped, so any caching comes only from the scoped
     * providers they hold, not from the factories themselves.
     */
    public final ViewModelCommonDependencies viewModelCommonDependenciesFactory;
    public final UserViewModel_Factory userViewModelFactory;
    public final javax.inject.Provider<Boolean> isLoggedInProvider;
    public final HomeViewModel_Factory homeViewModelFactory;
    public final UpcomingViewModel_Factory upcomingViewModelFactory;
    public final MovieDetailViewModel_Factory movieDetailViewModelFactory;
    public final SerieDetailViewModel_Factory serieDetailViewModelFactory;
    public final SearchViewModel_Factory searchViewModelFactory;
    public final LoginViewModel_Factory loginViewModelFactory;
    public final RegisterViewModel_Factory registerViewModelFactory;
    public final GenresViewModel_Factory genresViewModelFactory;
    public final javax.inject.Provider<SettingsStore> settingsProvider;
    public final javax.inject.Provider<ApiService> apiServiceFourProvider;
    public final SettingsViewModel_Factory settingsViewModelFactory;
    public final MoviesListViewModel_Factory moviesListViewModelFactory;
    public final javax.inject.Provider<AnimeLocalSource> videoSourceProvider;
    public final AnimeViewModel_Factory animeViewModelFactory;
    public final StreamingDetailViewModel_Factory streamingDetailViewModelFactory;
    public final StreamingGenresViewModel_Factory streamingGenresViewModelFactory;
    public final PlayerViewModel_Factory playerViewModelFactory;
    public final CastersViewModel_Factory castersViewModelFactory;
    public final NetworksViewModel_Factory networksViewModelFactory;
    /**
     * Scoped ViewModelFactory backed by the class-to-factory map, so the map is built once and
     * every screen that asks for it shares the one object.
     */
    public final javax.inject.Provider<ViewModelFactory> viewModelFactory;
    public final javax.inject.Provider<ApplicationInfo> applicationInfoProvider;
    public final javax.inject.Provider<ApplicationInfo> applicationInfoTwoProvider;
    public final javax.inject.Provider<Boolean> booleanTwoProvider;
    public final javax.inject.Provider<PreferenceWrapper> preferencesManagerProvider;
    public final javax.inject.Provider<String> stringThreeProvider;
    public final javax.inject.Provider<ConfigStore> configStoreProvider;
    public final javax.inject.Provider<RelatedMediaAdapter> relatedMediaAdapterProvider;
    public final javax.inject.Provider<StateFactory> stateFactoryProvider;
    public final javax.inject.Provider<CastViewModel> castViewModelProvider;
    public final javax.inject.Provider<GenreAdapter> episodeAdapterProvider;
    public final javax.inject.Provider<PreferencesManager> indicationProvider;
    public final javax.inject.Provider<String> episodeAdapterOwnerProvider;
    public final javax.inject.Provider<String> contextStringProvider;
    /**
     * Three names for one unscoped MediaGridAdapter binding; each get() on any of them builds a
     * fresh adapter.
     */
    public final javax.inject.Provider<MediaGridAdapter> adapterProvider;
    public final javax.inject.Provider<MediaGridAdapter> adapter;
    public final javax.inject.Provider<MediaGridAdapter> genreAdapter;
    public final javax.inject.Provider<NetworkAdapter> networkList;
    public final javax.inject.Provider<LanguageAdapter> languageAdapter;
    /**
     * Unscoped licence-flag bindings, resolved against PrefKeys and the stored preferences on each
     * call.
     */
    public final javax.inject.Provider<String> prefKey;
    public final javax.inject.Provider<String> prefDefault;
    public final javax.inject.Provider<Boolean> isActiveProvider;
    public final javax.inject.Provider<PackageInfo> packageInfo;
    /**
     * Same provider class as relatedMediaAdapterProvider but built with a different int and its
     * own cache, so it holds a distinct object.
     */
    public final javax.inject.Provider<RelatedMediaAdapter> subtitleMatchPredicateProvider;
    // The names the members injectors read for the same bindings.
    public final javax.inject.Provider<AppPreferences> appPreferences;
    public final javax.inject.Provider<SharedPreferences> sharedPreferences;
    public final javax.inject.Provider<SharedPreferences.Editor> sharedPreferencesEditor;
    public final javax.inject.Provider<AdSettings> adSettings;
    public final javax.inject.Provider<HistoryCleaner> historyCleaner;
    public final javax.inject.Provider<PreferencesCache> preferencesCache;
    public final javax.inject.Provider<ApplicationInfo> applicationInfo;
    public final javax.inject.Provider<String> apiKey;
    public final javax.inject.Provider<ApiService> apiService;
    public final javax.inject.Provider<MediaDao> favoriteStore;
    public final javax.inject.Provider<UserProfilesAdapter> userAdapter;
    public final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;
    public final javax.inject.Provider<ApplicationInfo> appInfo;
    public final javax.inject.Provider<ApplicationInfo> appInfoProvider;
    public final javax.inject.Provider<ApplicationInfo> packageInfoProvider;
    public final javax.inject.Provider<RelatedMediaAdapter> relatedAdapter;
    public final javax.inject.Provider<RelatedMediaAdapter> relatedAdapterProvider;
    public final javax.inject.Provider<PreferencesCache> stateProvider;
    public final javax.inject.Provider<UrlResolver> streamResolver;
    public final javax.inject.Provider<ConfigStore> configProvider;
    public final javax.inject.Provider<PreferencesManager> settingsStoreProvider;
    public final javax.inject.Provider<CastViewModel> castViewModel;
    public final javax.inject.Provider<CastViewModel> navigatorProvider;
    public final javax.inject.Provider<DeviceList> deviceRepository;
    public final javax.inject.Provider<ActionHandler> networkMonitor;
    public final javax.inject.Provider<ActionHandler> playerSettingsProvider;
    public final javax.inject.Provider<Boolean> vpnDetectedProvider;
    public final javax.inject.Provider<AppPreferences> dataProvider;
    public final javax.inject.Provider<AdSettings> authStateProvider;
    public final javax.inject.Provider<HistoryCleaner> subscriptionProvider;
    public final javax.inject.Provider<AppPreferences> appConfigProvider;
    public final javax.inject.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    public final javax.inject.Provider<UrlResolver> preferenceStoreProvider;
    public final javax.inject.Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

    /**
     * Assignment order matters: a provider passed as an argument is read at that point, so any
     * field used as a dependency must be assigned earlier in this constructor or its consumer
     * receives null. A null module or Application is not guarded here beyond what
     * InstanceFactory.create checks.
     */
    public ApplicationComponent(AppProvidersModule appProvidersModule,
            Application applicationParam) {

      // Every provider that needs the Application reads it through this factory, so it must be
      // assigned before all of them.
      this.applicationProvider = dagger.internal.InstanceFactory.create(applicationParam);
      // Built with 1 here; the same class built with 0 backs episodeAdapterProvider further down,
      // under a separate cache, so the two never share an object.
      this.sharedPreferencesProvider =
          dagger.internal.DoubleCheck.provider(
              new ContextPreferencesProvider(appProvidersModule, this.applicationProvider, 1));
      // One Editor is cached and handed to every reader of sharedPreferencesEditor, so changes
      // staged by one caller are still pending on the same Editor when the next caller applies or
      // commits it.
      this.sharedPreferencesEditorProvider = dagger.internal.DoubleCheck.provider(new SharedPrefsEditorProvider(
          appProvidersModule, this.applicationProvider));
      // Each injector gets only the component; the providers are assigned after these lines, so a
      // provider field read inside an injector's own constructor would still be null.
      this.notificationHandlerServiceInjector = new NotificationServiceInjectorFactoryProvider(this);
      this.configurationFirstLaunchInjector = new ActivityProvider(this);
      this.userDevicesManagementInjector = new ActivityInjectorProvider(this);
      this.phoneAuthActivityInjector = new PhoneAuthInjectorFactoryProvider(this);
      this.userProfilesInjector = new FragmentProvider(this);
      this.baseActivityInjector = new BaseActivityInjector(this);
      this.paymentInjector = new StoreProvider(this);
      this.paymentPaypalInjector = new ViewModelProvider2(this);
      this.paymentStripeInjector = new PaymentStripeInjectorProvider(this);
      this.notificationManagerInjector = new NotificationManagerInjectorProvider(this);
      this.paymentDetailsInjector = new PaymentDetailsInjectorProvider(this);
      this.registrationSucessInjector = new RegistrationSucessProvider(this);
      this.editProfileActivityInjector = new EditProfileActivityProvider(this);
      this.movieDetailsActivityInjector = new MovieDetailsInjectorProvider(this);
      this.valleVoActivityInjector = new ValleVoActivityProvider(this);
      this.episodeDetailsActivityInjector = new ConfigProvider(this);
      this.loginActivityInjector = new LoginActivityInjectorProvider(this);
      this.registerActivityInjector = new RegisterInjectorProvider(this);
      this.trailerPreviewActivityInjector = new TrailerPreviewInjectorFactoryProvider(this);
      this.upcomingTitlesActivityInjector = new SecondSwitchingActivityInjectorFactoryProvider(this);
      this.animeDetailsActivityInjector = new ActivityInjectorFactoryProvider(this);
      this.splashActivityInjector = new SplashActivityInjectorFactoryProvider(this);
      this.embedActivityInjector = new EmbedActivityFactoryProvider(this);
      this.easyPlexMainPlayerInjector = new EasyPlexMainPlayerInjectorFactoryProvider(this);
      this.passwordForgetInjector = new PasswordForgetInjectorFactoryProvider(this);
      this.castDetailsActivityInjector = new FirstSwitchingActivityInjectorFactoryProvider(this);
      this.streamingetailsActivityInjector = new SessionProvider(this);
      this.languagesFragmentInjector = new ClientProvider(this);
      this.homeFragment2Injector = new HomeFragment2Injector(this);
      // Three injector types, this one, BrowseFragmentInjector and UserMoviesFragmentInjector,
      // take an extra int, 1 in each case; the rest take only the component.
      this.settingsFragmentInjector = new SettingsFragmentInjector(this, 1);
      this.movieDetailFragmentInjector = new AppSettingsActivityProvider(this);
      this.exoPlayerFragmentInjector = new ExoPlayerFragmentProvider(this);
      this.valleVoFragmentInjector = new SeriesDetailsProvider(this);
      this.animeDetailsFragmentInjector = new FirstProviderSwitchProvider(this);
      this.upcomingFragmentInjector = new BaseActivityInjectorProvider(this);
      this.discoverFragmentInjector = new SecondProviderSwitchProvider(this);
      this.moviesBrowseFragmentInjector = new MoviesBrowseFragmentInjector(this);
      this.genresPlainFragmentInjector = new GenresPlainFragmentInjector(this);
      this.genresAnimatedFragmentInjector = new GenresAnimatedFragmentFactoryProvider(this);
      this.browseFragmentInjector = new BrowseFragmentInjector(this, 1);
      this.userMoviesFragmentInjector = new UserMoviesFragmentInjector(this, 1);
      this.genresFragmentInjector = new GenresFragmentInjectorFactoryProvider(this);
      this.streamingFragmentInjector = new StreamingFragmentInjectorFactoryProvider(this);
      this.settingsActivityInjector = new SettingsActivityInjectorFactoryProvider(this);
      this.watchedMoviesFragmentInjector = new WatchedMoviesFragmentInjector(this);
      this.favouriteMoviesFragmentInjector = new FavouriteMoviesFragmentInjector(this);
      this.networksFragmentInjector = new NetworksFragmentInjector(this);
      this.networkPickerFragmentInjector = new NetworkPickerFragmentInjector(this);
      this.streamingDetailFragmentInjector = new StreamingDetailFragmentInjector(this);
      this.episodesFragmentInjector = new EpisodesFragmentInjector(this);
      // Most bindings from here on are wrapped in DoubleCheck.provider, which calls the inner
      // provider on the first get() only, synchronising so concurrent first calls still yield a
      // single object, and returns that cached object afterwards.
      this.appPreferencesProvider =
          dagger.internal.DoubleCheck.provider(new AppPreferencesProvider(appProvidersModule, this.applicationProvider));
      this.tmdbApiKeyProvider =
          dagger.internal.DoubleCheck.provider(new TmdbApiKeyProvider(appProvidersModule, this.applicationProvider));
      // Built from the module alone, without the Application; it is the object behind the
      // firebaseRemoteConfigProvider alias.
      this.remoteConfigProvider =
          dagger.internal.DoubleCheck.provider(new RemoteConfigProvider(appProvidersModule));
      this.urlResolverProvider =
          dagger.internal.DoubleCheck.provider(new UrlResolverProvider(appProvidersModule, this.applicationProvider));
      // The database must be assigned before the five DAO providers, because each receives
      // easyPlexDatabaseProvider as an argument; through it all five share the one cached
      // database.
      this.easyPlexDatabaseProvider =
          dagger.internal.DoubleCheck.provider(new DatabaseProvider(appProvidersModule, this.applicationProvider));
      this.mediaDaoProvider =
          dagger.internal.DoubleCheck.provider(new MediaDaoProvider(appProvidersModule, easyPlexDatabaseProvider));
      this.profileDaoProvider =
          dagger.internal.DoubleCheck.provider(new ProfileDaoProvider(appProvidersModule, easyPlexDatabaseProvider));
      // Five ApiService bindings exist: this one, apiServiceTwoProvider, apiServiceThreeProvider,
      // apiServiceFourProvider and serviceLocatorProvider. Each has its own cache, so the field a
      // consumer is handed decides which service object it talks to.
      this.apiServiceProvider =
          dagger.internal.DoubleCheck.provider(new ApiServiceProvider(appProvidersModule));
      this.mediaDaoV2Provider =
          dagger.internal.DoubleCheck.provider(new MediaDaoV2Provider(appProvidersModule, easyPlexDatabaseProvider));
      this.historyDaoProvider =
          dagger.internal.DoubleCheck.provider(new HistoryDaoProvider(appProvidersModule, easyPlexDatabaseProvider));
      this.downloadDaoProvider =
          dagger.internal.DoubleCheck.provider(new DownloadDaoProvider(appProvidersModule, easyPlexDatabaseProvider));
      this.apiServiceTwoProvider =
          dagger.internal.DoubleCheck.provider(new ApiServiceTwoProvider(appProvidersModule));
      this.apiServiceThreeProvider =
          dagger.internal.DoubleCheck.provider(new ApiServiceThreeProvider(appProvidersModule));
      // Must precede serviceLocatorProvider, which takes it as its only dependency, and the
      // AppComponentFactory, ViewModelCommonDependencies, MoviesList factory and
      // videoSourceProvider, which take it as well.
      this.adSettingsProvider =
          dagger.internal.DoubleCheck.provider(new AdSettingsProvider(appProvidersModule, this.applicationProvider));
      this.preferencesCacheProvider =
          dagger.internal.DoubleCheck.provider(new PreferencesCacheProvider(appProvidersModule, this.applicationProvider));
      this.cuePointProvider =
          dagger.internal.DoubleCheck.provider(new CuePointProvider(appProvidersModule, this.applicationProvider));
      this.configStringProvider =
          dagger.internal.DoubleCheck.provider(new ConfigStringProvider(appProvidersModule, this.applicationProvider));
      // `WeakReferenceHolderProvider` is built only here, with 3 as its second argument.
      this.weakReferenceHolderProvider =
          dagger.internal.DoubleCheck.provider(new WeakReferenceHolderProvider(appProvidersModule, 3));
      // Built from adSettingsProvider rather than the Application; besides its alias apiService it
      // fills slots in AppComponentFactory and ViewModelCommonDependencies.
      this.serviceLocatorProvider =
          dagger.internal.DoubleCheck.provider(new ServiceLocatorProvider(appProvidersModule, adSettingsProvider));
      // The arguments are positional and must follow the `AppComponentFactory` constructor's
      // parameter order exactly. `apiServiceProvider` and
      // `sharedPreferencesProvider` each fill two slots, so reordering them is not caught by the
      // type checker, since the same types sit in several positions. Every provider listed here
      // must already be assigned, which is why this comes after `serviceLocatorProvider`.
      this.viewModelDependenciesProvider =
          dagger.internal.DoubleCheck.provider(new AppComponentFactory(mediaDaoProvider, profileDaoProvider, apiServiceProvider,
              apiServiceProvider, mediaDaoV2Provider, historyDaoProvider,
              downloadDaoProvider,
              sharedPreferencesProvider, apiServiceTwoProvider, apiServiceThreeProvider,
              appPreferencesProvider, adSettingsProvider, preferencesCacheProvider,
              cuePointProvider, configStringProvider,
              weakReferenceHolderProvider, serviceLocatorProvider,
              sharedPreferencesProvider));
      // Scoped HistoryCleaner; MoviesListViewModel_Factory gets it in two slots, and it is aliased
      // as historyCleaner and subscriptionProvider.
      this.historyCleanerProvider =
          dagger.internal.DoubleCheck.provider(new HistoryCleanerProvider(appProvidersModule, this.applicationProvider));
      // ViewModelCreatorProvider is also constructed below for viewModelFactory, there from the
      // ViewModel map with 0; here it is built from the module with 1 and yields the ActionHandler
      // that userAdapter, networkMonitor and playerSettingsProvider share.
      this.actionHandlerProvider =
          dagger.internal.DoubleCheck.provider(new ViewModelCreatorProvider(appProvidersModule, 1));
      // Reads viewModelDependenciesProvider, so it has to come after that assignment; the
      // DeviceList it caches is also what deviceRepository hands out.
      this.deviceListProvider =
          dagger.internal.DoubleCheck.provider(new DeviceListProvider(appProvidersModule, viewModelDependenciesProvider));
      // Not wrapped in DoubleCheck, and positional like AppComponentFactory: apiServiceProvider,
      // adSettingsProvider and viewModelDependenciesProvider each occupy two slots, so swapping
      // two same-typed arguments compiles silently. It feeds the User, MovieDetail, Login and
      // Register ViewModel factories and injectSettingsHelper.
      this.viewModelCommonDependenciesFactory =
          new ViewModelCommonDependencies(apiServiceProvider, adSettingsProvider, apiServiceProvider, this.viewModelDependenciesProvider, serviceLocatorProvider, adSettingsProvider, this.viewModelDependenciesProvider);
      // Each ViewModel factory below takes only providers assigned above, and every factory must
      // exist before its entry is put into the ViewModel map.
      this.userViewModelFactory =
          new UserViewModel_Factory(viewModelCommonDependenciesFactory, this.viewModelDependenciesProvider, appPreferencesProvider);
      // Assigned between factories because homeViewModelFactory, the next one, is its only
      // consumer in this constructor.
      this.isLoggedInProvider =
          dagger.internal.DoubleCheck.provider(new BooleanSettingProvider(appProvidersModule, this.applicationProvider));
      this.homeViewModelFactory =
          new HomeViewModel_Factory(this.viewModelDependenciesProvider, appPreferencesProvider, isLoggedInProvider);
      this.upcomingViewModelFactory =
          new UpcomingViewModel_Factory(this.viewModelDependenciesProvider, appPreferencesProvider);
      this.movieDetailViewModelFactory =
          new MovieDetailViewModel_Factory(this.viewModelDependenciesProvider, appPreferencesProvider, viewModelCommonDependenciesFactory);
      this.serieDetailViewModelFactory =
          new SerieDetailViewModel_Factory(this.viewModelDependenciesProvider, appPreferencesProvider);
      // The Search, StreamingGenres, Casters and Networks factories take nothing but the shared
      // AppComponent bundle.
      this.searchViewModelFactory =
          new SearchViewModel_Factory(this.viewModelDependenciesProvider);
      this.loginViewModelFactory =
          new LoginViewModel_Factory(viewModelCommonDependenciesFactory);
      this.registerViewModelFactory =
          new RegisterViewModel_Factory(viewModelCommonDependenciesFactory);
      this.genresViewModelFactory =
          new GenresViewModel_Factory(this.viewModelDependenciesProvider, apiServiceProvider, appPreferencesProvider);
      // settingsProvider and apiServiceFourProvider are assigned just before
      // settingsViewModelFactory; apart from injectPlayerHelper it is their only consumer.
      this.settingsProvider =
          dagger.internal.DoubleCheck.provider(new PreferenceStoreProvider(appProvidersModule, this.applicationProvider));
      this.apiServiceFourProvider =
          dagger.internal.DoubleCheck.provider(new ApiServiceFourProvider(appProvidersModule));
      // SettingsDependencies is built inline and held only by this factory; it receives
      // apiServiceProvider in its first two slots.
      this.settingsViewModelFactory =
          new SettingsViewModel_Factory(new SettingsDependencies(apiServiceProvider, apiServiceProvider, appPreferencesProvider, settingsProvider, apiServiceTwoProvider, apiServiceFourProvider), this.viewModelDependenciesProvider, appPreferencesProvider);
      // Ten positional arguments with repeats: historyCleaner, preferencesCache, sharedPreferences
      // and appPreferences appear twice each, so the order must match the factory constructor
      // exactly; the type checker cannot tell two same-typed slots apart.
      this.moviesListViewModelFactory =
          new MoviesListViewModel_Factory(this.viewModelDependenciesProvider, historyCleanerProvider, preferencesCacheProvider, sharedPreferencesProvider, appPreferencesProvider, historyCleanerProvider, appPreferencesProvider, sharedPreferencesProvider, adSettingsProvider, preferencesCacheProvider);
      // One cached AnimeLocalSource, shared by the Anime and Player ViewModel factories, so both
      // ViewModels work with the same source object; it must be assigned before either factory.
      this.videoSourceProvider =
          dagger.internal.DoubleCheck.provider(new VideoSourceProvider(apiServiceProvider, mediaDaoV2Provider, downloadDaoProvider, apiServiceTwoProvider, appPreferencesProvider, adSettingsProvider));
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
      dagger.internal.MapProviderFactory.Builder builder = dagger.internal.MapProviderFactory.builder(17);
      // The builder was sized for 17 entries to match the puts here; a ViewModel class with no put
      // has no factory in the map, so viewModelFactory has nothing to build it from.
      builder.put(UserViewModel.class, this.userViewModelFactory);
      builder.put(HomeViewModel.class, this.homeViewModelFactory);
      builder.put(UpcomingViewModel.class, this.upcomingViewModelFactory);
      builder.put(MovieDetailViewModel.class, this.movieDetailViewModelFactory);
      builder.put(SerieDetailViewModel.class, this.serieDetailViewModelFactory);
      builder.put(SearchViewModel.class, this.searchViewModelFactory);
      builder.put(LoginViewModel.class, this.loginViewModelFactory);
      builder.put(RegisterViewModel.class, this.registerViewModelFactory);
      builder.put(GenresViewModel.class, this.genresViewModelFactory);
      builder.put(SettingsViewModel.class, this.settingsViewModelFactory);
      builder.put(MoviesListViewModel.class, this.moviesListViewModelFactory);
      builder.put(AnimeViewModel.class, this.animeViewModelFactory);
      builder.put(StreamingDetailViewModel.class, this.streamingDetailViewModelFactory);
      builder.put(StreamingGenresViewModel.class, this.streamingGenresViewModelFactory);
      builder.put(PlayerViewModel.class, this.playerViewModelFactory);
      builder.put(CastersViewModel.class, this.castersViewModelFactory);
      builder.put(NetworksViewModel.class, this.networksViewModelFactory);
      // build() turns the entries into a single provider of the class-to-factory map, which
      // viewModelFactory then wraps with the int 0.
      dagger.internal.MapProviderFactory map = builder.build();
      this.viewModelFactory =
          dagger.internal.DoubleCheck.provider(new ViewModelCreatorProvider(map, 0));
      // Scoped NetworkChangeReceiver built from the module and 1, with no Application, so the
      // module alone supplies it on the first get().
      this.networkChangeReceiverProvider =
          dagger.internal.DoubleCheck.provider(new SwitchProvider(appProvidersModule, 1));
      // applicationInfoProvider is a separate binding that no alias uses;
      // applicationInfoTwoProvider on the next line is the one behind applicationInfo, appInfo,
      // appInfoProvider and packageInfoProvider, so those four share one cached object.
      this.applicationInfoProvider =
          dagger.internal.DoubleCheck.provider(new ApplicationContextProvider(appProvidersModule, this.applicationProvider));
      this.applicationInfoTwoProvider =
          dagger.internal.DoubleCheck.provider(new RootDetectionProvider(appProvidersModule, this.applicationProvider));
      // booleanTwoProvider is the cached Boolean behind the vpnDetectedProvider alias.
      this.booleanTwoProvider =
          dagger.internal.DoubleCheck.provider(new VpnDetectionProvider(appProvidersModule, this.applicationProvider));
      // Typed PreferenceWrapper and never aliased; the PreferencesManager binding is
      // indicationProvider, which settingsStoreProvider aliases.
      this.preferencesManagerProvider =
          dagger.internal.DoubleCheck.provider(new PreferencesWrapperProvider(appProvidersModule, this.applicationProvider));
      this.stringThreeProvider =
          dagger.internal.DoubleCheck.provider(new ConstantStringProvider(appProvidersModule, 1));
      // Built from the module alone; its cached ConfigStore is also what configProvider hands out.
      this.configStoreProvider =
          dagger.internal.DoubleCheck.provider(new SplashConfigProvider(appProvidersModule));
      this.relatedMediaAdapterProvider =
          dagger.internal.DoubleCheck.provider(new RelatedMediaAdapterProvider(appProvidersModule, this.applicationProvider, 1));
      this.stateFactoryProvider =
          dagger.internal.DoubleCheck.provider(new StateProvider(appProvidersModule, this.applicationProvider));
      // castViewModel and navigatorProvider both alias this provider, so all three names yield the
      // same cached CastViewModel.
      this.castViewModelProvider =
          dagger.internal.DoubleCheck.provider(new CastViewModelProvider(appProvidersModule, 1));
      // Needs its own DoubleCheck: reusing relatedMediaAdapterProvider's would merge the two
      // bindings into one object; the relatedAdapter aliases point only at the first.
      this.subtitleMatchPredicateProvider =
          dagger.internal.DoubleCheck.provider(new RelatedMediaAdapterProvider(appProvidersModule, this.applicationProvider, 0));
      // Same provider class as sharedPreferencesProvider, built with 0 and typed GenreAdapter; its
      // separate DoubleCheck keeps it apart from the SharedPreferences cache.
      this.episodeAdapterProvider =
          dagger.internal.DoubleCheck.provider(new ContextPreferencesProvider(appProvidersModule, this.applicationProvider, 0));
      this.indicationProvider =
          dagger.internal.DoubleCheck.provider(new PreferenceEditorProvider(appProvidersModule, this.applicationProvider));
      this.episodeAdapterOwnerProvider =
          dagger.internal.DoubleCheck.provider(new ServiceRegistryProvider(appProvidersModule));
      this.contextStringProvider =
          dagger.internal.DoubleCheck.provider(new ContextStringProvider(appProvidersModule, this.applicationProvider));
      // Not scoped: each grid screen gets its own adapter. `adapter` and `genreAdapter` are the same binding.
      this.adapterProvider = () -> new MediaGridAdapter(applicationProvider.get(), appPreferencesProvider.get());
      this.adapter = adapterProvider;
      this.genreAdapter = adapterProvider;
      // Method references to no-argument constructors, so each get() returns a new adapter with
      // nothing injected into it.
      this.networkList = NetworkAdapter::new;
      this.languageAdapter = LanguageAdapter::new;
      // packageInfo is the only PackageInfo binding; the similarly named packageInfoProvider is
      // typed ApplicationInfo and unrelated.
      this.packageInfo =
          dagger.internal.DoubleCheck.provider(new PackageInfoProvider(appProvidersModule, this.applicationProvider));
      // The licence flag HomeFragment2 stores after verifying: its key, the value stored when the check
      // fails (also the fallback while nothing is stored), and whether the stored value differs from it.
      this.prefKey = PrefKeys::key;
      this.prefDefault = PrefKeys::defaultValue;
      // Evaluated on every get() and never cached, so it tracks the current stored value: with
      // nothing stored, getString returns PrefKeys.defaultValue() and the result is false; a
      // stored value equal to the default also gives false; any other stored string gives true. A
      // non-string value under the key makes getString throw ClassCastException.
      this.isActiveProvider = () -> !PrefKeys.defaultValue().equals(
          sharedPreferencesProvider.get().getString(PrefKeys.key(), PrefKeys.defaultValue()));
      // Each alias below is the very same provider object as its source, so alias and source share
      // one cache; replacing a source binding means updating every alias that points at it.
      this.appPreferences = appPreferencesProvider;
      this.sharedPreferences = sharedPreferencesProvider;
      this.sharedPreferencesEditor = sharedPreferencesEditorProvider;
      this.adSettings = adSettingsProvider;
      this.historyCleaner = historyCleanerProvider;
      this.preferencesCache = preferencesCacheProvider;
      // applicationInfo, appInfo, appInfoProvider and packageInfoProvider all point at
      // applicationInfoTwoProvider, not at applicationInfoProvider.
      this.applicationInfo = applicationInfoTwoProvider;
      this.apiKey = tmdbApiKeyProvider;
      // The token-carrying service, as in `injectSettingsHelper`.
      this.apiService = serviceLocatorProvider;
      // Resolved on each get(): the scoped AppComponent is fetched and its favoriteDao field read
      // at that moment, so callers see whatever that field holds when they ask.
      this.favoriteStore = () -> viewModelDependenciesProvider.get().favoriteDao;
      // A new UserProfilesAdapter per get(), all sharing the one cached ActionHandler.
      this.userAdapter = () -> new UserProfilesAdapter(actionHandlerProvider.get());
      this.viewModelFactoryProvider = viewModelFactory;
      this.appInfo = applicationInfoTwoProvider;
      this.appInfoProvider = applicationInfoTwoProvider;
      this.packageInfoProvider = applicationInfoTwoProvider;
      this.relatedAdapter = relatedMediaAdapterProvider;
      this.relatedAdapterProvider = relatedMediaAdapterProvider;
      // stateProvider hands out the cached PreferencesCache, the same object as preferencesCache,
      // not the StateFactory from stateFactoryProvider.
      this.stateProvider = preferencesCacheProvider;
      // streamResolver and preferenceStoreProvider both alias urlResolverProvider, so both return
      // the one cached UrlResolver.
      this.streamResolver = urlResolverProvider;
      this.configProvider = configStoreProvider;
      this.settingsStoreProvider = indicationProvider;
      this.castViewModel = castViewModelProvider;
      this.navigatorProvider = castViewModelProvider;
      this.deviceRepository = deviceListProvider;
      // networkMonitor and playerSettingsProvider both alias actionHandlerProvider, the same
      // ActionHandler that userAdapter passes to each new UserProfilesAdapter.
      this.networkMonitor = actionHandlerProvider;
      this.playerSettingsProvider = actionHandlerProvider;
      this.vpnDetectedProvider = booleanTwoProvider;
      // dataProvider, appConfigProvider and appPreferences all alias appPreferencesProvider;
      // authStateProvider aliases adSettingsProvider and subscriptionProvider aliases
      // historyCleanerProvider.
      this.dataProvider = appPreferencesProvider;
      this.authStateProvider = adSettingsProvider;
      this.subscriptionProvider = historyCleanerProvider;
      this.appConfigProvider = appPreferencesProvider;
      this.firebaseRemoteConfigProvider = remoteConfigProvider;
      this.preferenceStoreProvider = urlResolverProvider;
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call from a fresh class-to-injector map;
     * nothing is cached, so a caller that injects often should keep the result. Lookups use the
     * exact runtime class, so a subclass of a listed class, BaseActivity included, needs its own
     * entry.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      // Raw builder; keys are Class objects and values the injector fields assigned in the
      // constructor, fifty entries in all.
      ImmutableMap.Builder builder = ImmutableMap.builder();
      builder.put(NotificationHandlerService.class, notificationHandlerServiceInjector);
      builder.put(ConfiigurationFirstLaunch.class, configurationFirstLaunchInjector);
      builder.put(UserDevicesManagement.class, userDevicesManagementInjector);
      builder.put(PhoneAuthActivity.class, phoneAuthActivityInjector);
      builder.put(UserProfiles.class, userProfilesInjector);
      builder.put(BaseActivity.class, baseActivityInjector);
      builder.put(Payment.class, paymentInjector);
      builder.put(PaymentPaypal.class, paymentPaypalInjector);
      builder.put(PaymentStripe.class, paymentStripeInjector);
      builder.put(NotificationManager.class, notificationManagerInjector);
      builder.put(PaymentDetails.class, paymentDetailsInjector);
      builder.put(RegistrationSucess.class, registrationSucessInjector);
      builder.put(EditProfileActivity.class, editProfileActivityInjector);
      builder.put(MovieDetailsActivity.class, movieDetailsActivityInjector);
      builder.put(ValleVoActivity.class, valleVoActivityInjector);
      builder.put(EpisodeDetailsActivity.class, episodeDetailsActivityInjector);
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
      builder.put(LanguagesFragment.class, languagesFragmentInjector);
      builder.put(HomeFragment2.class, homeFragment2Injector);
      builder.put(SettingsFragment.class, settingsFragmentInjector);
      builder.put(MovieDetailFragment.class, movieDetailFragmentInjector);
      builder.put(ExoPlayerFragment.class, exoPlayerFragmentInjector);
      builder.put(ValleVoFragment.class, valleVoFragmentInjector);
      builder.put(AnimeDetailsFragment.class, animeDetailsFragmentInjector);
      builder.put(UpcomingFragment.class, upcomingFragmentInjector);
      builder.put(DiscoverFragment.class, discoverFragmentInjector);
      builder.put(MoviesBrowseFragment.class, moviesBrowseFragmentInjector);
      builder.put(GenresPlainFragment.class, genresPlainFragmentInjector);
      builder.put(GenresAnimatedFragment.class, genresAnimatedFragmentInjector);
      builder.put(BrowseFragment.class, browseFragmentInjector);
      builder.put(UserMoviesFragment.class, userMoviesFragmentInjector);
      builder.put(GenresFragment.class, genresFragmentInjector);
      builder.put(StreamingFragment.class, streamingFragmentInjector);
      builder.put(SettingsActivity.class, settingsActivityInjector);
      builder.put(WatchedMoviesFragment.class, watchedMoviesFragmentInjector);
      builder.put(FavouriteMoviesFragment.class, favouriteMoviesFragmentInjector);
      builder.put(NetworksFragment.class, networksFragmentInjector);
      builder.put(NetworkPickerFragment.class, networkPickerFragmentInjector);
      builder.put(StreamingDetailFragment.class, streamingDetailFragmentInjector);
      builder.put(EpisodesFragment.class, episodesFragmentInjector);
      // buildOrThrow throws IllegalArgumentException if any class was put twice, so a duplicate
      // registration makes every call to this method fail.
      ImmutableMap injectorsByClass = builder.buildOrThrow();
      // No injectors are keyed by class name; the class-keyed map is the only source of injectors.
      ImmutableMap injectorsByName = ImmutableMap.of();
      // newInstance takes the class-keyed map first and the name-keyed map second.
      return DispatchingAndroidInjector_Factory.newInstance(injectorsByClass, injectorsByName);
    }

    /**
     * Builds a `FavoriteRepository` (the account repository) from the component's providers. The
     * component must be fully constructed; a null provider field here would throw `NullPointerException`.
     */
    public static FavoriteRepository injectSettingsHelper(ApplicationComponent component) {
      // Delegates entirely to ViewModelCommonDependencies.get(); that factory is not scoped in
      // this component, so whether calls share an object depends on the factory itself.
      return component.viewModelCommonDependenciesFactory.get();
    }

    /**
     * Plain delegate, with the same result and the same preconditions as injectSettingsHelper.
     */
    public static FavoriteRepository settingsHelper(ApplicationComponent component) {
      return injectSettingsHelper(component);
    }

    /**
     * Plain delegate to injectPlayerHelper; each call returns a different SessionStore.
     */
    public static SessionStore playerHelper(ApplicationComponent component) {
      return injectPlayerHelper(component);
    }

    /**
     * Builds a new SessionStore on every call and fills its fields from scoped providers, so
     * separate SessionStore objects share the same ApiService, AppPreferences and service
     * instances.
     */
    public static SessionStore injectPlayerHelper(ApplicationComponent component) {

      // apiServiceProvider is scoped, so this read and the one that follows return the same
      // instance, and the field ends up holding that one object.
      ApiService apiService = component.apiServiceProvider.get();
      SessionStore instance = new SessionStore();
      instance.apiService = apiService;
      instance.apiService = component.apiServiceProvider.get();
      instance.preferences = component.appPreferencesProvider.get();
      SettingsStore settings = component.settingsProvider.get();
      // session takes the fourth ApiService binding and downloads the second; each is a separately
      // cached object, distinct from the one in apiService.
      instance.session = component.apiServiceFourProvider.get();
      instance.downloads = component.apiServiceTwoProvider.get();
      return instance;
    }
}
