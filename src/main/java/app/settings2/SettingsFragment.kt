/*
 * Runs the settings screen. onCreateView inflates the layout and gets three view models from this
 * fragment's own store through the injected factory. It shows login, or logout and profile,
 * depending on the stored access token, gives each control a listener built from this fragment and
 * a number, shows the cache size and restores four switches from SharedPreferences. Only binding
 * and moviesViewModel are assigned in this file, so cacheCleaner, prefs and the other lateinit
 * fields must be set before the view is created. The companion's logout clears the stores and
 * starts the splash screen.
 */
package app.settings2

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.listeners.ActionClickListener3
import app.genres.ToolbarClickListener
import app.browser.DialogClickListener
import app.home.ui.NavigationClickListener2
import app.home.ui.PlayerActionClickListener
import app.paging2.FavoriteRepository
import app.paging2.SessionStore
import app.paging2.AuthRepository
import com.milevan.data.model.auth.UserAuthInfo
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.databinding.SettingsFragmentBinding
import app.util3.AppUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import app.external.SubtitleTrack
import app.settings2.LanguageChoiceListener as SubtitleLanguageClickListener
import com.milevan.R
import com.milevan.di.Injectable
import com.milevan.ui.settings.SettingsActivity
import com.milevan.ui.splash.SplashActivity
import com.milevan.ui.streaming.StreamingClickHandler
import com.milevan.ui.viewmodels.GenresViewModel
import com.milevan.ui.viewmodels.LoginViewModel
import com.milevan.ui.viewmodels.MoviesListViewModel
import com.applovin.impl.ru_2
import com.applovin.impl.su_2
import com.facebook.FacebookSdk
import javax.inject.Inject
import prefs.AppPreferences
import app.settings.AdSettings
import managers.HistoryCleaner

class SettingsFragment : Fragment(), Injectable {

    lateinit var editor: SharedPreferences.Editor
    /**
     * Assigned in onCreateView; logout and userDataRepository read it, so neither may run before
     * the view exists.
     */
    lateinit var moviesViewModel: MoviesListViewModel
    /**
     * Must be set from outside before authRepository is read, since each read uses its api.
     */
    lateinit var loginStore: FavoriteRepository
    /**
     * Its token's accessToken decides which account controls onCreateView shows, and logout clears
     * it first.
     */
    lateinit var cacheCleaner: AdSettings
    lateinit var downloadCleaner: AppPreferences
    lateinit var historyCleaner: HistoryCleaner
    /**
     * Read in onCreateView for the four switch flags, so it must be set beforehand.
     */
    lateinit var prefs: SharedPreferences
    lateinit var binding: SettingsFragmentBinding
    lateinit var title: String
    lateinit var sessionStore: SessionStore

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val titlesList: ArrayList<String> = ArrayList()

