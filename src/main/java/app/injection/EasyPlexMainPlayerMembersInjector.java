package app.injection;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import dagger.android.AndroidInjector;
import managers.AppPreferences;
import managers.PlayerRepository;
import state.PlayerState;

/**
 * Fills the player activity's fields from the shared ApplicationComponent. It keeps no per-target
 * state, so one instance can serve any number of inject calls.
 */
public final class EasyPlexMainPlayerMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public EasyPlexMainPlayerMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    /**
     * The target must be an EasyPlexMainPlayer, or the cast throws ClassCastException. Casting
     * null succeeds, so a null target fails later, at the first field write.
     */
    @Override
    public final void inject(Object association) {
        EasyPlexMainPlayer t = (EasyPlexMainPlayer) association;
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.sessionManager = mApplicationComponent.sessionManager.get();
        // autoplay is unboxed from a Boolean, so a null from autoplayEnabled throws
        // NullPointerException here and leaves every later field unset.
        t.autoplay = mApplicationComponent.autoplayEnabled.get().booleanValue();
        t.preferences = mApplicationComponent.sharedPreferencesProvider.get();
        t.historyCleaner = mApplicationComponent.historyCleaner.get();
        t.preferencesCache = mApplicationComponent.preferencesCache.get();
        t.sourceResolver = mApplicationComponent.sourceResolver.get();
        t.appPreferences = mApplicationComponent.appPreferences.get();
        // The static helper takes the component explicitly, and its return value is not kept on
        // the activity.
        ApplicationComponent.injectPlayerHelper(mApplicationComponent);
        String apiBaseUrl = mApplicationComponent.apiBaseUrl.get();
        String hxfileBaseUrl = mApplicationComponent.hxfileBaseUrl.get();
        t.prefKey = mApplicationComponent.prefKey.get();
        t.prefDefault = mApplicationComponent.prefDefault.get();
        t.streamResolver = mApplicationComponent.streamResolver.get();
        t.playbackController = mApplicationComponent.playbackController.get();
        t.playerHolder = mApplicationComponent.playerHolder.get();
        t.adBreakHandler = mApplicationComponent.adBreakHandler.get();
        t.adScheduler = mApplicationComponent.adScheduler.get();
        t.trackingHelper = mApplicationComponent.trackingHelper.get();
        t.sessionHelper = mApplicationComponent.sessionHelper.get();
        t.analyticsListener = mApplicationComponent.analyticsListener.get();
        t.playerListeners = mApplicationComponent.playerListeners.get();
        t.controlsView = mApplicationComponent.controlsView.get();
        t.playbackSpeedController = mApplicationComponent.playbackSpeedController.get();
        AppPreferences appPreferences = mApplicationComponent.appPreferences.get();
        PlayerRepository playerRepository = mApplicationComponent.playerRepository.get();
        t.cacheManager = mApplicationComponent.adSettings.get();
        t.prefsEditor = mApplicationComponent.sharedPreferencesEditorProvider.get();
        PlayerState playerState = mApplicationComponent.playerState.get();
        t.repository = mApplicationComponent.viewModelDependenciesProvider.get();
        t.appSettings = mApplicationComponent.videoSourceProvider.get();
    }
}
