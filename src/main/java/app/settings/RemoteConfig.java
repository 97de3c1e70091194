/*
 * Holds one JSON settings object that Gson decodes field by field. Each field is bound by
 * @SerializedName to a key: int fields carry numeric switches, modes and counts, and String fields
 * carry ids, keys, links and texts. Values arrive through Gson's reflective field writes, through
 * the setters, or by direct assignment to the public fields label, apiKey and token, and they
 * leave through getters that return a field unchanged, except getUseStreamsForDownload, which
 * inverts separate_download. Many getters are aliases, so one key such as enable_vlc or
 * wach_ads_to_unlock feeds several getter names, and one setter changes all of them at once. A key
 * missing from the JSON leaves its field at the Java default (0, false or null), and no method
 * validates, caches or locks anything, so there is no required call order.
 */
package app.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RemoteConfig {

    /**
     * Boxed Integer, so an absent or JSON-null "id" stays null rather than 0, which keeps "no id"
     * apart from id 0; unboxing it while it is null throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer recordId;

    /**
     * Also boxed, so a missing "anime" key gives null. getAnime and getEnableAnimes both return
     * this same reference, so a caller writing getAnime() == 1 unboxes the value and throws
     * NullPointerException when the key was absent.
     */
    @Expose
    @SerializedName("anime")
    private Integer anime;

    /**
     * For this and every String field, a missing key or a JSON null leaves null. Gson stores a
     * JSON number or boolean sent to a String field as its text, so 5 becomes "5" and true becomes
     * "true" instead of failing the parse.
     */
    @Expose
    @SerializedName("app_name")
    private String appName;

    @Expose
    @SerializedName("app_packagename")
    private String appPackageName;

    @Expose
    @SerializedName("app_url_android")
    private String appUrlAndroid;

    /**
     * Kept as a String rather than a number, so a version such as "2.0.1" passes through
     * unchanged; any ordering between two versions has to be worked out by whoever reads it.
     */
    @Expose
    @SerializedName("latestVersion")
    private String latestVersion;

    @Expose
    @SerializedName("update_title")
    private String updateTitle;

    @Expose
    @SerializedName("releaseNotes")
    private String releaseNotes;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("purchase_key")
    private String purchaseKey;
    @Expose
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Primitive int, like most switches below. A missing key or a JSON null leaves 0, which looks
     * the same as a sent 0. A quoted "3" is accepted as 3, while 2.5 or true makes Gson abort the
     * whole object with JsonSyntaxException.
     */
    @Expose
    @SerializedName("pontos")
    private int pontos;
    /**
     * The only boolean field. Gson accepts JSON true or false, or a string that it passes to
     * Boolean.parseBoolean, so "1" ends up false. A bare number such as 1 fails the parse, unlike
     * the int switches around it, and a missing key leaves false.
     */
    @Expose
    @SerializedName("crash")
    private boolean crash_status;

    @Expose
    @SerializedName("paypal_client_id")
    private String paypalClientId;

    /**
     * Kept as text, so an amount like "9.99" arrives without binary floating-point rounding;
     * turning it into a number is left to the reader.
     */
    @Expose
    @SerializedName("paypal_amount")
    private String paypalAmount;

    @Expose
    @SerializedName("paypal_currency")
    private String paypalCurrency;

    @Expose
    @SerializedName("enable_player_inter")
    private int enablePlayerInter;

    @Expose
    @SerializedName("enable_pinned")
    private int enablePinned;

    @Expose
    @SerializedName("enable_comments")
    private int enableComments;

    @Expose
    @SerializedName("enable_previews")
    private int enablePreviews;

    @Expose
    @SerializedName("ad_banner")
    private int adBanner;

    @Expose
    @SerializedName("ad_interstitial")
    private int adInterstitial;

    /**
     * getAdShowInterstitial and getAdmobInterstitialShow both return this value, so
     * setAdShowInterstitial changes what both of them report.
     */
    @Expose
    @SerializedName("ad_show_interstitial")
    private int adShowInterstitial;

    /**
     * Reached only through getAdmobAppId, which returns it unchanged. There is no setter, so its
     * value comes from deserialization or reflection alone.
     */
    @Expose
    @SerializedName("ad_app_id")
    private String adAppId;

    @Expose
    @SerializedName("ad_unit_id_banner")
    private String adUnitIdBanner;

    /**
     * Backs getAdUnitIdInterstitial, getAdMobInterstitialId, getAdMobUnitId, getAdmobInterstitial,
     * getAdmobInterstitialId and getAdmobInterstitialUnitId, so setAdUnitIdInterstitial changes
     * what all six return.
     */
    @Expose
    @SerializedName("ad_unit_id_interstitial")
    private String adUnitIdInterstitial;

    /**
     * Backs getAdUnitIdRewarded, getAdmobRewardedId, getAdmobRewardedUnitId and
     * getRewardedAdUnitId, so setAdUnitIdRewarded changes what all four return.
     */
    @Expose
    @SerializedName("ad_unit_id_rewarded")
    private String adUnitIdRewarded;

    /**
     * Read by getAdUnitIdNative and getAdmobNativeUnitId; its on/off int is the separate key
     * ad_unit_id_native_enable just below.
     */
    @Expose
    @SerializedName("ad_unit_id_native")
    private String adUnitIdNative;

    /**
     * Read by getAdUnitIdNativeEnable and getAdmobNativeEnabled. It is an int rather than a
     * boolean, so a JSON true here fails the parse.
     */
    @Expose
    @SerializedName("ad_unit_id_native_enable")
    private int adUnitIdNativeEnable;

    /**
     * The JSON key has two underscores before "facebook". Gson matches names exactly and
     * case-sensitively, so a payload that uses a single underscore leaves this field null.
     */
    @Expose
    @SerializedName("ad_unit_id__facebook_rewarded")
    private String adUnitIdFacebookRewarded;

    /**
     * Backs getAdUnitIdFacebookInterstitialAudience, getFacebookAdId, getFacebookInterstitial,
     * getFacebookInterstitialId, getFacebookInterstitialUnitId and getFacebookPlacementId; all six
     * return this one String.
     */
    @Expose
    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    private String adUnitIdFacebookInterstitialAudience;

    @Expose
    @SerializedName("ad_unit_id_facebook_native_audience")
    private String adUnitIdFacebookNativeAudience;

    @Expose
    @SerializedName("ad_face_audience_interstitial")
    private int adFaceAudienceInterstitial;

    @Expose
    @SerializedName("ad_face_audience_banner")
    private int adFaceAudienceBanner;

    /**
     * Read by getPhoneVerification and getPhoneAuthEnabled. It is separate from email_verify,
     * which has its own field and getters.
     */
    @Expose
    @SerializedName("phone_verification")
    private int phoneVerification;

    @Expose
    @SerializedName("ad_face_audience_native")
    private int adFaceAudienceNative;

    @Expose
    @SerializedName("force_update")
    private int forceUpdate;

    /**
     * Read by getProfileSelection, getAccountType and getProfilesEnabled. It is separate from
     * profile_mode and account_mode, which keep their own fields.
     */
    @Expose
    @SerializedName("profile_selection")
    private int profileSelection;

    @Expose
    @SerializedName("profile_selection_limit")
    private int profileSelectionLimit;

    @Expose
    @SerializedName("facebook_url")
    private String facebookUrl;

    @Expose
    @SerializedName("instagram_url")
    private String instagramUrl;

    @Expose
    @SerializedName("episodes_style")
    private int episodesStyle;

    @Expose
    @SerializedName("discover_style")
    private int discoverStyle;

    @Expose
    @SerializedName("library_style")
    private int libraryStyle;

    @Expose
    @SerializedName("season_style")
    private int seasonStyle;

    @Expose
    @SerializedName("force_login")
    private int forceLogin;

    @Expose
    @SerializedName("force_password_access")
    private int forcePasswordAccess;

    /**
     * Read by getResumeOffline, getResumeEnabled, getResumeMode and resumeOffline(). It is
     * separate from disable_resume, which has its own field.
     */
    @Expose
    @SerializedName("resume_offline")
    private int resumeOffline;

    /**
     * Read by getHxfileApiKey, getBaseUrlOverride, getDefaultShortcode and getResolverKey, so four
     * differently named getters hand out this one String.
     */
    @Expose
    @SerializedName("hxfile_api_key")
    private String hxfileApiKey;

    /**
     * Read by getEnableDownload and getDownloadEnabled. It is independent of download_mode,
     * download_login_required and show_download_options, which each have their own key.
     */
    @Expose
    @SerializedName("enable_download")
    private int enableDownload;

    /**
     * Gson fills this only when the JSON key is spelled exactly as written here, letter for
     * letter; the accessors use the same spelling.
     */
    @Expose
    @SerializedName("download_premuim_only")
    private int downloadPremuimOnly;

    @Expose
    @SerializedName("wortise_banner_enable")
    private int wortiseBannerEnable;

    @Expose
    @SerializedName("wortise_appid")
    private String wortiseAppId;

    @Expose
    @SerializedName("wortise_banner_unitid")
    private String wortiseBannerUnitId;

    @Expose
    @SerializedName("wortise_interstitial")
    private int wortiseInterstitial;

    @Expose
    @SerializedName("wortise_interstitial_show")
    private int wortiseInterstitialShow;

    /**
     * Backs getWortiseRewardUnitId, getWortiseAdUnitId, getWortiseRewardId, getWortiseRewardedId,
     * getWortiseRewardedId2, getWortiseRewardedUnitId, getWortiseSecondaryUnitId, getWortiseUnitId
     * and wortiseRewardedId(), so every one of these nine names yields the same unit.
     */
    @Expose
    @SerializedName("wortise_reward_unitid")
    private String wortiseRewardUnitId;

    /**
     * Read by getWortisePlacementUnitId and getWortiseInterstitialId. No rewarded getter returns
     * it, so this unit stays apart from wortise_reward_unitid.
     */
    @Expose
    @SerializedName("wortise_placement_unitid")
    private String wortisePlacementUnitId;

    @Expose
    @SerializedName("sha1")
    private int sha1;

    @Expose
    @SerializedName("hash256")
    private int hash256;

    /**
     * Read by getDefaultCastOption, getCastSource and getDefaultSource; all three return this
     * String.
     */
    @Expose
    @SerializedName("default_cast_option")
    private String defaultCastOption;

    @Expose
    @SerializedName("startapp_id")
    private String startappId;

    @Expose
    @SerializedName("startapp_banner")
    private int startAppBanner;

    /**
     * Read by getSliderTimer, getAutoScrollDelay and getSliderDelay. A missing key leaves 0, so
     * each of them then reports a zero delay.
     */
    @Expose
    @SerializedName("slidertimer")
    private int sliderTimer;

    @Expose
    @SerializedName("flag_secure")
    private int flagSecure;

    /**
     * Read by getSearchHistory and getSearchHistoryEnabled. It is separate from
     * search_options_enabled.
     */
    @Expose
    @SerializedName("searchhistory")
    private int searchHistory;

    @Expose
    @SerializedName("startapp_interstitial")
    private int startAppInterstitial;

    /**
     * The key is matched exactly as "applovin_aplication_key". Only getApplovinApplicationKey
     * reads it, and there is no setter.
     */
    @Expose
    @SerializedName("applovin_aplication_key")
    private String applovinApplicationKey;

    /**
     * getApplovinBanner and getApplovinBannerEnabled both return this int, and setApplovinBanner
     * changes both.
     */
    @Expose
    @SerializedName("applovin_banner")
    private int applovinBanner;

    @Expose
    @SerializedName("applovin_banner_unitid")
    private String applovinBannerUnitId;

    /**
     * Read by getApplovinInterstitial and getApplovinInterstitialEnabled. It is separate from
     * applovin_interstitial_show.
     */
    @Expose
    @SerializedName("applovin_interstitial")
    private int applovinInterstitial;

    @Expose
    @SerializedName("applovin_interstitial_show")
    private int applovinInterstitialShow;

    /**
     * Backs getApplovinInterstitialUnitId, getAppLovinUnitId, getApplovinInterstitialId and
     * getInterstitialId; the last has a generic name but reads only this key.
     */
    @Expose
    @SerializedName("applovin_interstitial_unitid")
    private String applovinInterstitialUnitId;

    /**
     * Read by getApplovinNative and getMaxNativeEnabled.
     */
    @Expose
    @SerializedName("applovin_native")
    private int applovinNative;

    /**
     * Read by getApplovinNativeUnitId and getMaxNativeUnitId.
     */
    @Expose
    @SerializedName("applovin_native_unitid")
    private String applovinNativeUnitId;

    /**
     * Backs getApplovinRewardUnitId, getApplovinRewardedId, getApplovinRewardedUnitId and
     * getMaxAdUnitId, so all four return this rewarded unit.
     */
    @Expose
    @SerializedName("applovin_reward_unitid")
    private String applovinRewardUnitId;

    @Expose
    @SerializedName("appnext_banner")
    private int appnextBanner;

    @Expose
    @SerializedName("appnext_interstitial")
    private int appnextInterstitial;

    @Expose
    @SerializedName("appnext_interstitial_show")
    private int appnextInterstitialShow;

    @Expose
    @SerializedName("appnext_placementid")
    private String appnextPlacementId;

    @Expose
    @SerializedName("appodeal_banner")
    private int appodealBanner;

    @Expose
    @SerializedName("appodeal_interstitial")
    private int appodealInterstitial;

    @Expose
    @SerializedName("appodeal_show_interstitial")
    private int appodealShowInterstitial;

    /**
     * Read by getUnityGameId and by the prefix-less unityGameId(), which return the same String.
     */
    @Expose
    @SerializedName("unity_game_id")
    private String unityGameId;

    /**
     * Written by both setUnityBannerPlacementId and setUnityBannerId, and read only by
     * getUnityBannerPlacementId.
     */
    @Expose
    @SerializedName("unity_banner_placement_id")
    private String unityBannerPlacementId;

    /**
     * Written by setUnityInterstitialPlacementId and setUnityInterstitialId, and read by
     * getUnityInterstitialPlacementId, getUnityInterstitial and getUnityInterstitialId.
     */
    @Expose
    @SerializedName("unity_interstitial_placement_id")
    private String unityInterstitialPlacementId;

    /**
     * Written by setUnityRewardPlacementId and setUnityRewardId, and read by
     * getUnityRewardPlacementId, getRewardedUnitId, getUnityRewardPlacementName and
     * getUnityRewardedPlacementId.
     */
    @Expose
    @SerializedName("unity_reward_placement_id")
    private String unityRewardPlacementId;

    @Expose
    @SerializedName("unity_show")
    private int unityShow;

    @Expose
    @SerializedName("unityads_banner")
    private int unityAdsBanner;

    @Expose
    @SerializedName("unityads_interstitial")
    private int unityAdsInterstitial;

    @Expose
    @SerializedName("vungle_appid")
    private String vungleAppId;

    @Expose
    @SerializedName("vungle_banner")
    private int vungleBanner;

    @Expose
    @SerializedName("vungle_banner_placement_name")
    private String vungleBannerPlacementName;

    /**
     * Read by getVungleInterstitial and getVungleInterstitialEnabled. It is separate from
     * vungle_interstitial_show.
     */
    @Expose
    @SerializedName("vungle_interstitial")
    private int vungleInterstitial;

    /**
     * Read by getVungleInterstitialPlacementName and getVungleInterstitialId.
     */
    @Expose
    @SerializedName("vungle_interstitial_placement_name")
    private String vungleInterstitialPlacementName;

    @Expose
    @SerializedName("vungle_interstitial_show")
    private int vungleInterstitialShow;

    /**
     * Read by getVungleRewardPlacementName, getVungleRewardPlacementId and
     * getVungleRewardedPlacementId. It is not the same key as vungle_placement or
     * vungle_placement_id.
     */
    @Expose
    @SerializedName("vungle_reward_placement_name")
    private String vungleRewardPlacementName;

    /**
     * Read by getIronsourceAppKey, getIronSourceAppKey, getIronSourceKey and ironSourceKey(). Java
     * treats names that differ only in letter case as separate methods, so all four coexist and
     * return the same key.
     */
    @Expose
    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey;

    @Expose
    @SerializedName("ironsource_banner")
    private int ironsourceBanner;

    @Expose
    @SerializedName("ironsource_banner_placement_name")
    private String ironsourceBannerPlacementName;

    /**
     * Read by getIronsourceInterstitial and getIronsourceInterstitialEnabled.
     */
    @Expose
    @SerializedName("ironsource_interstitial")
    private int ironsourceInterstitial;

    /**
     * Backs getIronsourceInterstitialPlacementName, getIronSourceInstanceId,
     * getIronSourceInterstitialId, getIronsourceInterstitialUnitId and getIronsourcePlacementId,
     * so all five return the interstitial placement.
     */
    @Expose
    @SerializedName("ironsource_interstitial_placement_name")
    private String ironsourceInterstitialPlacementName;

    @Expose
    @SerializedName("ironsource_interstitial_show")
    private int ironsourceInterstitialShow;

    /**
     * Backs getIronsourceRewardPlacementName, getIronSourceId, getIronSourcePlacementName and
     * getIronsourceRewardedPlacementName. Note that getIronSourcePlacementName returns this
     * rewarded placement, while getIronsourcePlacementId returns the interstitial one.
     */
    @Expose
    @SerializedName("ironsource_reward_placement_name")
    private String ironsourceRewardPlacementName;

    @Expose
    @SerializedName("enablelayoutchange")
    private int enableLayoutChange;

    /**
     * Read by getDefaultLayoutNetworks and getNetworksLayout. It is a String, unlike the int
     * networks switch.
     */
    @Expose
    @SerializedName("default_layout_networks")
    private String defaultLayoutNetworks;

    /**
     * Read by getDefaultNetwork, adNetwork, getAdNetwork, getAdProvider and getDefaultAdNetwork,
     * and written by setDefaultNetwork and setDefaultNetworkAds. It is a different key from
     * default_network_player and default_rewarded_network_ads.
     */
    @Expose
    @SerializedName("default_network")
    private String defaultNetwork;

    @Expose
    @SerializedName("featured_home_numbers")
    private int featuredHomeNumbers;

    /**
     * Gson binds by the annotation string, not the Java name, so renaming the field or its
     * accessors leaves parsing intact, while editing "device_management_limit" changes which key
     * fills it.
     */
    @Expose
    @SerializedName("device_management_limit")
    private int usersDevicesLimit;


    /**
     * Read by getDefaultMediaPlaceholderPath and getDefaultMediaImage.
     */
    @Expose
    @SerializedName("default_media_placeholder_path")
    private String defaultMediaPlaceholderPath;

    /**
     * Read by getCustomMessage and getNoticeText. Its switch, enable_custom_message, is a separate
     * int, so the text can be present while the switch is 0.
     */
    @Expose
    @SerializedName("custom_message")
    private String customMessage;

    @Expose
    @SerializedName("m3uplaylist")
    private int m3uplaylist;

    @Expose
    @SerializedName("m3uplaylistpath")
    private String m3uplaylistpath;

    @Expose
    @SerializedName("enablelangsinservers")
    private int enablelangsinservers;

    @Expose
    @SerializedName("user_agent")
    private String userAgent;

    @Expose
    @SerializedName("autosubstitles")
    private int autosubstitles;

    @Expose
    @SerializedName("default_substitle_option")
    private String defaultSubstitleOption;

    @Expose
    @SerializedName("ads_player")
    private int adsPlayer;

    @Expose
    @SerializedName("safemode")
    private int safemode;

    @Expose
    @SerializedName("leftnavbar")
    private int leftnavbar;

    /**
     * Read by getLivetvMultiServers and getMultiServers.
     */
    @Expose
    @SerializedName("livetv_multi_servers")
    private int livetvMultiServers;

    @Expose
    @SerializedName("default_network_player")
    private String defaultNetworkPlayer;

    @Expose
    @SerializedName("enable_media_download")
    private int enableMediaDownload;

    @Expose
    @SerializedName("next_episode_timer")
    private int nextEpisodeTimer;

    /**
     * getSeparateDownload and getEnableSeparateDownloads return this raw value, while
     * getUseStreamsForDownload returns its inverse.
     */
    @Expose
    @SerializedName("separate_download")
    private int separateDownload;

    /**
     * Read by getDefaultTrailerDefault, getDefaultTrailerPlayer and getTrailerSource.
     */
    @Expose
    @SerializedName("default_trailer_default")
    private String defaultTrailerDefault;

    @Expose
    @SerializedName("default_youtube_quality")
    private String defaultYoutubeQuality;

    /**
     * Read by getEnableVLC and by getBottomStreamDialog, getChoosePlayer, getDefaultPlayer,
     * getEnableExternalPlayer, getEnablePlayerChooser, getPlayerMode, getExternalPlayer,
     * getExternalPlayerChooser, getPlayerChoice, getPlayerChoiceEnabled, getPlayerChooser,
     * getPlayerChooserEnabled, getPlayerSelectionMode, getPlayerType, getQualityMode,
     * getStreamDialogMode and qualityMode(), so setEnableVLC changes every one of them at once.
     */
    @Expose
    @SerializedName("enable_vlc")
    private int enableVLC;

    @Expose
    @SerializedName("default_payment")
    private String defaultPayment;
    /**
     * Matched only by the exact key "wach_ads_to_unlock". Read by getWatchAdsToUnlock, getAdsMode,
     * getEnableRewardedAds, getSourceMode, getSubscribePrompt, getSubscriptionRequired and
     * getWatchAdsToPlay, so all seven report one value.
     */
    @Expose
    @SerializedName("wach_ads_to_unlock")
    private int watchAdsToUnlock;
    /**
     * A separate key from wach_ads_to_unlock. Only getWatchAdsToUnlockPlayer reads it; none of the
     * seven aliases of the field above do.
     */
    @Expose
    @SerializedName("wach_ads_to_unlock_player")
    private int watchAdsToUnlockPlayer;

    @Expose
    @SerializedName("tmdb_api_key")
    private String tmdbApiKey;

    /**
     * Read by getForceInAppUpdate and getInAppUpdate. It is independent of force_update, which has
     * its own field and getter.
     */
    @Expose
    @SerializedName("force_inappupdate")
    private int forceInAppUpdate;

    public String label;

    @Expose
    @SerializedName("allow_adm")
    private int allowAdm;

    /**
     * Has only a getter. Nothing in this class writes it except Gson.
     */
    @Expose
    @SerializedName("ad_unit_id_appodeal_banner_audience")
    private String adUnitIdAppodealBannerAudience;
    @Expose
    @SerializedName("ad_unit_id_appodeal_interstitial_audience")
    private String adUnitIdAppodealInterstitialAudience;
    /**
     * Like the key above with two underscores, Gson fills this only from the exact key
     * "ad_unit_id__appodeal_rewarded".
     */
    @Expose
    @SerializedName("ad_unit_id__appodeal_rewarded")
    private String adUnitIdAppodealRewarded;

    /**
     * Read by getEnableWebview, getWebviewAdsEnabled and getWebviewEnabled. It is separate from
     * embed_webview_enabled and enable_webview_countdown.
     */
    @Expose
    @SerializedName("enable_webview")
    private int enableWebview;

    /**
     * Backs getWebviewLink, getAdWebViewUrl, getVideoAdUrl, getVideoBeforeAdsUrl, getWebViewAdUrl
     * and getWebViewUrl; all six return this link, or null when it is absent.
     */
    @Expose
    @SerializedName("webview_link")
    private String webviewLink;

    @Expose
    @SerializedName("enable_shadows")
    private int enableShadows;
    /**
     * Read by getEnableCustomContent and getEnableCustomRows.
     */
    @Expose
    @SerializedName("enablecustomcontent")
    private int enableCustomContent;
    /**
     * Read by getEnableCustomMessage and getNoticeEnabled.
     */
    @Expose
    @SerializedName("enable_custom_message")
    private int enableCustomMessage;
    /**
     * Read by getEnableCustomBanner and getBannerEnabled. It is separate from enable_banner_bottom
     * and the ad banner switches.
     */
    @Expose
    @SerializedName("enable_custom_banner")
    private int enableCustomBanner;
    @Expose
    @SerializedName("facebook_show_interstitial")
    private int facebookShowInterstititial;
    /**
     * Read by getCustomBannerImage and getBannerImage. The link that goes with it is the next
     * field, custom_banner_image_link.
     */
    @Expose
    @SerializedName("custom_banner_image")
    private String customBannerImage;
    @Expose
    @SerializedName("custom_banner_image_link")
    private String customBannerImageLink;

    /**
     * Filled only by the exact key "mantenance_mode". Its text lives in mantenance_mode_message, a
     * separate field that can be null while this switch is set.
     */
    @Expose
    @SerializedName("mantenance_mode")
    private int mantenanceMode;

    @Expose
    @SerializedName("mantenance_mode_message")
    private String mantenanceModeMessage;

    /**
     * Read by getVidsrc and getEnableVidsrc.
     */
    @Expose
    @SerializedName("vidsrc")
    private int vidsrc;

    /**
     * Read by getVpn and getVpnCheck.
     */
    @Expose
    @SerializedName("vpn")
    private int vpn;

    @Expose
    @SerializedName("current_key")
    private String currentKey;

    @Expose
    @SerializedName("twitter_url")
    private String twitterUrl;

    /**
     * Read by getEnableDynamicSlider, getAutoScrollEnabled, getEnableSliderAutoScroll and
     * getSliderAutoScroll. The delay is the separate slidertimer field.
     */
    @Expose
    @SerializedName("enabledynamicslider")
    private int enableDynamicSlider;

    @Expose
    @SerializedName("fore_api_auth")
    private int foreApiAuth;

    @Expose
    @SerializedName("telegram_url")
    private String telegramUrl;

    @Expose
    @SerializedName("enable_collections")
    private int enableCollections;

    @Expose
    @SerializedName("notification_counter")
    private int notificationCounter;

    @Expose
    @SerializedName("disablelogin")
    private int disableLogin;

    @Expose
    @SerializedName("enablesociallogins")
    private int enableSocialLogins;

    @Expose
    @SerializedName("enable_banner_bottom")
    private int enableBannerBottom;

    /**
     * Read by getStreaming and getStreamingEnabled. It is independent of disable_streaming,
     * stream_mode and enable_latest_streaming.
     */
    @Expose
    @SerializedName("streaming")
    private int streaming;

    /**
     * Read by getNetworks, getEnableNetworks and getNetworksEnabled. It is an int despite the
     * plural key, so a JSON array sent here fails the parse.
     */
    @Expose
    @SerializedName("networks")
    private int networks;

    @Expose
    @SerializedName("enable_upcoming")
    private int enableUpcoming;

    @Expose
    @SerializedName("notification_separated")
    private int notificationSeparated;

    /**
     * Backs getFavoriteOnline, getFavoritesOnline, getLoginEnabled, getMode, getSyncMode and
     * getWatchlistSync, so all six return this one int.
     */
    @Expose
    @SerializedName("favoriteonline")
    private int favoriteOnline;

    @Expose
    @SerializedName("default_notification")
    private String defaultNotification;

    @Expose
    @SerializedName("imdb_cover_path")
    private String imdbCoverPath;

    @Expose
    @SerializedName("trustAllCerts")
    private int trustAllCerts;

    @Expose
    @SerializedName("device_management")
    private int deviceManagement;

    @Expose
    @SerializedName("internallangs")
    private int internallangs;

    @Expose
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;

    /**
     * Read by getForceWatchByAuth, getLoginRequired, getStreamLoginRequired and
     * getStreamRequiresLogin. It is separate from force_login and download_login_required.
     */
    @Expose
    @SerializedName("forcewatchbyauth")
    private int forceWatchByAuth;

    /**
     * Read by getServerDialogSelection, getEnableServerDialog, getQualityDialog,
     * getQualityPickerEnabled and getShowQualityDialog.
     */
    @Expose
    @SerializedName("server_dialog_selection")
    private int serverDialogSelection;

    @Expose
    @SerializedName("stripe_secret_key")
    private String stripeSecretKey;

    @Expose
    @SerializedName("mergesubs")
    private int mergesubs;

    @Expose
    @SerializedName("enable_watchinyourlang")
    private int enableWatchInYourLang;

    /**
     * Read by getDefaultDownloadsOptions, getAccessPolicy, getAdUnlockType and getDownloadPolicy;
     * all four return this String.
     */
    @Expose
    @SerializedName("default_downloads_options")
    private String defaultDownloadsOptions;

    @Expose
    @SerializedName("auth")
    private int auth;

    @Expose
    @SerializedName("splash_image")
    private String splashImage;

    @Expose
    @SerializedName("suggest_auth")
    private int suggestAuth;

    @Expose
    @SerializedName("ad_unit_id_facebook_banner_audience")
    private String adUnitIdFacebookBannerAudience;

    /**
     * Read by getEmailVerify, getEmailVerification and getEmailVerificationEnabled.
     */
    @Expose
    @SerializedName("email_verify")
    private int emailVerify;

    @Expose
    @SerializedName("notification_style")
    private int notificationStyle;

    @Expose
    @SerializedName("root_detection")
    private int rootDetection;


    /**
     * Hands back the boxed field itself, null when "anime" was absent, so any unboxing caller
     * needs a null check first.
     */
    public Integer getAnime() {
        return anime;
    }

    /**
     * Accepts null, which puts the field back in the "absent" state that getAnime and
     * getEnableAnimes then both report.
     */
    public void setAnime(Integer anime) {
        this.anime = anime;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }

    public void setAppUrlAndroid(String appUrlAndroid) {
        this.appUrlAndroid = appUrlAndroid;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getPurchaseKey() {
        return purchaseKey;
    }

    public void setPurchaseKey(String purchaseKey) {
        this.purchaseKey = purchaseKey;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public int getPontos() {
        return pontos;
    }

    public void setPontos(int pontos) {
        this.pontos = pontos;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public void setPaypalClientId(String paypalClientId) {
        this.paypalClientId = paypalClientId;
    }

    public String getPaypalAmount() {
        return paypalAmount;
    }

    public void setPaypalAmount(String paypalAmount) {
        this.paypalAmount = paypalAmount;
    }

    public String getPaypalCurrency() {
        return paypalCurrency;
    }

    public void setPaypalCurrency(String paypalCurrency) {
        this.paypalCurrency = paypalCurrency;
    }

    public int getEnablePlayerInter() {
        return enablePlayerInter;
    }

    public void setEnablePlayerInter(int enablePlayerInter) {
        this.enablePlayerInter = enablePlayerInter;
    }

    public int getEnablePinned() {
        return enablePinned;
    }

    public void setEnablePinned(int enablePinned) {
        this.enablePinned = enablePinned;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public void setEnableComments(int enableComments) {
        this.enableComments = enableComments;
    }

    public int getEnablePreviews() {
        return enablePreviews;
    }

    public void setEnablePreviews(int enablePreviews) {
        this.enablePreviews = enablePreviews;
    }

    public int getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(int adBanner) {
        this.adBanner = adBanner;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public void setAdInterstitial(int adInterstitial) {
        this.adInterstitial = adInterstitial;
    }

    public int getAdShowInterstitial() {
        return adShowInterstitial;
    }

    public void setAdShowInterstitial(int adShowInterstitial) {
        this.adShowInterstitial = adShowInterstitial;
    }

    public String getAdUnitIdBanner() {
        return adUnitIdBanner;
    }

    public void setAdUnitIdBanner(String adUnitIdBanner) {
        this.adUnitIdBanner = adUnitIdBanner;
    }

    public String getAdUnitIdInterstitial() {
        return adUnitIdInterstitial;
    }

    public void setAdUnitIdInterstitial(String adUnitIdInterstitial) {
        this.adUnitIdInterstitial = adUnitIdInterstitial;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public void setAdUnitIdRewarded(String adUnitIdRewarded) {
        this.adUnitIdRewarded = adUnitIdRewarded;
    }

    public String getAdUnitIdNative() {
        return adUnitIdNative;
    }

    public void setAdUnitIdNative(String adUnitIdNative) {
        this.adUnitIdNative = adUnitIdNative;
    }

    public int getAdUnitIdNativeEnable() {
        return adUnitIdNativeEnable;
    }

    public void setAdUnitIdNativeEnable(int adUnitIdNativeEnable) {
        this.adUnitIdNativeEnable = adUnitIdNativeEnable;
    }

    public String getAdUnitIdFacebookRewarded() {
        return adUnitIdFacebookRewarded;
    }

    public void setAdUnitIdFacebookRewarded(String adUnitIdFacebookRewarded) {
        this.adUnitIdFacebookRewarded = adUnitIdFacebookRewarded;
    }

    public String getAdUnitIdFacebookInterstitialAudience() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public void setAdUnitIdFacebookInterstitialAudience(String adUnitIdFacebookInterstitialAudience) {
        this.adUnitIdFacebookInterstitialAudience = adUnitIdFacebookInterstitialAudience;
    }

    public String getAdUnitIdFacebookNativeAudience() {
        return adUnitIdFacebookNativeAudience;
    }

    public void setAdUnitIdFacebookNativeAudience(String adUnitIdFacebookNativeAudience) {
        this.adUnitIdFacebookNativeAudience = adUnitIdFacebookNativeAudience;
    }

    public int getAdFaceAudienceInterstitial() {
        return adFaceAudienceInterstitial;
    }

    public void setAdFaceAudienceInterstitial(int adFaceAudienceInterstitial) {
        this.adFaceAudienceInterstitial = adFaceAudienceInterstitial;
    }

    public int getAdFaceAudienceBanner() {
        return adFaceAudienceBanner;
    }

    public void setAdFaceAudienceBanner(int adFaceAudienceBanner) {
        this.adFaceAudienceBanner = adFaceAudienceBanner;
    }

    public int getPhoneVerification() {
        return phoneVerification;
    }

    public void setPhoneVerification(int phoneVerification) {
        this.phoneVerification = phoneVerification;
    }

    public int getAdFaceAudienceNative() {
        return adFaceAudienceNative;
    }

    public void setAdFaceAudienceNative(int adFaceAudienceNative) {
        this.adFaceAudienceNative = adFaceAudienceNative;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getProfileSelection() {
        return profileSelection;
    }

    public void setProfileSelection(int profileSelection) {
        this.profileSelection = profileSelection;
    }

    public int getProfileSelectionLimit() {
        return profileSelectionLimit;
    }

    public void setProfileSelectionLimit(int profileSelectionLimit) {
        this.profileSelectionLimit = profileSelectionLimit;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public int getDiscoverStyle() {
        return discoverStyle;
    }

    public void setDiscoverStyle(int discoverStyle) {
        this.discoverStyle = discoverStyle;
    }

    public int getLibraryStyle() {
        return libraryStyle;
    }

    public void setLibraryStyle(int libraryStyle) {
        this.libraryStyle = libraryStyle;
    }

    public int getSeasonStyle() {
        return seasonStyle;
    }

    public void setSeasonStyle(int seasonStyle) {
        this.seasonStyle = seasonStyle;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    public int getForcePasswordAccess() {
        return forcePasswordAccess;
    }

    public void setForcePasswordAccess(int forcePasswordAccess) {
        this.forcePasswordAccess = forcePasswordAccess;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public void setResumeOffline(int resumeOffline) {
        this.resumeOffline = resumeOffline;
    }

    public String getHxfileApiKey() {
        return hxfileApiKey;
    }

    public void setHxfileApiKey(String hxfileApiKey) {
        this.hxfileApiKey = hxfileApiKey;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public void setEnableDownload(int enableDownload) {
        this.enableDownload = enableDownload;
    }

    public int getDownloadPremuimOnly() {
        return downloadPremuimOnly;
    }

    public void setDownloadPremuimOnly(int downloadPremuimOnly) {
        this.downloadPremuimOnly = downloadPremuimOnly;
    }

    public int getWortiseBannerEnable() {
        return wortiseBannerEnable;
    }

    public void setWortiseBannerEnable(int wortiseBannerEnable) {
        this.wortiseBannerEnable = wortiseBannerEnable;
    }

    public String getWortiseAppId() {
        return wortiseAppId;
    }

    public void setWortiseAppId(String wortiseAppId) {
        this.wortiseAppId = wortiseAppId;
    }

    public String getWortiseBannerUnitId() {
        return wortiseBannerUnitId;
    }

    public void setWortiseBannerUnitId(String wortiseBannerUnitId) {
        this.wortiseBannerUnitId = wortiseBannerUnitId;
    }

    public int getWortiseInterstitial() {
        return wortiseInterstitial;
    }

    public void setWortiseInterstitial(int wortiseInterstitial) {
        this.wortiseInterstitial = wortiseInterstitial;
    }

    public int getWortiseInterstitialShow() {
        return wortiseInterstitialShow;
    }

    public void setWortiseInterstitialShow(int wortiseInterstitialShow) {
        this.wortiseInterstitialShow = wortiseInterstitialShow;
    }

    public String getWortiseRewardUnitId() {
        return wortiseRewardUnitId;
    }

    public void setWortiseRewardUnitId(String wortiseRewardUnitId) {
        this.wortiseRewardUnitId = wortiseRewardUnitId;
    }

    public String getWortisePlacementUnitId() {
        return wortisePlacementUnitId;
    }

    public void setWortisePlacementUnitId(String wortisePlacementUnitId) {
        this.wortisePlacementUnitId = wortisePlacementUnitId;
    }

    public String getDefaultCastOption() {
        return defaultCastOption;
    }

    public void setDefaultCastOption(String defaultCastOption) {
        this.defaultCastOption = defaultCastOption;
    }

    public String getStartappId() {
        return startappId;
    }

    public void setStartappId(String startappId) {
        this.startappId = startappId;
    }

    public int getStartAppBanner() {
        return startAppBanner;
    }

    public void setStartAppBanner(int startAppBanner) {
        this.startAppBanner = startAppBanner;
    }

    public int getSliderTimer() {
        return sliderTimer;
    }

    public void setSliderTimer(int sliderTimer) {
        this.sliderTimer = sliderTimer;
    }

    public int getFlagSecure() {
        return flagSecure;
    }

    public void setFlagSecure(int flagSecure) {
        this.flagSecure = flagSecure;
    }

    public int getSearchHistory() {
        return searchHistory;
    }

    public void setSearchHistory(int searchHistory) {
        this.searchHistory = searchHistory;
    }

    public int getStartAppInterstitial() {
        return startAppInterstitial;
    }

    public void setStartAppInterstitial(int startAppInterstitial) {
        this.startAppInterstitial = startAppInterstitial;
    }

    public String getApplovinApplicationKey() {
        return applovinApplicationKey;
    }

    public int getApplovinBanner() {
        return applovinBanner;
    }

    // Second accessor for the same "applovin_banner" value
    public int getApplovinBannerEnabled() {
        return applovinBanner;
    }

    public void setApplovinBanner(int applovinBanner) {
        this.applovinBanner = applovinBanner;
    }

    public String getApplovinBannerUnitId() {
        return applovinBannerUnitId;
    }

    public void setApplovinBannerUnitId(String applovinBannerUnitId) {
        this.applovinBannerUnitId = applovinBannerUnitId;
    }

    public int getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public void setApplovinInterstitial(int applovinInterstitial) {
        this.applovinInterstitial = applovinInterstitial;
    }

    public int getApplovinInterstitialShow() {
        return applovinInterstitialShow;
    }

    public void setApplovinInterstitialShow(int applovinInterstitialShow) {
        this.applovinInterstitialShow = applovinInterstitialShow;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public void setApplovinInterstitialUnitId(String applovinInterstitialUnitId) {
        this.applovinInterstitialUnitId = applovinInterstitialUnitId;
    }

    public int getApplovinNative() {
        return applovinNative;
    }

    public void setApplovinNative(int applovinNative) {
        this.applovinNative = applovinNative;
    }

    public String getApplovinNativeUnitId() {
        return applovinNativeUnitId;
    }

    public void setApplovinNativeUnitId(String applovinNativeUnitId) {
        this.applovinNativeUnitId = applovinNativeUnitId;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public void setApplovinRewardUnitId(String applovinRewardUnitId) {
        this.applovinRewardUnitId = applovinRewardUnitId;
    }

    public int getAppnextBanner() {
        return appnextBanner;
    }

    public void setAppnextBanner(int appnextBanner) {
        this.appnextBanner = appnextBanner;
    }

    public int getAppnextInterstitial() {
        return appnextInterstitial;
    }

    public void setAppnextInterstitial(int appnextInterstitial) {
        this.appnextInterstitial = appnextInterstitial;
    }

    public int getAppnextInterstitialShow() {
        return appnextInterstitialShow;
    }

    public void setAppnextInterstitialShow(int appnextInterstitialShow) {
        this.appnextInterstitialShow = appnextInterstitialShow;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public void setAppnextPlacementId(String appnextPlacementId) {
        this.appnextPlacementId = appnextPlacementId;
    }

    public int getAppodealBanner() {
        return appodealBanner;
    }

    public void setAppodealBanner(int appodealBanner) {
        this.appodealBanner = appodealBanner;
    }

    public int getAppodealInterstitial() {
        return appodealInterstitial;
    }

    public void setAppodealInterstitial(int appodealInterstitial) {
        this.appodealInterstitial = appodealInterstitial;
    }

    public int getAppodealShowInterstitial() {
        return appodealShowInterstitial;
    }

    public void setAppodealShowInterstitial(int appodealShowInterstitial) {
        this.appodealShowInterstitial = appodealShowInterstitial;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public void setUnityBannerPlacementId(String unityBannerPlacementId) {
        this.unityBannerPlacementId = unityBannerPlacementId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public void setUnityInterstitialPlacementId(String unityInterstitialPlacementId) {
        this.unityInterstitialPlacementId = unityInterstitialPlacementId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public void setUnityRewardPlacementId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    public int getUnityShow() {
        return unityShow;
    }

    public void setUnityShow(int unityShow) {
        this.unityShow = unityShow;
    }

    public int getUnityAdsBanner() {
        return unityAdsBanner;
    }

    public void setUnityAdsBanner(int unityAdsBanner) {
        this.unityAdsBanner = unityAdsBanner;
    }

    public int getUnityAdsInterstitial() {
        return unityAdsInterstitial;
    }

    public void setUnityAdsInterstitial(int unityAdsInterstitial) {
        this.unityAdsInterstitial = unityAdsInterstitial;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    public void setVungleAppId(String vungleAppId) {
        this.vungleAppId = vungleAppId;
    }

    public int getVungleBanner() {
        return vungleBanner;
    }

    public void setVungleBanner(int vungleBanner) {
        this.vungleBanner = vungleBanner;
    }

    public String getVungleBannerPlacementName() {
        return vungleBannerPlacementName;
    }

    public void setVungleBannerPlacementName(String vungleBannerPlacementName) {
        this.vungleBannerPlacementName = vungleBannerPlacementName;
    }

    public int getVungleInterstitial() {
        return vungleInterstitial;
    }

    public void setVungleInterstitial(int vungleInterstitial) {
        this.vungleInterstitial = vungleInterstitial;
    }

    public String getVungleInterstitialPlacementName() {
        return vungleInterstitialPlacementName;
    }

    public void setVungleInterstitialPlacementName(String vungleInterstitialPlacementName) {
        this.vungleInterstitialPlacementName = vungleInterstitialPlacementName;
    }

    public int getVungleInterstitialShow() {
        return vungleInterstitialShow;
    }

    public void setVungleInterstitialShow(int vungleInterstitialShow) {
        this.vungleInterstitialShow = vungleInterstitialShow;
    }

    public String getVungleRewardPlacementName() {
        return vungleRewardPlacementName;
    }

    public void setVungleRewardPlacementName(String vungleRewardPlacementName) {
        this.vungleRewardPlacementName = vungleRewardPlacementName;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public void setIronsourceAppKey(String ironsourceAppKey) {
        this.ironsourceAppKey = ironsourceAppKey;
    }

    public int getIronsourceBanner() {
        return ironsourceBanner;
    }

    public void setIronsourceBanner(int ironsourceBanner) {
        this.ironsourceBanner = ironsourceBanner;
    }

    public String getIronsourceBannerPlacementName() {
        return ironsourceBannerPlacementName;
    }

    public void setIronsourceBannerPlacementName(String ironsourceBannerPlacementName) {
        this.ironsourceBannerPlacementName = ironsourceBannerPlacementName;
    }

    public int getIronsourceInterstitial() {
        return ironsourceInterstitial;
    }

    public void setIronsourceInterstitial(int ironsourceInterstitial) {
        this.ironsourceInterstitial = ironsourceInterstitial;
    }

    public String getIronsourceInterstitialPlacementName() {
        return ironsourceInterstitialPlacementName;
    }

    public void setIronsourceInterstitialPlacementName(String ironsourceInterstitialPlacementName) {
        this.ironsourceInterstitialPlacementName = ironsourceInterstitialPlacementName;
    }

    public int getIronsourceInterstitialShow() {
        return ironsourceInterstitialShow;
    }

    public void setIronsourceInterstitialShow(int ironsourceInterstitialShow) {
        this.ironsourceInterstitialShow = ironsourceInterstitialShow;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public void setIronsourceRewardPlacementName(String ironsourceRewardPlacementName) {
        this.ironsourceRewardPlacementName = ironsourceRewardPlacementName;
    }

    public int getEnableLayoutChange() {
        return enableLayoutChange;
    }

    public void setEnableLayoutChange(int enableLayoutChange) {
        this.enableLayoutChange = enableLayoutChange;
    }

    public String getDefaultLayoutNetworks() {
        return defaultLayoutNetworks;
    }

    public void setDefaultLayoutNetworks(String defaultLayoutNetworks) {
        this.defaultLayoutNetworks = defaultLayoutNetworks;
    }

    public String getDefaultNetwork() {
        return defaultNetwork;
    }

    /**
     * Same effect as setDefaultNetworkAds. Either one changes the five getters that read
     * default_network.
     */
    public void setDefaultNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public int getFeaturedHomeNumbers() {
        return featuredHomeNumbers;
    }

    public void setFeaturedHomeNumbers(int featuredHomeNumbers) {
        this.featuredHomeNumbers = featuredHomeNumbers;
    }

    public int getUsersDevicesLimit() {
        return usersDevicesLimit;
    }

    public void setUsersDevicesLimit(int usersDevicesLimit) {
        this.usersDevicesLimit = usersDevicesLimit;
    }

    public String getDefaultMediaPlaceholderPath() {
        return defaultMediaPlaceholderPath;
    }

    public void setDefaultMediaPlaceholderPath(String defaultMediaPlaceholderPath) {
        this.defaultMediaPlaceholderPath = defaultMediaPlaceholderPath;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    /**
     * Changes what all seven wach_ads_to_unlock getters return, including getSubscriptionRequired
     * and getWatchAdsToPlay.
     */
    public void setWatchAdsToUnlock(int watchAdsToUnlock) {
        this.watchAdsToUnlock = watchAdsToUnlock;
    }

    public int getWatchAdsToUnlockPlayer() {
        return watchAdsToUnlockPlayer;
    }

    public void setWatchAdsToUnlockPlayer(int watchAdsToUnlockPlayer) {
        this.watchAdsToUnlockPlayer = watchAdsToUnlockPlayer;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public int getM3uplaylist() {
        return m3uplaylist;
    }

    public void setM3uplaylist(int m3uplaylist) {
        this.m3uplaylist = m3uplaylist;
    }

    public String getM3uplaylistpath() {
        return m3uplaylistpath;
    }

    public void setM3uplaylistpath(String m3uplaylistpath) {
        this.m3uplaylistpath = m3uplaylistpath;
    }

    public int getEnablelangsinservers() {
        return enablelangsinservers;
    }

    public void setEnablelangsinservers(int enablelangsinservers) {
        this.enablelangsinservers = enablelangsinservers;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public int getAutosubstitles() {
        return autosubstitles;
    }

    public void setAutosubstitles(int autosubstitles) {
        this.autosubstitles = autosubstitles;
    }

    public String getDefaultSubstitleOption() {
        return defaultSubstitleOption;
    }

    public void setDefaultSubstitleOption(String defaultSubstitleOption) {
        this.defaultSubstitleOption = defaultSubstitleOption;
    }

    public int getAdsPlayer() {
        return adsPlayer;
    }

    public void setAdsPlayer(int adsPlayer) {
        this.adsPlayer = adsPlayer;
    }

    public int getSafemode() {
        return safemode;
    }

    public void setSafemode(int safemode) {
        this.safemode = safemode;
    }

    public int getLeftnavbar() {
        return leftnavbar;
    }

    public void setLeftnavbar(int leftnavbar) {
        this.leftnavbar = leftnavbar;
    }

    public int getLivetvMultiServers() {
        return livetvMultiServers;
    }

    public void setLivetvMultiServers(int livetvMultiServers) {
        this.livetvMultiServers = livetvMultiServers;
    }

    public String getDefaultNetworkPlayer() {
        return defaultNetworkPlayer;
    }

    public void setDefaultNetworkPlayer(String defaultNetworkPlayer) {
        this.defaultNetworkPlayer = defaultNetworkPlayer;
    }

    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public void setNextEpisodeTimer(int nextEpisodeTimer) {
        this.nextEpisodeTimer = nextEpisodeTimer;
    }

    public int getSeparateDownload() {
        return separateDownload;
    }

    /**
     * Also flips getUseStreamsForDownload. For example, setSeparateDownload(1) makes it return 0,
     * and setSeparateDownload(0) makes it return 1.
     */
    public void setSeparateDownload(int separateDownload) {
        this.separateDownload = separateDownload;
    }

    public String getDefaultTrailerDefault() {
        return defaultTrailerDefault;
    }

    public void setDefaultTrailerDefault(String defaultTrailerDefault) {
        this.defaultTrailerDefault = defaultTrailerDefault;
    }

    public String getDefaultYoutubeQuality() {
        return defaultYoutubeQuality;
    }

    public void setDefaultYoutubeQuality(String defaultYoutubeQuality) {
        this.defaultYoutubeQuality = defaultYoutubeQuality;
    }

    public int getEnableVLC() {
        return enableVLC;
    }

    /**
     * Changes the value behind every enable_vlc alias getter at once, not only getEnableVLC.
     */
    public void setEnableVLC(int enableVLC) {
        this.enableVLC = enableVLC;
    }

    public String getDefaultPayment() {
        return defaultPayment;
    }

    public void setDefaultPayment(String defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public void setTmdbApiKey(String tmdbApiKey) {
        this.tmdbApiKey = tmdbApiKey;
    }

    public int getForceInAppUpdate() {
        return forceInAppUpdate;
    }

    public void setForceInAppUpdate(int forceInAppUpdate) {
        this.forceInAppUpdate = forceInAppUpdate;
    }

    public int getMantenanceMode() {
        return mantenanceMode;
    }

    public void setMantenanceMode(int mantenanceMode) {
        this.mantenanceMode = mantenanceMode;
    }

    public String getMantenanceModeMessage() {
        return mantenanceModeMessage;
    }

    public void setMantenanceModeMessage(String mantenanceModeMessage) {
        this.mantenanceModeMessage = mantenanceModeMessage;
    }

    public int getAllowAdm() {
        return allowAdm;
    }

    public void setAllowAdm(int allowAdm) {
        this.allowAdm = allowAdm;
    }

    public String getAdUnitIdAppodealBannerAudience() {
        return adUnitIdAppodealBannerAudience;
    }

    public String getAdUnitIdAppodealRewarded() {
        return adUnitIdAppodealRewarded;
    }

    public void setAdUnitIdAppodealRewarded(String adUnitIdAppodealRewarded) {
        this.adUnitIdAppodealRewarded = adUnitIdAppodealRewarded;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    public void setEnableWebview(int enableWebview) {
        this.enableWebview = enableWebview;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    public void setWebviewLink(String webviewLink) {
        this.webviewLink = webviewLink;
    }

    public int getEnableShadows() {
        return enableShadows;
    }

    public void setEnableShadows(int enableShadows) {
        this.enableShadows = enableShadows;
    }

    public int getEnableCustomContent() {
        return enableCustomContent;
    }

    public void setEnableCustomContent(int enableCustomContent) {
        this.enableCustomContent = enableCustomContent;
    }

    public int getEnableCustomMessage() {
        return enableCustomMessage;
    }

    public void setEnableCustomMessage(int enableCustomMessage) {
        this.enableCustomMessage = enableCustomMessage;
    }

    public int getEnableCustomBanner() {
        return enableCustomBanner;
    }

    public void setEnableCustomBanner(int enableCustomBanner) {
        this.enableCustomBanner = enableCustomBanner;
    }

    public int getFacebookShowInterstititial() {
        return facebookShowInterstititial;
    }

    public void setFacebookShowInterstititial(int facebookShowInterstititial) {
        this.facebookShowInterstititial = facebookShowInterstititial;
    }

    public String getCustomBannerImage() {
        return customBannerImage;
    }

    public void setCustomBannerImage(String customBannerImage) {
        this.customBannerImage = customBannerImage;
    }

    public String getCustomBannerImageLink() {
        return customBannerImageLink;
    }

    public void setCustomBannerImageLink(String customBannerImageLink) {
        this.customBannerImageLink = customBannerImageLink;
    }

    public int getVidsrc() {
        return vidsrc;
    }

    public void setVidsrc(int vidsrc) {
        this.vidsrc = vidsrc;
    }

    public int getVpn() {
        return vpn;
    }

    public void setVpn(int vpn) {
        this.vpn = vpn;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public int getEnableDynamicSlider() {
        return enableDynamicSlider;
    }

    public void setEnableDynamicSlider(int enableDynamicSlider) {
        this.enableDynamicSlider = enableDynamicSlider;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public void setTelegramUrl(String telegramUrl) {
        this.telegramUrl = telegramUrl;
    }

    public int getEnableCollections() {
        return enableCollections;
    }

    public void setEnableCollections(int enableCollections) {
        this.enableCollections = enableCollections;
    }

    public int getNotificationCounter() {
        return notificationCounter;
    }

    public void setNotificationCounter(int notificationCounter) {
        this.notificationCounter = notificationCounter;
    }

    public int getDisableLogin() {
        return disableLogin;
    }

    public void setDisableLogin(int disableLogin) {
        this.disableLogin = disableLogin;
    }

    public int getEnableSocialLogins() {
        return enableSocialLogins;
    }

    public void setEnableSocialLogins(int enableSocialLogins) {
        this.enableSocialLogins = enableSocialLogins;
    }

    public int getEnableBannerBottom() {
        return enableBannerBottom;
    }

    public void setEnableBannerBottom(int enableBannerBottom) {
        this.enableBannerBottom = enableBannerBottom;
    }

    public int getStreaming() {
        return streaming;
    }

    public void setStreaming(int streaming) {
        this.streaming = streaming;
    }

    public int getNetworks() {
        return networks;
    }

    public void setNetworks(int networks) {
        this.networks = networks;
    }

    public int getEnableUpcoming() {
        return enableUpcoming;
    }

    public void setEnableUpcoming(int enableUpcoming) {
        this.enableUpcoming = enableUpcoming;
    }

    public int getNotificationSeparated() {
        return notificationSeparated;
    }

    public void setNotificationSeparated(int notificationSeparated) {
        this.notificationSeparated = notificationSeparated;
    }

    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    public void setFavoriteOnline(int favoriteOnline) {
        this.favoriteOnline = favoriteOnline;
    }

    public String getDefaultNotification() {
        return defaultNotification;
    }

    public void setDefaultNotification(String defaultNotification) {
        this.defaultNotification = defaultNotification;
    }

    public String getImdbCoverPath() {
        return imdbCoverPath;
    }

    public void setImdbCoverPath(String imdbCoverPath) {
        this.imdbCoverPath = imdbCoverPath;
    }

    public int getTrustAllCerts() {
        return trustAllCerts;
    }

    public void setTrustAllCerts(int trustAllCerts) {
        this.trustAllCerts = trustAllCerts;
    }

    public int getDeviceManagement() {
        return deviceManagement;
    }

    public void setDeviceManagement(int deviceManagement) {
        this.deviceManagement = deviceManagement;
    }

    public int getInternallangs() {
        return internallangs;
    }

    public void setInternallangs(int internallangs) {
        this.internallangs = internallangs;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public int getForceWatchByAuth() {
        return forceWatchByAuth;
    }

    public void setForceWatchByAuth(int forceWatchByAuth) {
        this.forceWatchByAuth = forceWatchByAuth;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public void setServerDialogSelection(int serverDialogSelection) {
        this.serverDialogSelection = serverDialogSelection;
    }

    public String getStripeSecretKey() {
        return stripeSecretKey;
    }

    public void setStripeSecretKey(String stripeSecretKey) {
        this.stripeSecretKey = stripeSecretKey;
    }

    public int getMergesubs() {
        return mergesubs;
    }

    public void setMergesubs(int mergesubs) {
        this.mergesubs = mergesubs;
    }

    public int getEnableWatchInYourLang() {
        return enableWatchInYourLang;
    }

    public void setEnableWatchInYourLang(int enableWatchInYourLang) {
        this.enableWatchInYourLang = enableWatchInYourLang;
    }

    public String getDefaultDownloadsOptions() {
        return defaultDownloadsOptions;
    }

    public void setDefaultDownloadsOptions(String defaultDownloadsOptions) {
        this.defaultDownloadsOptions = defaultDownloadsOptions;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public void setSplashImage(String splashImage) {
        this.splashImage = splashImage;
    }

    public int getSuggestAuth() {
        return suggestAuth;
    }

    public void setSuggestAuth(int suggestAuth) {
        this.suggestAuth = suggestAuth;
    }

    public String getAdUnitIdFacebookBannerAudience() {
        return adUnitIdFacebookBannerAudience;
    }

    public void setAdUnitIdFacebookBannerAudience(String adUnitIdFacebookBannerAudience) {
        this.adUnitIdFacebookBannerAudience = adUnitIdFacebookBannerAudience;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    public void setEmailVerify(int emailVerify) {
        this.emailVerify = emailVerify;
    }

    public int getNotificationStyle() {
        return notificationStyle;
    }

    public void setNotificationStyle(int notificationStyle) {
        this.notificationStyle = notificationStyle;
    }

    public int getRootDetection() {
        return rootDetection;
    }

    public void setRootDetection(int rootDetection) {
        this.rootDetection = rootDetection;
    }

    /** The server's ad network (default_network). */
    public String adNetwork() {
        // Returns null when default_network is absent, exactly like getAdNetwork, getAdProvider,
        // getDefaultAdNetwork and getDefaultNetwork.
        return defaultNetwork;
    }

    /**
     * Filled from "alt_source_list"; a missing key leaves 0.
     */
    @Expose
    @SerializedName("alt_source_list")
    private int altSourceList;

    /**
     * Has no get prefix, so java.beans introspection and libraries that find properties through
     * getters do not see it as a property. Gson is unaffected because it binds fields directly.
     */
    public int altSourceList() {
        return altSourceList;
    }

    /**
     * Public as well as annotated, so Gson fills it and any caller may overwrite it afterwards.
     */
    @Expose
    @SerializedName("api_key")
    public String apiKey;

    /**
     * Returns whatever was last stored in the public field, whether by Gson or by a direct
     * assignment.
     */
    public String getApiKey() {
        return apiKey;
    }

    /**
     * A separate key from appodeal_app_key. It is read by appodealKey() and getAppodealKey, never
     * by getAppodealAppKey.
     */
    @Expose
    @SerializedName("appodeal_key")
    private String appodealKey;

    public String appodealKey() {
        return appodealKey;
    }

    @Expose
    @SerializedName("enable_debug")
    private int enableDebug;

    /**
     * Prefix-less accessor; 0 when enable_debug is missing.
     */
    public int enableDebug() {
        return enableDebug;
    }

    @Expose
    @SerializedName("access_key")
    private String accessKey;

    public String getAccessKey() {
        return accessKey;
    }

    @Expose
    @SerializedName("access_mode")
    private int accessMode;

    public int getAccessMode() {
        return accessMode;
    }

    /** The server's download policy (Free, PremuimOnly, WithAdsUnlock), as the download buttons read it. */
    public String getAccessPolicy() {
        return defaultDownloadsOptions;
    }

    @Expose
    @SerializedName("account_mode")
    private int accountMode;

    public int getAccountMode() {
        return accountMode;
    }

    /** The server's profiles switch (profile_selection), as the browse's series screen picks the resume owner by it. */
    public int getAccountType() {
        // Returns the same int as getProfileSelection and getProfilesEnabled. It does not read
        // account_mode, which getAccountMode returns.
        return profileSelection;
    }

    /** The server's AdMob interstitial unit (ad_unit_id_interstitial). */
    public String getAdMobInterstitialId() {
        // getAdMobInterstitialId and getAdmobInterstitialId differ only in the case of one letter.
        // Java keeps them as two methods, and both return this field.
        return adUnitIdInterstitial;
    }

    /** The server's AdMob interstitial unit (ad_unit_id_interstitial). */
    public String getAdMobUnitId() {
        return adUnitIdInterstitial;
    }

    /**
     * Same field and same null-on-missing result as adNetwork, which is the prefix-less form of
     * this getter.
     */
    public String getAdNetwork() {
        return defaultNetwork;
    }

    /** The server's ad network (default_network). */
    public String getAdProvider() {
        return defaultNetwork;
    }

    /** The server's download policy (Free, PremuimOnly, WithAdsUnlock), as the download buttons read it. */
    public String getAdUnlockType() {
        // Returns the policy String rather than an int, even though the name suggests a type code;
        // it is null when default_downloads_options is absent.
        return defaultDownloadsOptions;
    }

    /** The server's web view ad page (webview_link). */
    public String getAdWebViewUrl() {
        return webviewLink;
    }

    /** The server's AdMob app id (ad_app_id). */
    public String getAdmobAppId() {
        return adAppId;
    }

    /** The server's AdMob interstitial unit (ad_unit_id_interstitial). */
    public String getAdmobInterstitial() {
        return adUnitIdInterstitial;
    }

    /** The server's AdMob interstitial unit (ad_unit_id_interstitial). */
    public String getAdmobInterstitialId() {
        return adUnitIdInterstitial;
    }

    /** The server's AdMob interstitial switch (ad_show_interstitial). */
    public int getAdmobInterstitialShow() {
        return adShowInterstitial;
    }

    /** The server's AdMob interstitial unit (ad_unit_id_interstitial). */
    public String getAdmobInterstitialUnitId() {
        return adUnitIdInterstitial;
    }

    /**
     * Returns the int from ad_unit_id_native_enable, 0 when missing, not the native unit id
     * String.
     */
    public int getAdmobNativeEnabled() {
        return adUnitIdNativeEnable;
    }

    public String getAdmobNativeUnitId() {
        return adUnitIdNative;
    }

    /** The server's AdMob rewarded unit (ad_unit_id_rewarded). */
    public String getAdmobRewardedId() {
        return adUnitIdRewarded;
    }

    /** The server's AdMob rewarded unit (ad_unit_id_rewarded). */
    public String getAdmobRewardedUnitId() {
        return adUnitIdRewarded;
    }

    /** The server's ads-to-unlock switch (wach_ads_to_unlock). */
    public int getAdsMode() {
        // Reads wach_ads_to_unlock. It does not read ads_player, which getAdsPlayer returns.
        return watchAdsToUnlock;
    }

    @Expose
    @SerializedName("allow_guests")
    private int allowGuests;

    public int getAllowGuests() {
        return allowGuests;
    }

    /** The server's AppLovin interstitial unit (applovin_interstitial_unitid). */
    public String getAppLovinUnitId() {
        // Returns the interstitial unit. The rewarded unit comes from getMaxAdUnitId and its
        // aliases, and applovin_ad_unit_id comes from getApplovinAdUnitId.
        return applovinInterstitialUnitId;
    }

    /**
     * A key of its own, not an alias of applovin_interstitial_unitid or applovin_reward_unitid, so
     * it is null unless the JSON carries exactly this name.
     */
    @Expose
    @SerializedName("applovin_ad_unit_id")
    private String applovinAdUnitId;

    public String getApplovinAdUnitId() {
        return applovinAdUnitId;
    }

    /** The server's AppLovin interstitial switch (applovin_interstitial). */
    public int getApplovinInterstitialEnabled() {
        return applovinInterstitial;
    }

    /**
     * Same field as getInterstitialId and getAppLovinUnitId.
     */
    public String getApplovinInterstitialId() {
        return applovinInterstitialUnitId;
    }

    /** The server's AppLovin rewarded unit (applovin_reward_unitid). */
    public String getApplovinRewardedId() {
        return applovinRewardUnitId;
    }

    /** The server's AppLovin rewarded unit (applovin_reward_unitid). */
    public String getApplovinRewardedUnitId() {
        return applovinRewardUnitId;
    }

    /**
     * Independent of appodeal_key. The two are never copied into each other.
     */
    @Expose
    @SerializedName("appodeal_app_key")
    private String appodealAppKey;

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    /**
     * Same field as appodealKey(). getAppodealAppKey reads the other key.
     */
    public String getAppodealKey() {
        return appodealKey;
    }

    @Expose
    @SerializedName("auth_background_image")
    private String authBackgroundImage;

    public String getAuthBackgroundImage() {
        return authBackgroundImage;
    }

    /** The featured slider's seconds per slide (slidertimer), as the rewarded ad resumes it. */
    public int getAutoScrollDelay() {
        // Yields 0 when slidertimer is missing, as do getSliderTimer and getSliderDelay.
        return sliderTimer;
    }

    /** The featured slider's auto scroll (enabledynamicslider). */
    public int getAutoScrollEnabled() {
        return enableDynamicSlider;
    }

    @Expose
    @SerializedName("availability_flag")
    private int availabilityFlag;

    public int getAvailabilityFlag() {
        return availabilityFlag;
    }

    /**
     * Reads enable_custom_banner. It does not read enable_banner_bottom or any ad banner switch.
     */
    public int getBannerEnabled() {
        return enableCustomBanner;
    }

    /**
     * Returns custom_banner_image. Its link comes from getCustomBannerImageLink.
     */
    public String getBannerImage() {
        return customBannerImage;
    }

    /** The server's resolver key (hxfile_api_key). */
    public String getBaseUrlOverride() {
        // Same String as getResolverKey, getDefaultShortcode and getHxfileApiKey.
        return hxfileApiKey;
    }

    @Expose
    @SerializedName("blur_background")
    private int blurBackground;

    public int getBlurBackground() {
        return blurBackground;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getBottomStreamDialog() {
        return enableVLC;
    }

    @Expose
    @SerializedName("card_mode")
    private int cardMode;

    public int getCardMode() {
        return cardMode;
    }

    @Expose
    @SerializedName("card_style")
    private int cardStyle;

    public int getCardStyle() {
        return cardStyle;
    }

    /** The server's cast source (default_cast_option), as the home's casters row reads it. */
    public String getCastSource() {
        // Same String as getDefaultSource and getDefaultCastOption.
        return defaultCastOption;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getChoosePlayer() {
        return enableVLC;
    }

    @Expose
    @SerializedName("combined_browse")
    private int combinedBrowse;

    public int getCombinedBrowse() {
        return combinedBrowse;
    }

    /** The server's comments switch (enable_comments), as the episode menus read it. */
    public int getCommentsEnabled() {
        // Same int as getEnableComments.
        return enableComments;
    }

    @Expose
    @SerializedName("compact_browse")
    private int compactBrowse;

    public int getCompactBrowse() {
        return compactBrowse;
    }

    /**
     * One of the five readers of default_network; setDefaultNetwork and setDefaultNetworkAds both
     * change it.
     */
    public String getDefaultAdNetwork() {
        return defaultNetwork;
    }

    /** The server's placeholder image (default_media_placeholder_path), as the search results read it. */
    public String getDefaultMediaImage() {
        return defaultMediaPlaceholderPath;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getDefaultPlayer() {
        return enableVLC;
    }

    /**
     * A separate key from default_network and from rewarded_ad_network, rewarded_ad_provider and
     * rewarded_network; none of these four fill each other.
     */
    @Expose
    @SerializedName("default_rewarded_network_ads")
    private String defaultRewardedNetworkAds;

    public String getDefaultRewardedNetworkAds() {
        return defaultRewardedNetworkAds;
    }

    /** The server's resolver key (hxfile_api_key). */
    public String getDefaultShortcode() {
        return hxfileApiKey;
    }

    /** The server's cast source (default_cast_option). */
    public String getDefaultSource() {
        return defaultCastOption;
    }

    /** The server's trailer choice (default_trailer_default). */
    public String getDefaultTrailerPlayer() {
        return defaultTrailerDefault;
    }

    @Expose
    @SerializedName("disable_featured_streaming")
    private int disableFeaturedStreaming;

    public int getDisableFeaturedStreaming() {
        return disableFeaturedStreaming;
    }

    /**
     * Independent of resume_offline. Both can be set at once, and this class does not reconcile
     * them.
     */
    @Expose
    @SerializedName("disable_resume")
    private int disableResume;

    public int getDisableResume() {
        return disableResume;
    }

    @Expose
    @SerializedName("disable_streaming")
    private int disableStreaming;

    public int getDisableStreaming() {
        return disableStreaming;
    }

    /** The server's download switch, as the episode list's download button reads it. */
    public int getDownloadEnabled() {
        // Same int as getEnableDownload. It does not read enable_media_download or download_mode.
        return enableDownload;
    }

    /**
     * Separate from forcewatchbyauth, so sign-in for downloads and sign-in for watching come from
     * different keys.
     */
    @Expose
    @SerializedName("download_login_required")
    private int downloadLoginRequired;

    public int getDownloadLoginRequired() {
        return downloadLoginRequired;
    }

    @Expose
    @SerializedName("download_mode")
    private int downloadMode;

    public int getDownloadMode() {
        return downloadMode;
    }

    /** The server's download policy (Free, PremuimOnly, WithAdsUnlock), as the download buttons read it. */
    public String getDownloadPolicy() {
        return defaultDownloadsOptions;
    }

    /** The server's email verification switch (email_verify). */
    public int getEmailVerification() {
        return emailVerify;
    }

    /** The server's email verification switch (email_verify). */
    public int getEmailVerificationEnabled() {
        return emailVerify;
    }

    @Expose
    @SerializedName("embed_mode")
    private int embedMode;

    public int getEmbedMode() {
        return embedMode;
    }

    @Expose
    @SerializedName("embed_webview_enabled")
    private int embedWebviewEnabled;

    public int getEmbedWebviewEnabled() {
        return embedWebviewEnabled;
    }

    /** The server's animes switch (anime), as the browse tabs read it. */
    public Integer getEnableAnimes() {
        // Integer, so it returns null when "anime" is absent, and unboxing that result throws
        // NullPointerException.
        return anime;
    }

    /** The server's custom rows switch (enablecustomcontent). */
    public int getEnableCustomRows() {
        return enableCustomContent;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getEnableExternalPlayer() {
        return enableVLC;
    }

    /** The server's languages switch (languages_enabled), as the home's languages row reads it. */
    public int getEnableLanguages() {
        // Reads languagesEnabled, declared further down. Methods may use fields declared after
        // them, so reordering either one is harmless.
        return languagesEnabled;
    }

    @Expose
    @SerializedName("enable_latest_streaming")
    private int enableLatestStreaming;

    public int getEnableLatestStreaming() {
        return enableLatestStreaming;
    }

    /** The server's networks switch (networks), as the home's networks row reads it. */
    public int getEnableNetworks() {
        // Same int as getNetworks and getNetworksEnabled.
        return networks;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getEnablePlayerChooser() {
        return enableVLC;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getPlayerMode() {
        // Reads enable_vlc. It does not read default_network_player, which getDefaultNetworkPlayer
        // returns as a String.
        return enableVLC;
    }

    /**
     * Separate from show_related, which is read only through showRelated(); the two keys can
     * disagree.
     */
    @Expose
    @SerializedName("enable_related")
    private int enableRelated;

    public int getEnableRelated() {
        return enableRelated;
    }

    /** The server's ads-to-unlock switch (wach_ads_to_unlock). */
    public int getEnableRewardedAds() {
        // Reads wach_ads_to_unlock, not any rewarded unit or network key.
        return watchAdsToUnlock;
    }

    /** The server's separate downloads switch (separate_download). */
    public int getEnableSeparateDownloads() {
        // Returns the raw value, the opposite of getUseStreamsForDownload for 0 and 1.
        return separateDownload;
    }

    /** The server's server dialog switch (server_dialog_selection). */
    public int getEnableServerDialog() {
        return serverDialogSelection;
    }

    /** The featured slider's auto scroll (enabledynamicslider). */
    public int getEnableSliderAutoScroll() {
        return enableDynamicSlider;
    }

    @Expose
    @SerializedName("enable_stream_details")
    private int enableStreamDetails;

    public int getEnableStreamDetails() {
        return enableStreamDetails;
    }

    /** The server's vidsrc switch (vidsrc). */
    public int getEnableVidsrc() {
        return vidsrc;
    }

    @Expose
    @SerializedName("enable_webview_countdown")
    private int enableWebviewCountdown;

    public int getEnableWebviewCountdown() {
        return enableWebviewCountdown;
    }

    @Expose
    @SerializedName("episode_load_mode")
    private int episodeLoadMode;

    public int getEpisodeLoadMode() {
        return episodeLoadMode;
    }

    @Expose
    @SerializedName("external_link_url")
    private String externalLinkUrl;

    public String getExternalLinkUrl() {
        return externalLinkUrl;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getExternalPlayer() {
        return enableVLC;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getExternalPlayerChooser() {
        return enableVLC;
    }

    /** The server's Facebook interstitial (ad_unit_id_facebook_interstitial_audience). */
    public String getFacebookAdId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    /** The server's Facebook interstitial (ad_unit_id_facebook_interstitial_audience). */
    public String getFacebookInterstitial() {
        return adUnitIdFacebookInterstitialAudience;
    }

    /** The server's Facebook interstitial (ad_unit_id_facebook_interstitial_audience). */
    public String getFacebookInterstitialId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    /** The server's Facebook interstitial (ad_unit_id_facebook_interstitial_audience). */
    public String getFacebookInterstitialUnitId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    /** The server's Facebook interstitial (ad_unit_id_facebook_interstitial_audience). */
    public String getFacebookPlacementId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    /** The server's online favourites switch (favoriteonline). */
    public int getFavoritesOnline() {
        return favoriteOnline;
    }

    @Expose
    @SerializedName("gdpr_content")
    private String gdprContent;

    public String getGdprContent() {
        return gdprContent;
    }

    /**
     * An int, unlike genres_tab_enabled just below, which is boxed and can therefore be null.
     */
    @Expose
    @SerializedName("genres_enabled")
    private int genresEnabled;

    public int getGenresEnabled() {
        return genresEnabled;
    }

    @Expose
    @SerializedName("genres_layout")
    private int genresLayout;

    public int getGenresLayout() {
        return genresLayout;
    }

    /**
     * Boxed Integer, so a missing "genres_tab_enabled" key yields null rather than 0.
     */
    @Expose
    @SerializedName("genres_tab_enabled")
    private Integer genresTabEnabled;

    /**
     * Hands back null when the key was absent, so callers must check for null before unboxing.
     */
    public Integer getGenresTabEnabled() {
        return genresTabEnabled;
    }

    @Expose
    @SerializedName("hide_episode_actions")
    private int hideEpisodeActions;

    public int getHideEpisodeActions() {
        return hideEpisodeActions;
    }

    @Expose
    @SerializedName("history_enabled")
    private int historyEnabled;

    public int getHistoryEnabled() {
        return historyEnabled;
    }

    /**
     * Independent of history_enabled. Both keys are parsed and stored as given.
     */
    @Expose
    @SerializedName("history_hidden")
    private int historyHidden;

    public int getHistoryHidden() {
        return historyHidden;
    }

    @Expose
    @SerializedName("images_enabled")
    private int imagesEnabled;

    public int getImagesEnabled() {
        return imagesEnabled;
    }

    /** The server's in-app update switch (force_inappupdate). */
    public int getInAppUpdate() {
        return forceInAppUpdate;
    }

    /**
     * Reads the applovin interstitial unit. It does not read ad_unit_id_interstitial, despite the
     * generic name.
     */
    public String getInterstitialId() {
        return applovinInterstitialUnitId;
    }

    /** The server's IronSource app key (ironsource_app_key). */
    public String getIronSourceAppKey() {
        return ironsourceAppKey;
    }

    /** The server's IronSource rewarded placement (ironsource_reward_placement_name). */
    public String getIronSourceId() {
        // Returns the rewarded placement, as getIronSourcePlacementName does.
        return ironsourceRewardPlacementName;
    }

    /** The server's IronSource interstitial placement (ironsource_interstitial_placement_name). */
    public String getIronSourceInstanceId() {
        return ironsourceInterstitialPlacementName;
    }

    /** The server's IronSource interstitial placement (ironsource_interstitial_placement_name). */
    public String getIronSourceInterstitialId() {
        return ironsourceInterstitialPlacementName;
    }

    /** The server's IronSource app key (ironsource_app_key). */
    public String getIronSourceKey() {
        return ironsourceAppKey;
    }

    /** The server's IronSource rewarded placement (ironsource_reward_placement_name). */
    public String getIronSourcePlacementName() {
        // Rewarded placement. By contrast, getIronsourcePlacementId, which differs in name case
        // and suffix, returns the interstitial placement.
        return ironsourceRewardPlacementName;
    }

    /** The server's IronSource interstitial switch (ironsource_interstitial). */
    public int getIronsourceInterstitialEnabled() {
        return ironsourceInterstitial;
    }

    /** The server's IronSource interstitial placement (ironsource_interstitial_placement_name). */
    public String getIronsourceInterstitialUnitId() {
        return ironsourceInterstitialPlacementName;
    }

    /** The server's IronSource interstitial placement (ironsource_interstitial_placement_name). */
    public String getIronsourcePlacementId() {
        // Interstitial placement, not the rewarded one that getIronSourcePlacementName returns.
        return ironsourceInterstitialPlacementName;
    }

    /** The server's IronSource rewarded placement (ironsource_reward_placement_name). */
    public String getIronsourceRewardedPlacementName() {
        return ironsourceRewardPlacementName;
    }

    /**
     * Read by getLanguagesEnabled and by getEnableLanguages, which is declared earlier in the
     * class.
     */
    @Expose
    @SerializedName("languages_enabled")
    private int languagesEnabled;

    public int getLanguagesEnabled() {
        return languagesEnabled;
    }

    @Expose
    @SerializedName("layout_mode")
    private int layoutMode;

    public int getLayoutMode() {
        return layoutMode;
    }

    /** The server's online favourites switch (favoriteonline). */
    public int getLoginEnabled() {
        // Reads favoriteonline. It does not read disablelogin, force_login or enablesociallogins,
        // which keep their own getters.
        return favoriteOnline;
    }

    /** The server's sign-in-to-watch switch (forcewatchbyauth). */
    public int getLoginRequired() {
        // Same int as getStreamLoginRequired, getStreamRequiresLogin and getForceWatchByAuth.
        return forceWatchByAuth;
    }

    /** The server's AppLovin rewarded unit (applovin_reward_unitid). */
    public String getMaxAdUnitId() {
        // Returns the rewarded unit. The native unit comes from getMaxNativeUnitId.
        return applovinRewardUnitId;
    }

    /**
     * Reads applovin_native, the same value as getApplovinNative.
     */
    public int getMaxNativeEnabled() {
        return applovinNative;
    }

    public String getMaxNativeUnitId() {
        return applovinNativeUnitId;
    }

    /** The server's online favourites switch (favoriteonline). */
    public int getMode() {
        // Reads favoriteonline, like getSyncMode and getWatchlistSync.
        return favoriteOnline;
    }

    /** The server's Live TV servers switch (livetv_multi_servers). */
    public int getMultiServers() {
        return livetvMultiServers;
    }

    /** The server's networks switch (networks), as the browse tabs read it. */
    public int getNetworksEnabled() {
        return networks;
    }

    /** The server's networks layout (default_layout_networks). */
    public String getNetworksLayout() {
        // Returns a String layout value, not the int networks switch.
        return defaultLayoutNetworks;
    }

    /** The server's home notice switch (enable_custom_message). */
    public int getNoticeEnabled() {
        return enableCustomMessage;
    }

    /** The server's home notice (custom_message). */
    public String getNoticeText() {
        // Null when custom_message is absent, whatever getNoticeEnabled returns.
        return customMessage;
    }

    @Expose
    @SerializedName("notifications_enabled")
    private int notificationsEnabled;

    public int getNotificationsEnabled() {
        return notificationsEnabled;
    }

    @Expose
    @SerializedName("official_platform_mode")
    private int officialPlatformMode;

    public int getOfficialPlatformMode() {
        return officialPlatformMode;
    }

    @Expose
    @SerializedName("official_platform_only")
    private int officialPlatformOnly;

    public int getOfficialPlatformOnly() {
        return officialPlatformOnly;
    }

    /** The server's phone sign-in switch (phone_verification). */
    public int getPhoneAuthEnabled() {
        return phoneVerification;
    }

    @Expose
    @SerializedName("plan_type")
    private int planType;

    public int getPlanType() {
        return planType;
    }

    @Expose
    @SerializedName("plans_image")
    private String plansImage;

    public String getPlansImage() {
        return plansImage;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getPlayerChoice() {
        return enableVLC;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getPlayerChoiceEnabled() {
        return enableVLC;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getPlayerChooser() {
        return enableVLC;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getPlayerChooserEnabled() {
        return enableVLC;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getPlayerSelectionMode() {
        return enableVLC;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getPlayerType() {
        return enableVLC;
    }

    @Expose
    @SerializedName("poster_mode")
    private int posterMode;

    public int getPosterMode() {
        return posterMode;
    }

    @Expose
    @SerializedName("primary_link_url")
    private String primaryLinkUrl;

    public String getPrimaryLinkUrl() {
        return primaryLinkUrl;
    }

    /** The server's profiles switch (profile_selection). */
    public int getProfilesEnabled() {
        return profileSelection;
    }

    /** The server's server dialog switch (server_dialog_selection). */
    public int getQualityDialog() {
        // Reads server_dialog_selection. getQualityMode, by contrast, reads enable_vlc.
        return serverDialogSelection;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getQualityMode() {
        // Reads enable_vlc, not server_dialog_selection, which getQualityDialog returns.
        return enableVLC;
    }

    /** The server's server dialog switch (server_dialog_selection). */
    public int getQualityPickerEnabled() {
        return serverDialogSelection;
    }

    /** The server's resolver key (hxfile_api_key). */
    public String getResolverKey() {
        return hxfileApiKey;
    }

    /** The server's resume source switch (resume_offline). */
    public int getResumeEnabled() {
        return resumeOffline;
    }

    /** The server's resume source switch (resume_offline). */
    public int getResumeMode() {
        // Same int as getResumeEnabled, getResumeOffline and resumeOffline().
        return resumeOffline;
    }

    /**
     * One of three separate rewarded network keys (with rewarded_ad_provider and
     * rewarded_network); each has a single getter and none aliases another.
     */
    @Expose
    @SerializedName("rewarded_ad_network")
    private String rewardedAdNetwork;

    public String getRewardedAdNetwork() {
        return rewardedAdNetwork;
    }

    @Expose
    @SerializedName("rewarded_ad_provider")
    private String rewardedAdProvider;

    public String getRewardedAdProvider() {
        return rewardedAdProvider;
    }

    /** The server's AdMob rewarded unit (ad_unit_id_rewarded). */
    public String getRewardedAdUnitId() {
        // Returns ad_unit_id_rewarded. getRewardedUnitId returns the unity reward placement
        // instead.
        return adUnitIdRewarded;
    }

    @Expose
    @SerializedName("rewarded_network")
    private String rewardedNetwork;

    public String getRewardedNetwork() {
        return rewardedNetwork;
    }

    /** The server's Unity rewarded placement (unity_reward_placement_id). */
    public String getRewardedUnitId() {
        // Returns unity_reward_placement_id. getRewardedAdUnitId returns ad_unit_id_rewarded
        // instead.
        return unityRewardPlacementId;
    }

    /** The server's search history switch (searchhistory), as the discover screen reads it. */
    public int getSearchHistoryEnabled() {
        return searchHistory;
    }

    @Expose
    @SerializedName("search_options_enabled")
    private int searchOptionsEnabled;

    public int getSearchOptionsEnabled() {
        return searchOptionsEnabled;
    }

    @Expose
    @SerializedName("secondary_link_url")
    private String secondaryLinkUrl;

    public String getSecondaryLinkUrl() {
        return secondaryLinkUrl;
    }

    @Expose
    @SerializedName("series_mode")
    private int seriesMode;

    public int getSeriesMode() {
        return seriesMode;
    }

    /**
     * An int switch kept apart from the default_downloads_options String.
     */
    @Expose
    @SerializedName("show_download_options")
    private int showDownloadOptions;

    public int getShowDownloadOptions() {
        return showDownloadOptions;
    }

    /** The server's server dialog switch (server_dialog_selection). */
    public int getShowQualityDialog() {
        return serverDialogSelection;
    }

    @Expose
    @SerializedName("show_quality_label")
    private int showQualityLabel;

    public int getShowQualityLabel() {
        return showQualityLabel;
    }

    @Expose
    @SerializedName("skip_verification")
    private int skipVerification;

    public int getSkipVerification() {
        return skipVerification;
    }

    /** The featured slider's auto scroll (enabledynamicslider). */
    public int getSliderAutoScroll() {
        return enableDynamicSlider;
    }

    /** The featured slider's seconds per slide (slidertimer). */
    public int getSliderDelay() {
        return sliderTimer;
    }

    /** The server's ads-to-unlock switch (wach_ads_to_unlock). */
    public int getSourceMode() {
        // Reads wach_ads_to_unlock, the same as getAdsMode.
        return watchAdsToUnlock;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int getStreamDialogMode() {
        return enableVLC;
    }

    /** The server's sign-in-to-watch switch (forcewatchbyauth). */
    public int getStreamLoginRequired() {
        return forceWatchByAuth;
    }

    /**
     * Independent of streaming, disable_streaming and enable_stream_details.
     */
    @Expose
    @SerializedName("stream_mode")
    private int streamMode;

    public int getStreamMode() {
        return streamMode;
    }

    /** The server's sign-in-to-watch switch (forcewatchbyauth). */
    public int getStreamRequiresLogin() {
        return forceWatchByAuth;
    }

    /** The server's streaming switch (streaming), as the home's live TV row reads it. */
    public int getStreamingEnabled() {
        // Same int as getStreaming.
        return streaming;
    }

    /** The server's ads-to-unlock switch (wach_ads_to_unlock). */
    public int getSubscribePrompt() {
        return watchAdsToUnlock;
    }

    /** The server's ads-to-unlock switch (wach_ads_to_unlock). */
    public int getSubscriptionRequired() {
        return watchAdsToUnlock;
    }

    /** The server's online favourites switch (favoriteonline). */
    public int getSyncMode() {
        return favoriteOnline;
    }

    @Expose
    @SerializedName("title_mode")
    private int titleMode;

    public int getTitleMode() {
        return titleMode;
    }

    /** The server's trailer choice (default_trailer_default). */
    public String getTrailerSource() {
        return defaultTrailerDefault;
    }

    /**
     * unity_ad_id, unity_ad_unit_id, unity_ads_placement_id, unity_placement and
     * unity_placement_id are five keys of their own; none of them feeds the unity_*_placement_id
     * fields or their setters.
     */
    @Expose
    @SerializedName("unity_ad_id")
    private String unityAdId;

    public String getUnityAdId() {
        return unityAdId;
    }

    @Expose
    @SerializedName("unity_ad_unit_id")
    private String unityAdUnitId;

    public String getUnityAdUnitId() {
        return unityAdUnitId;
    }

    @Expose
    @SerializedName("unity_ads_placement_id")
    private String unityAdsPlacementId;

    public String getUnityAdsPlacementId() {
        return unityAdsPlacementId;
    }

    /** The server's Unity interstitial placement (unity_interstitial_placement_id). */
    public String getUnityInterstitial() {
        return unityInterstitialPlacementId;
    }

    /** The server's Unity interstitial placement (unity_interstitial_placement_id). */
    public String getUnityInterstitialId() {
        return unityInterstitialPlacementId;
    }

    /**
     * Separate from unity_placement_id below; each is null unless its exact key is sent.
     */
    @Expose
    @SerializedName("unity_placement")
    private String unityPlacement;

    public String getUnityPlacement() {
        return unityPlacement;
    }

    @Expose
    @SerializedName("unity_placement_id")
    private String unityPlacementId;

    public String getUnityPlacementId() {
        return unityPlacementId;
    }

    /** The server's Unity rewarded placement (unity_reward_placement_id). */
    public String getUnityRewardPlacementName() {
        return unityRewardPlacementId;
    }

    /** The server's Unity rewarded placement (unity_reward_placement_id). */
    public String getUnityRewardedPlacementId() {
        return unityRewardPlacementId;
    }

    @Expose
    @SerializedName("update_url")
    private String updateUrl;

    /**
     * Separate from app_url_android and url. This class does not fall back from one to another.
     */
    public String getUpdateUrl() {
        return updateUrl;
    }

    /** The server's separate downloads switch (separate_download), inverted: 1 when the streams are the download list. */
    public int getUseStreamsForDownload() {
        // Returns 0 only for exactly 1. For example, 1 gives 0, while 0 (also the value when the
        // key is missing) gives 1, and 2 also gives 1.
        return separateDownload == 1 ? 0 : 1;
    }

    @Expose
    @SerializedName("verify_button_enabled")
    private int verifyButtonEnabled;

    public int getVerifyButtonEnabled() {
        return verifyButtonEnabled;
    }

    @Expose
    @SerializedName("verify_dialog_disabled")
    private int verifyDialogDisabled;

    public int getVerifyDialogDisabled() {
        return verifyDialogDisabled;
    }

    /** The server's web view ad page (webview_link). */
    public String getVideoAdUrl() {
        return webviewLink;
    }

    /** The server's web view ad page (webview_link). */
    public String getVideoBeforeAdsUrl() {
        return webviewLink;
    }

    /** The server's VPN block (vpn), as the splash and the player read it. */
    public int getVpnCheck() {
        // Same int as getVpn.
        return vpn;
    }

    /**
     * vungle_ad_id, vungle_id, vungle_placement and vungle_placement_id are keys of their own,
     * apart from vungle_appid and the three placement-name fields.
     */
    @Expose
    @SerializedName("vungle_ad_id")
    private String vungleAdId;

    public String getVungleAdId() {
        return vungleAdId;
    }

    @Expose
    @SerializedName("vungle_id")
    private String vungleId;

    /**
     * Same field as the prefix-less vungleId().
     */
    public String getVungleId() {
        return vungleId;
    }

    /** The server's Vungle interstitial switch (vungle_interstitial). */
    public int getVungleInterstitialEnabled() {
        return vungleInterstitial;
    }

    /** The server's Vungle interstitial placement (vungle_interstitial_placement_name). */
    public String getVungleInterstitialId() {
        return vungleInterstitialPlacementName;
    }

    @Expose
    @SerializedName("vungle_placement")
    private String vunglePlacement;

    public String getVunglePlacement() {
        return vunglePlacement;
    }

    @Expose
    @SerializedName("vungle_placement_id")
    private String vunglePlacementId;

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    /** The server's Vungle rewarded placement (vungle_reward_placement_name). */
    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementName;
    }

    /** The server's Vungle rewarded placement (vungle_reward_placement_name). */
    public String getVungleRewardedPlacementId() {
        return vungleRewardPlacementName;
    }

    /** The server's ads-to-unlock switch (wach_ads_to_unlock). */
    public int getWatchAdsToPlay() {
        return watchAdsToUnlock;
    }

    /** The server's online favourites switch (favoriteonline). */
    public int getWatchlistSync() {
        // Reads favoriteonline, the same as getFavoriteOnline.
        return favoriteOnline;
    }

    /** The server's web view ad page (webview_link). */
    public String getWebViewAdUrl() {
        return webviewLink;
    }

    /**
     * Independent of enable_webview and embed_webview_enabled.
     */
    @Expose
    @SerializedName("web_view_mode")
    private int webViewMode;

    public int getWebViewMode() {
        return webViewMode;
    }

    /** The server's web view ad page (webview_link). */
    public String getWebViewUrl() {
        return webviewLink;
    }

    /** The server's web view ads switch (enable_webview). */
    public int getWebviewAdsEnabled() {
        return enableWebview;
    }

    /** The server's web view ads switch (enable_webview). */
    public int getWebviewEnabled() {
        return enableWebview;
    }

    /** The server's Wortise rewarded unit (wortise_reward_unitid). */
    public String getWortiseAdUnitId() {
        return wortiseRewardUnitId;
    }

    /** The server's Wortise interstitial unit (wortise_placement_unitid). */
    public String getWortiseInterstitialId() {
        // Returns wortise_placement_unitid. None of the rewarded Wortise getters return it.
        return wortisePlacementUnitId;
    }

    /** The server's Wortise rewarded unit (wortise_reward_unitid). */
    public String getWortiseRewardId() {
        return wortiseRewardUnitId;
    }

    /** The server's Wortise rewarded unit (wortise_reward_unitid). */
    public String getWortiseRewardedId() {
        return wortiseRewardUnitId;
    }

    /** The server's Wortise rewarded unit (wortise_reward_unitid). */
    public String getWortiseRewardedId2() {
        // Despite the trailing 2, returns the same rewarded unit as getWortiseRewardedId.
        return wortiseRewardUnitId;
    }

    /** The server's Wortise rewarded unit (wortise_reward_unitid). */
    public String getWortiseRewardedUnitId() {
        return wortiseRewardUnitId;
    }

    /** The server's Wortise rewarded unit (wortise_reward_unitid). */
    public String getWortiseSecondaryUnitId() {
        // Returns the rewarded unit as well; it does not select a different one.
        return wortiseRewardUnitId;
    }

    /** The server's Wortise rewarded unit (wortise_reward_unitid). */
    public String getWortiseUnitId() {
        return wortiseRewardUnitId;
    }

    @Expose
    @SerializedName("hide_action_buttons")
    private int hideActionButtons;

    /**
     * Reads hide_action_buttons. It does not read hide_episode_actions, which
     * getHideEpisodeActions returns.
     */
    public int hideActionButtons() {
        return hideActionButtons;
    }

    /**
     * Same field as getIronSourceKey and getIronsourceAppKey.
     */
    public String ironSourceKey() {
        return ironsourceAppKey;
    }

    @Expose
    @SerializedName("profile_mode")
    private int profileMode;

    /**
     * Separate from profile_selection, which getProfileSelection and its aliases read.
     */
    public int profileMode() {
        return profileMode;
    }

    /** The server's external player chooser switch (enable_vlc). */
    public int qualityMode() {
        return enableVLC;
    }

    /**
     * Same field as getResumeOffline; only the prefix differs.
     */
    public int resumeOffline() {
        return resumeOffline;
    }

    /** The server's ad network (default_network). */
    public void setDefaultNetworkAds(String defaultNetworkAds) {
        // Writes the field bound to "default_network". There is no key named default_network_ads,
        // so Gson serializes the value under default_network.
        this.defaultNetwork = defaultNetworkAds;
    }

    /** The server's Unity banner placement (unity_banner_placement_id). */
    public void setUnityBannerId(String unityBannerId) {
        // Same write as setUnityBannerPlacementId, so getUnityBannerPlacementId sees the new
        // value.
        this.unityBannerPlacementId = unityBannerId;
    }

    /**
     * Same write as setUnityInterstitialPlacementId. It changes getUnityInterstitialPlacementId,
     * getUnityInterstitial and getUnityInterstitialId together.
     */
    public void setUnityInterstitialId(String unityInterstitialId) {
        this.unityInterstitialPlacementId = unityInterstitialId;
    }

    /** The server's Unity rewarded placement (unity_reward_placement_id). */
    public void setUnityRewardId(String unityRewardId) {
        // Same write as setUnityRewardPlacementId. It changes getRewardedUnitId and the other
        // three reward placement getters together.
        this.unityRewardPlacementId = unityRewardId;
    }

    /**
     * Read only by showRelated(), independently of enable_related.
     */
    @Expose
    @SerializedName("show_related")
    private int showRelated;

    public int showRelated() {
        return showRelated;
    }

    /**
     * Prefix-less accessor below; 0 when show_source_lang is missing.
     */
    @Expose
    @SerializedName("show_source_lang")
    private int showSourceLang;

    public int showSourceLang() {
        return showSourceLang;
    }

    /**
     * Prefix-less accessor below; 0 when theme_mode is missing.
     */
    @Expose
    @SerializedName("theme_mode")
    private int themeMode;

    public int themeMode() {
        return themeMode;
    }

    /**
     * Same field as getUnityGameId.
     */
    public String unityGameId() {
        return unityGameId;
    }

    /**
     * Independent of embed_mode and embed_webview_enabled.
     */
    @Expose
    @SerializedName("use_embed_player")
    private int useEmbedPlayer;

    public int useEmbedPlayer() {
        return useEmbedPlayer;
    }

    /**
     * Independent of default_cast_option, which the cast getters read.
     */
    @Expose
    @SerializedName("use_web_cast")
    private int useWebCast;

    public int useWebCast() {
        return useWebCast;
    }

    /**
     * Same field as getVungleId.
     */
    public String vungleId() {
        return vungleId;
    }

    /**
     * The ninth reader of wortise_reward_unitid; it differs from getWortiseRewardedId only by the
     * missing prefix.
     */
    public String wortiseRewardedId() {
        return wortiseRewardUnitId;
    }

    /** The code the watch-history removal sends with its request. */
    @SerializedName("token")
    @Expose
    public String token;
}