    // What the account screen's logout (SwitchClickListener kind 1) uses, taken from this tab's own objects.
    val signInClient: GoogleSignInClient get() = GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.DEFAULT_SIGN_IN)
    /**
     * Each read builds a fresh AuthRepository from loginStore.api, so two reads give different
     * objects.
     */
    val authRepository: AuthRepository get() = AuthRepository(loginStore.api)
    val tokenManager: AppPreferences get() = cacheCleaner
    /**
     * authManager and deviceManager both return downloadCleaner, so work done through either
     * touches the same store.
     */
    val authManager: AppPreferences get() = downloadCleaner
    val settingsManager: AppPreferences get() = historyCleaner
    val deviceManager: AppPreferences get() = downloadCleaner
    val userDataRepository: MoviesListViewModel get() = moviesViewModel

    /**
     * Only failures are handled: they are logged as a warning and not passed on, so a failed
     * server logout is otherwise silent.
     */
    class LogoutObserver : Observer<UserAuthInfo> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(user: UserAuthInfo) {}
        override fun onError(e: Throwable) {
            timber.log.Timber.w(e, "Server logout failed")
        }
        override fun onComplete() {}
    }

    /**
     * Receives subtitle tracks and shows them as a list dialog over the fragment's activity; the
     * fragment is held only to reach that activity.
     */
    class SubtitleLanguageCallback(
        @JvmField val fragment: SettingsFragment
    ) :
        Observer<List<SubtitleTrack>> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(subtitleTracks: List<SubtitleTrack>) {
            // Labels are built index by index, so the position the click listener receives points
            // at the same track in subtitleTracks.
            val subs =
                arrayOfNulls<String>(subtitleTracks.size)
            for (i in subtitleTracks.indices) {
                subs[i] = subtitleTracks[i].language.toString()
            }
            val builder =
                androidx.appcompat.app.AlertDialog.Builder(fragment.requireActivity(), R.style.MyAlertDialogTheme)
            builder.setTitle(R.string.default_lang_substitles)
            builder.setCancelable(true)
            // The listener gets this callback and the same list, so it can map a chosen index back
            // to its track.
            builder.setItems(subs, SubtitleLanguageClickListener(this, subtitleTracks))
            builder.show()
        }

        /**
         * Failures are dropped, so neither a dialog nor a message appears.
         */
        override fun onError(e: Throwable) {}
        override fun onComplete() {}

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates fragment_setting through data binding without a binding component; the cast
        // expects that layout's generated binding to be SettingsFragmentBinding.
        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_setting, container, false, null
        ) as SettingsFragmentBinding

        // Each view model is looked up in this fragment's store under its default key.
        val genresFactory = viewModelFactory
        val genresStore: ViewModelStore = viewModelStore
        val genresExtras: CreationExtras = defaultViewModelCreationExtras
        val genresProvider = ViewModelProvider(
            genresStore, genresFactory, genresExtras
        )
        val genresClass = GenresViewModel::class
        val genresName = genresClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This key matches the one ViewModelProvider.get(Class) uses, so any other lookup of the
        // same class in this fragment's store returns this same instance.
        val genresViewModel = genresProvider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$genresName", genresClass.java
        ) as GenresViewModel

        val moviesFactory = viewModelFactory
        val moviesStore: ViewModelStore = viewModelStore
        val moviesExtras: CreationExtras = defaultViewModelCreationExtras
        val moviesProvider = ViewModelProvider(
            moviesStore, moviesFactory, moviesExtras
        )
        val moviesClass = MoviesListViewModel::class
        val moviesName = moviesClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Only this view model is kept in a field, because logout and userDataRepository need it
        // after onCreateView returns.
        moviesViewModel = moviesProvider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$moviesName", moviesClass.java
        ) as MoviesListViewModel

        val loginFactory = viewModelFactory
        val loginStoreOfModels: ViewModelStore = viewModelStore
        val loginExtras: CreationExtras = defaultViewModelCreationExtras
        val loginProvider = ViewModelProvider(
            loginStoreOfModels, loginFactory, loginExtras
        )
        val loginClass = LoginViewModel::class
        val loginName = loginClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val loginViewModel = loginProvider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$loginName", loginClass.java
        ) as LoginViewModel

        // A non-null stored token counts as logged in. Login is hidden, logout and profile are
        // shown, and only then does logout get its listener. Otherwise logout stays hidden and
        // gets no listener.
        if (cacheCleaner.token.accessToken != null) {
            binding.login.visibility = View.GONE
            binding.logout.visibility = View.VISIBLE
            binding.profile.visibility = View.VISIBLE
            binding.logout.setOnClickListener(com.milevan.ui.streaming.SwitchClickListener(this, 1))
        } else {
            binding.login.visibility = View.VISIBLE
            binding.profile.visibility = View.GONE
            binding.logout.visibility = View.GONE
        }
        // Each listener is built from this fragment and a number; which action a number selects is
        // decided in that listener's class.
        binding.player.setOnClickListener(PlayerActionClickListener(this, 1))
        binding.login.setOnClickListener(ToolbarClickListener(this, 3))
        binding.share.setOnClickListener(ru_2(this, 4))
        binding.suggestions.setOnClickListener(
            su_2(
                this, 2
            )
        )
        binding.navigation.setOnClickListener(NavigationClickListener2(this, 1))
        binding.profile.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.home.customviews.n_2(
                this, 2
            )
        )
        binding.actions.setOnClickListener(ActionClickListener(this, 0))
        binding.devices.setOnClickListener(DevicesClickListener(this, 0))
        binding.about.setOnClickListener(
            com.paypal.pyplcheckout.ui.utils.view.a_2(
                this, 2
            )
        )
        binding.streaming.setOnClickListener(StreamingClickHandler(this, 4))
        binding.history.setOnClickListener(ActionClickListener3(this, 4))
        binding.search.setOnClickListener(
            com.milevan.ui.search.SearchFragmentClickListener(
                this, 5
            )
        )
        binding.searchToggle.setOnClickListener(
            com.milevan.ui.search.SearchToggleClickListener(
                this, 3
            )
        )
        binding.searchHistory.setOnClickListener(
            com.milevan.ui.search.SearchDialogClickListener(
                this, 5
            )
        )
        binding.privacy.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.PrivacyClickListener(
                this, 3
            )
        )
        binding.contact.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.ContactClickListener(
                this, 4
            )
        )
        binding.terms.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(
                this, 3
            )
        )
        binding.report.setOnClickListener(DialogClickListener(this, 5))
        // The size shown is that of the FacebookSdk cache directory, formatted by AppUtils; the !!
        // throws NullPointerException if the SDK returns no directory.
        val appDir = FacebookSdk.getCacheDir()
        val dirSize: Long = appDir!!.let { AppUtils.folderSize(it) }
        val cachefinalSize = AppUtils.formatSize(dirSize)
        // The label is the start text, the size and the end text, joined by single spaces.
        binding.clearCache.setText((getString(R.string.sub_setting_clear_cache_start) + " " + cachefinalSize + " " + getString(R.string.sub_setting_clear_cache_end)))
        // A switch is only unchecked when its stored flag is false; a true flag keeps the layout's
        // own state. Defaults are off for extensions and on for autoplay, notifications and Wi-Fi.
        if (!prefs.getBoolean(
                "enable_extentions",
                false
            )
        ) {
            binding.extensionsSwitch.setChecked(false)
        }
        // Each listener is attached after its setChecked, so restoring the saved state does not
        // fire it.
        binding.extensionsSwitch.setOnCheckedChangeListener(ExtensionsCheckedListener(this))
        if (!prefs.getBoolean("autoplay_check", true)) {
            binding.autoplaySwitch.setChecked(false)
        }
        binding.autoplaySwitch.setOnCheckedChangeListener(
            SettingsSwitchListener(
                this, 0
            )
        )
        if (!prefs.getBoolean("switch_push_notification", true)) {
            binding.notificationsSwitch.setChecked(false)
        }
        binding.notificationsSwitch.setOnCheckedChangeListener(
            com.google.android.material.chip.PushSwitchListener(this, 1)
        )
        if (!prefs.getBoolean("wifi_check", true)) {
            binding.wifiSwitch.setChecked(false)
        }
        binding.wifiSwitch.setOnCheckedChangeListener(WifiCheckListener(this))

        return binding.getRoot()
    }

    /**
     * Clearing the whole menu hides any options that other screens added while this one is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    /**
     * setHasOptionsMenu(true) is what makes onPrepareOptionsMenu run for this fragment;
     * RequiresApi only marks callers and does not check the version at run time.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    // Makes Object.finalize() callable from Kotlin; like Object's own, it does nothing.
    protected fun finalize() {
    }

    companion object {
        /**
         * JvmStatic lets Java call SettingsFragment.logout directly. The steps run in order: the
         * stores and view-model data are cleared, user data is wiped through SettingsActivity, the
         * view model is reset, and then the splash screen starts before the activity finishes. On
         * a detached fragment, requireActivity throws IllegalStateException after some stores are
         * already cleared.
         */
        @JvmStatic
        fun logout(settingsFragment: SettingsFragment) {
            settingsFragment.cacheCleaner.clear()
            settingsFragment.historyCleaner.clear()
            settingsFragment.downloadCleaner.clear()
            settingsFragment.moviesViewModel.clearAll()
            SettingsActivity.clearUserData(settingsFragment.requireActivity())
            settingsFragment.moviesViewModel.resetAll()
            settingsFragment.startActivity(
                Intent(
                    settingsFragment.requireActivity(),
                    SplashActivity::class.java
                )
            )
            // Any failure from finish is wrapped in a RuntimeException and rethrown, after the
            // splash activity has already been started.
            try {
                settingsFragment.requireActivity().finish()
            } catch (th: Throwable) {
                throw RuntimeException(th)
            }
        }
    }


}
