/*
 * Boots the application process: it runs the listeners registered in SC.b, injects its
 * dependencies, and then uses the injected settings to decide which features and SDKs to start.
 * Settings drive each step in turn: UrlResolver's static key and base URL, the StartApp context,
 * download notifications, and each ad SDK, which starts only when its flag equals 1 or its id is
 * non-null. The companion object keeps the application context in a static field. That field must
 * be set in onCreate before getSignature or the ad initializers read it.
 */
package com.milevan

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import base.BaseApplication
import com.applovin.sdk.AppLovinSdk
import com.milevan.di.AppInjector
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.stringcare.library.SC
import com.stringcare.library.a_2
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.vungle.warren.InitCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import app.util3.AppConfig
import dagger.android.DispatchingAndroidInjector
import download.ChannelFactory
import app.download.DownloadNotifier
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import prefs.AppPreferences
import app.resolver.UrlResolver
import startapp.StartApp

class EasyPlexApp : BaseApplication(), dagger.android.HasAndroidInjector {
    @Inject
    internal lateinit var preferenceStore: UrlResolver

    @Inject
    internal lateinit var appConfig: AppPreferences

    @Inject
    internal lateinit var logTag: String

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Calls AppInjector.inject on every call before returning, so the lateinit field is read only
     * after an injection attempt.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        AppInjector.inject(this)
        return androidInjector
    }

    /**
     * Create the Application.
     */
    override fun onCreate() {
        /**
         * Init the SC library first.
         */
        SC.a = a_2(this)
        /**
         * Run the Interfaces
         */
        for (listener in SC.b) {
            // These listeners run before super.onCreate and before injection, so none of the
            // lateinit fields below are set yet at this point.
            listener.a()
        }

        super.onCreate()
        AppInjector.inject(this)

        // Only a non-null, non-empty key replaces UrlResolver.defaultKey; otherwise the existing
        // default stays. The base URL on the next line is always overwritten.
        if (appConfig.settings.resolverKey != null && appConfig.settings.resolverKey.isNotEmpty()) {
            UrlResolver.defaultKey = appConfig.settings.resolverKey
        }
        UrlResolver.apiBaseUrl = AppConfig.baseUrl

        // This is a bitwise or of two ints, not a logical test: 1 or 0 and 1 or 1 both give 1, 0
        // or 0 gives 0, and 2 or 1 gives 3, so only flags limited to 0 and 1 behave as "either
        // enabled".
        when (appConfig.settings.startAppBanner or appConfig.settings.startAppInterstitial) {
            1 -> {
                StartApp.context = applicationContext
            }
        }

        Timber.d("Creating EasyPlex Application")
        Timber.d(logTag)

        // Must be assigned before the SDK calls below and before any getSignature call, since
        // reading the lateinit field earlier throws.
        appContext = applicationContext

        when (appConfig.settings.enableDownload) {
            1 -> {
                // Double-checked locking creates at most one DownloadNotifier even if several
                // threads reach this point. That makes the non-null assertion below hold.
                if (DownloadNotifier.instance == null) {
                    synchronized(DownloadNotifier::class.java) {
                        if (DownloadNotifier.instance == null) {
                            DownloadNotifier.instance = DownloadNotifier(this)
                        }
                    }
                }
                val notifier = DownloadNotifier.instance!!
                // Notification channels exist only from Android O on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channels = ArrayList<NotificationChannel>()
                    val context = notifier.appContext
                    channels.add(ChannelFactory.defaultChannel(context.getText(R.string.Default)))
                    val foregroundChannel = ChannelFactory.foregroundChannel(
                        context.getString(R.string.foreground_notification)
                    )
                    // The foreground channel hides its launcher badge, while the other four
                    // channels keep the default.
                    foregroundChannel.setShowBadge(false)
                    channels.add(foregroundChannel)
                    channels.add(ChannelFactory.runningChannel(context.getText(R.string.download_running)))
                    channels.add(ChannelFactory.createChannel(context.getText(R.string.pending)))
                    channels.add(ChannelFactory.finishedChannel(context.getText(R.string.finished)))
                    // All five channels are registered in one call with the notifier's manager,
                    // using text resolved from the notifier's own context.
                    notifier.notifyManager.createNotificationChannels(channels)
                }
                // Repeated identical download lists are dropped, the query runs on the IO
                // scheduler, and changes reach onDownloadsChanged on the main thread. Errors are
                // only logged, which ends the subscription.
                val disposable = notifier.repo.dao.observeAll().distinctUntilChanged().subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ notifier.onDownloadsChanged(it) }, { Timber.e(it) })
                // Keeping the subscription in the notifier's disposables lets it be disposed
                // together with the notifier's other subscriptions.
                notifier.disposables.add(disposable)
            }
        }

        if (appConfig.settings.adBanner == 1 || appConfig.settings.adInterstitial == 1 ||
            appConfig.settings.adUnitIdNativeEnable == 1
        ) {
            MobileAds.initialize(appContext) { Timber.d("MobileAds initialized") }
        }

        // This check tests only for null, so an empty id still triggers initialization; the same
        // holds for the Vungle, Unity, and Wortise checks below.
        if (appConfig.settings.adUnitIdFacebookBannerAudience != null) {
            AudienceNetworkAds.initialize(appContext)
        }

        if (appConfig.settings.vungleAppId != null) {
            Vungle.init(
                appConfig.settings.vungleAppId, appContext,
                object : InitCallback {
                    override fun onError(exception: VungleException) {
             
                    }

                    override fun onSuccess() {

                    }

                    override fun onAutoCacheAdAvailable(s: String) {
                    }
                })
        }

        if (appConfig.settings.unityGameId != null) {
            UnityAds.initialize(
                appContext, appConfig.settings.unityGameId,
                false, object : IUnityAdsInitializationListener {
                    override fun onInitializationComplete() {
                    }

                    override fun onInitializationFailed(
                        error: UnityAds.UnityAdsInitializationError?,
                        str: String?
                    ) {
                    }
                }
            )
        }

        if (appConfig.settings.applovinBanner == 1 || appConfig.settings.applovinInterstitial == 1 ||
            appConfig.settings.applovinRewardUnitId != null || appConfig.settings.applovinNative == 1
        ) {
            // The mediation provider is set on the instance before initializeSdk, so
            // initialization runs with "max" mediation.
            AppLovinSdk.getInstance(appContext).mediationProvider = "max"
            AppLovinSdk.initializeSdk(appContext) { Timber.d("AppLovin initialized") }
        }

        if (appConfig.settings.wortiseAppId != null) {
            com.wortise.ads.WortiseSdk.initialize(this, appConfig.settings.wortiseAppId)
        }

    }

    companion object {
        /**
         * The application [Context].
         */
        @SuppressLint("StaticFieldLeak")
        internal lateinit var appContext: Context

        /***
         * Get the application signature.
         */
        @JvmStatic
        fun getSignature(): String? {
            // Stays null if the package is not found or has no signatures.
            var currentSignature: String? = null
            try {
                val info = appContext.packageManager.getPackageInfo(
                    "com.milevan",
                    PackageManager.GET_SIGNATURES
                )
                //Getting application signature
                for (signature in info.signatures) {
                    // Each pass overwrites the value, so with several signatures the last one in
                    // the array is returned.
                    currentSignature = signature.toCharsString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return currentSignature
        }
    }

}
