/*
 * Static helpers used across the app's screens: messages, number and text formatting, device and
 * account lookups, image loading, window setup, ad calls and stream hand-offs. Many public methods
 * are one-line aliases that forward to a single worker, so a change to the worker reaches every
 * alias. Stream hand-offs end in openIn (an external player chosen by package), download (the
 * add-download screen), playInternal (the built-in player), playTrailer or openUrl. openIn,
 * playInternal and playTrailer first record the title in the shared mediaTitle. The ad helpers
 * read loosely typed flags through on and settings through settingsOf.
 */
package app.util3;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.snackbar.Snackbar;
import com.ironsource.mediationsdk.IronSource;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.list.MediaListActivity;
import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.YoutubePlayer;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.io.File;
import java.util.Locale;
import java.util.Random;

import app.settings.RemoteConfig;
import playback.PlaybackRequest;
import prefs.AppPreferences;

/**
 * Shared UI helpers: toasts, sizes, image loading, window setup, and handing streams to the
 * internal player, an external player app or the download manager.
 */
public final class AppUtils {

    /**
     * Package names that openIn pins each external-player intent to. They also build the store
     * link opened when that app is not installed.
     */
    private static final String VLC = "org.videolan.vlc";
    private static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    private static final String WEB_CAST = "com.instantbits.cast.webvideo";
    /**
     * One shared generator behind randomNumber.
     */
    private static final Random RANDOM = new Random();
    /**
     * Created by the first getMainHandler call and reused afterwards.
     */
    private static Handler mainHandler;

    /** Title of the last media handed to a player; the player screens read it back. */
    public static String mediaTitle;
    public static final MutableLiveData<String> stringLiveData = new MutableLiveData<>();
    /**
     * The sixteen lower-case hexadecimal digits, indexed by a value from 0 to 15; for example,
     * index 10 gives 'a'.
     */
    public static final char[] charTable = "0123456789abcdef".toCharArray();

    private AppUtils() {
    }

    // ---- messages ----

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Alias of showToast.
     */
    public static void toast(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** A snackbar over the given view whose action opens the login screen. */
    public static void showLoginPrompt(Context context, View anchor) {
        // The snackbar lasts LENGTH_LONG. Tapping OK starts LoginActivity from the given context,
        // whatever view the snackbar is anchored to.
        Snackbar.make(anchor, R.string.you_must_be_logged_in_to_watch_the_stream, Snackbar.LENGTH_LONG)
                .setAction(R.string.ok, v -> context.startActivity(new Intent(context, LoginActivity.class)))
                .show();
    }

    /**
     * Alias of showLoginPrompt, as is showLoginSnackbar below.
     */
    public static void showLoginRequired(Context context, View anchor) {
        showLoginPrompt(context, anchor);
    }

    public static void showLoginSnackbar(Context context, View anchor) {
        showLoginPrompt(context, anchor);
    }

    // ---- numbers and text ----

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel. At density 2.75, 16 dp is 44.0 and gives 44; 15 dp is 41.25
        // and gives 41.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * toPixels, getSpacing and getSpacingPx all forward to dpToPx unchanged.
     */
    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacingPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /**
     * Score of the four rating sliders: the mean of the sliders that are set, so one left at zero
     * (or hidden, as the movie dialog hides one) does not pull it down. The flag (true from the
     * sliders' labels and the movie's send, false from the series' send) leaves the score as it is.
     */
    public static double calculateRating(float a, float b, float c, float d, boolean flag) {
        // Only sliders above zero count. For 4, 0, 3 and 5, the sum is 12 over three set sliders,
        // giving 4.0 rather than the 3.0 a plain mean over four would give.
        float[] values = {a, b, c, d};
        double sum = 0;
        int count = 0;
        for (float v : values) {
            if (v > 0) {
                sum += v;
                count++;
            }
        }
        // When all four are zero or below, the result is 0 rather than a division by zero.
        return count == 0 ? 0 : sum / count;
    }

    /**
     * This method and the five after it each return calculateRating for the same arguments.
     */
    public static double combineProgress(float a, float b, float c, float d, boolean flag) {
        return calculateRating(a, b, c, d, flag);
    }

    public static double computeRating(float a, float b, float c, float d, boolean flag) {
        return calculateRating(a, b, c, d, flag);
    }

    public static double getAverageRating(float a, float b, float c, float d, boolean flag) {
        return calculateRating(a, b, c, d, flag);
    }

    public static double computePercentage(float a, float b, float c, float d, boolean flag) {
        return calculateRating(a, b, c, d, flag);
    }

    public static double calculateProgress(float a, float b, float c, float d, boolean flag) {
        return calculateRating(a, b, c, d, flag);
    }

    public static double sum(float a, float b, float c, float d, boolean flag) {
        return calculateRating(a, b, c, d, flag);
    }

    /** 950 → "950", 1234 → "1.2K", 2500000 → "2.5M". */
    public static String formatNumber(int count) {
        // Counts below 1000, including zero and negatives, are printed as they are. This
        // guarantees the logarithm below always gets a value of at least 1000.
        if (count < 1000) return String.valueOf(count);
        // exp is the number of whole thousands groups. For 15000, log(15000)/log(1000) is about
        // 1.39, so exp is 1; then 15000 / 1000 = 15.0 with the letter at index 0 gives "15.0K". An
        // int tops out near 2.1e9, so exp never goes past 3 ('B').
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format(Locale.US, "%.1f%c", count / Math.pow(1000, exp), "KMB".charAt(exp - 1));
    }

    /**
     * Alias of formatNumber, as is formatViews.
     */
    public static String formatCount(int count) {
        return formatNumber(count);
    }

    public static String formatViews(int count) {
        return formatNumber(count);
    }

    /** Milliseconds as "h:mm:ss"; without {@code withHours}, "mm:ss" when under an hour. */
    public static String formatDuration(long millis, boolean withHours) {
        // Negative input is clamped to zero. Integer division drops leftover milliseconds, so 1999
        // ms shows as one second.
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600, m = (seconds % 3600) / 60, s = seconds % 60;
        // 3725000 ms is 3725 s, which gives h 1, m 2 and s 5, so "1:02:05". 65000 ms gives "01:05"
        // without withHours and "0:01:05" with it.
        return withHours || h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * The int overloads here and below widen to long and reuse the same formatting.
     */
    public static String formatDuration(int millis, boolean withHours) {
        return formatDuration((long) millis, withHours);
    }

    public static String formatTime(long millis, boolean withHours) {
        return formatDuration(millis, withHours);
    }

    public static String formatTime(int millis, boolean withHours) {
        return formatDuration((long) millis, withHours);
    }

    /** Bytes as "512 B", "1.5 KB", "3.2 MB" ... */
    public static String formatSize(long bytes) {
        // Anything under 1024 prints the raw count, so 0 gives "0 B", and every negative value
        // also lands here.
        if (bytes < 1024) return bytes + " B";
        // Units step by 1024. 1536 gives exp 1, 1.5 and 'K', so "1.5 KB"; 5242880 gives exp 2, so
        // "5.0 MB".
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %cB", bytes / Math.pow(1024, exp), "KMGTPE".charAt(exp - 1));
    }

    /**
     * Alias of formatSize.
     */
    public static String formatFileSize(long bytes) {
        return formatSize(bytes);
    }

    public static long folderSize(File dir) {
        long size = 0;
        // A null directory, or one whose listing is null because it is not a readable directory,
        // counts as 0.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return 0;
        // Files add their length and subdirectories recurse, so the total covers the whole tree.
        for (File f : files) size += f.isFile() ? f.length() : folderSize(f);
        return size;
    }

    public static long randomNumber() {
        // nextInt's bound is exclusive, so the value lies between 0 and Integer.MAX_VALUE - 1,
        // widened to long.
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    public static boolean isRtl(Locale locale) {
        // Locales written right to left, such as Arabic or Hebrew, give true.
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isRtlLocale(Locale locale) {
        return isRtl(locale);
    }

    /** Shows the year part of a "yyyy-mm-dd" date, hides the view when there is none. */
    public static void setYearText(TextView view, String date) {
        // Needs at least four characters. "2021-05-03" shows "2021", while null or "202" clears
        // the text and hides the view.
        boolean has = date != null && date.length() >= 4;
        view.setText(has ? date.substring(0, 4) : "");
        view.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    public static void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static Handler getMainHandler() {
        // Created lazily; every call after the first returns the same Handler bound to the main
        // looper.
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    // ---- device, account ----

    public static boolean isConnected(Context context) {
        // The check asks only whether the active network has the INTERNET capability.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        // A missing ConnectivityManager, or null capabilities, reads as offline.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static String getDeviceId(Context context) {
        // Delegates entirely to DeviceUtils.
        return DeviceUtils.getDeviceId(context);
    }

    /** The signed-in user's id, as the profile switch stores it. */
    public static Integer getUserId(Context context) {
        // Reads the "Preferences" file. When no user_id is stored the result is 0, so the returned
        // Integer is never null.
        return context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getInt("user_id", 0);
    }

    public static Integer getUserId() {
        // Finds the application context by reflection, so it needs no Context argument but throws
        // IllegalStateException if that lookup fails.
        return getUserId(appContext());
    }

    public static Integer getProfileId(Context context) {
        // Same file as getUserId; a missing profile_id gives 0.
        return context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getInt("profile_id", 0);
    }

    private static Context appContext() {
        try {
            // ActivityThread is a hidden platform class, and its static currentApplication is
            // invoked with a null receiver.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Reflective failures are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** Resolves a subtitle address against the player's files: a bare name is looked up there. */
    public static Uri resolveUri(Context context, Uri uri) {
        // Any URI that has a scheme, such as file, content or http, passes through unchanged.
        if (uri.getScheme() != null) return uri;
        // A scheme-less path such as "subs/en.srt" becomes a file URI under the app's external
        // files directory.
        return Uri.fromFile(new File(context.getExternalFilesDir(null), String.valueOf(uri.getPath())));
    }

    // ---- images ----

    public static void loadImage(Context context, String url, ImageView view) {
        // The image is centre-cropped, with the episode placeholder shown until it loads. Both the
        // source and the resized image are cached on disk.
        Glide.with(context).load(url).centerCrop().placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    /**
     * loadMediaImage, loadPoster and loadPlaceholderImage are all aliases of loadImage.
     */
    public static void loadMediaImage(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void loadPoster(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void loadPlaceholderImage(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void preloadMediaImage(Context context, String url, ImageView view) {
        // Unlike loadImage, this applies no crop and no placeholder; only disk caching is set.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadAvatar(Context context, String url, ImageView view) {
        // Circle-cropped for round avatars; loadUserAvatar below is an alias.
        Glide.with(context).load(url).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadUserAvatar(Context context, String url, ImageView view) {
        loadAvatar(context, url, view);
    }

    public static void loadThumbnail(Context context, ImageView view) {
        // Always shows the bundled logo.
        Glide.with(context).load(R.drawable.mainlogo).into(view);
    }

    public static void loadMiniLogo(Context context, ImageView view, String url) {
        // A null url falls back to the bundled logo. fitCenter keeps the whole image inside the
        // view.
        Glide.with(context).load(url != null ? url : R.drawable.mainlogo).fitCenter().into(view);
    }

    public static void loadToolbarIcon(Context context, ImageView view) {
        // Passes null, so the toolbar always gets the bundled logo.
        loadMiniLogo(context, view, null);
    }

    public static void initRecyclerView(RecyclerView recyclerView, Context context, RecyclerView.Adapter adapter) {
        // Horizontal and not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Tells RecyclerView that item changes do not resize the list itself, so it can skip
        // re-measuring on data updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /** Card mode gives each grid card a fixed poster size; otherwise it fills its cell. */
    public static void applyCardStyle(Context context, View card, boolean cardMode) {
        ViewGroup.LayoutParams lp = card.getLayoutParams();
        // A view without layout params, such as one not yet added to a parent, is left untouched.
        if (lp == null) return;
        // At density 2.0, card mode gives 240 by 360 pixels; otherwise the card takes the parent's
        // width and its own content height.
        lp.width = cardMode ? dpToPx(context, 120) : ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = cardMode ? dpToPx(context, 180) : ViewGroup.LayoutParams.WRAP_CONTENT;
        card.setLayoutParams(lp);
    }

    /**
     * Alias of applyCardStyle.
     */
    public static void applyCardLayout(Context context, View card, boolean cardMode) {
        applyCardStyle(context, card, cardMode);
    }

    // ---- window and toolbar ----

    public static void setupWindow(Activity activity) {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's decor insets, under the
        // status and navigation bars.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static void enableEdgeToEdge(Activity activity) {
        // enableEdgeToEdge and applyWindowStyle both forward to setupWindow.
        setupWindow(activity);
    }

    public static void applyWindowStyle(Activity activity) {
        setupWindow(activity);
    }

    /** Transparent status bar drawn over the content, or a solid one of the given colour. */
    public static void hideSystemBar(Activity activity, boolean overlay, int color) {
        if (overlay) {
            // These flags lay the content out behind the status bar while keeping insets stable.
            // With overlay false, the existing flags are left as they were.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // A colour of 0 gives a transparent bar; any other int is used as an ARGB colour.
        activity.getWindow().setStatusBarColor(color == 0 ? Color.TRANSPARENT : color);
    }

    /**
     * setupSystemUi and configureActionBar pass their arguments straight through.
     */
    public static void setupSystemUi(Activity activity, boolean overlay, int color) {
        hideSystemBar(activity, overlay, color);
    }

    public static void configureActionBar(Activity activity, boolean overlay, int color) {
        hideSystemBar(activity, overlay, color);
    }

    public static void setupStatusBar(Activity activity) {
        // setupStatusBar and setupTheme both ask for the overlay layout with a transparent bar.
        hideSystemBar(activity, true, 0);
    }

    public static void setupTheme(Activity activity) {
        hideSystemBar(activity, true, 0);
    }

    public static void hideNavigationBar(Activity activity) {
        // Sticky immersive mode: both bars hide and come back only briefly after a swipe from the
        // edge, and the layout flags keep the content from jumping when they do.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void applyImmersiveMode(Activity activity) {
        // Alias of hideNavigationBar.
        hideNavigationBar(activity);
    }

    /** A setting of 1 keeps the screen on while the activity shows. */
    public static void applyScreenSetting(Integer setting, Activity activity) {
        // Only the value 1 adds the flag. Null, 0 or any other value clears it, so a later call
        // with a different setting undoes an earlier one.
        if (setting != null && setting == 1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void applyOrientation(Integer setting, Activity activity) {
        // Forwards to applyScreenSetting, so it toggles keep-screen-on; orientation is not changed
        // here.
        applyScreenSetting(setting, activity);
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, String title) {
        // The toolbar has to become the support action bar before getSupportActionBar can return
        // it.
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            // A null title hides the title area instead of showing an empty one.
            activity.getSupportActionBar().setDisplayShowTitleEnabled(title != null);
            activity.getSupportActionBar().setTitle(title);
        }
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        // Leaves the title hidden and then adds the up arrow.
        setupToolbar(activity, toolbar, null);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public static void loadToolbar(AppCompatActivity activity, Toolbar toolbar) {
        // Alias of the two-argument setupToolbar.
        setupToolbar(activity, toolbar);
    }

    /** Moves the bar below the status bar when the window draws behind it. */
    public static void setupAppBar(Activity activity, View appBar) {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when it does not exist, which leaves the top padding at 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int top = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // Replaces the top padding instead of adding to it, so repeated calls do not stack; the
        // other three sides are kept.
        appBar.setPadding(appBar.getPaddingLeft(), top, appBar.getPaddingRight(), appBar.getPaddingBottom());
    }

    public static void setupHeaderView(Activity activity, View header) {
        // Alias of setupAppBar.
        setupAppBar(activity, header);
    }

    // ---- ads ----

    private static RemoteConfig settingsOf(Object prefs) {
        // Anything that is not AppPreferences, including null, gives null, which the ad helpers
        // treat as having no settings.
        return prefs instanceof AppPreferences ? ((AppPreferences) prefs).getSettings() : null;
    }

    private static boolean on(Object flag) {
        // An Integer counts only when it is exactly 1, and anything else only when it is
        // Boolean.TRUE. So 2, 0, the string "1" and null are all off.
        return flag instanceof Integer ? (Integer) flag == 1 : Boolean.TRUE.equals(flag);
    }

    /** Loads the AppLovin interstitial so it is ready when a playback asks for it. */
    public static void loadInterstitialAd(Object prefs, Activity activity, Object interstitial) {
        // Only an AppLovin MaxInterstitialAd is loaded; any other object, or null, does nothing.
        if (interstitial instanceof MaxInterstitialAd) ((MaxInterstitialAd) interstitial).loadAd();
    }

    public static void loadBannerAds(Object prefs, Activity activity, Object interstitial) {
        // This three-argument loadBannerAds, like setupAds below, only loads the interstitial; the
        // seven-argument overload is the one that places a banner.
        loadInterstitialAd(prefs, activity, interstitial);
    }

    public static void setupAds(Object prefs, Activity activity, Object interstitial) {
        loadInterstitialAd(prefs, activity, interstitial);
    }

    /** Puts an AppLovin banner into the banner container of whichever binding is given. */
    public static void loadBannerAds(Object prefs, Activity activity, Object a, Object b, Object c, Object d, Object e) {
        RemoteConfig settings = settingsOf(prefs);
        // A banner is placed only when the remote banner setting is exactly 1 and settings exist.
        if (settings == null || settings.getApplovinBanner() != 1) return;
        for (Object o : new Object[]{a, b, c, d, e}) {
            // Non-binding arguments and nulls are skipped, so callers may pass any mix.
            if (!(o instanceof ViewDataBinding)) continue;
            ViewGroup container = ((ViewDataBinding) o).getRoot().findViewById(R.id.banner_container);
            // The first binding ends the search. If its root has no banner_container, the method
            // returns without trying the remaining bindings.
            if (container == null) return;
            MaxAdView banner = new MaxAdView(settings.getApplovinBannerUnitId(), activity);
            // 50 dp high and the full width of the container.
            banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(activity, 50)));
            container.addView(banner);
            banner.loadAd();
            // At most one banner is added per call.
            return;
        }
    }

    public static void showApplovinAd(Object enabled, String unitId, boolean ready, MaxInterstitialAd ad) {
        // Shows the ad only when the flag passes on and the caller reports the ad as ready.
        if (on(enabled) && ready) ad.showAd();
    }

    public static void loadAppLovinAds(String unitId, Object show, boolean ready, MaxInterstitialAd ad) {
        // Same as showApplovinAd, with the flag and unit id arguments in the other order.
        showApplovinAd(show, unitId, ready, ad);
    }

    public static void showIronsourceAd(Object enabled, Object show) {
        // Both the flag and IronSource's own readiness must hold. Unlike loadIronSourceAds, this
        // does not start a load when the ad is not ready.
        if (on(enabled) && IronSource.isInterstitialReady()) IronSource.showInterstitial();
    }

    public static void loadIronSourceAds(String appKey, String placementId) {
        // Shows the given placement when it is ready, and otherwise starts a load so that a later
        // call can find it ready.
        if (IronSource.isInterstitialReady()) IronSource.showInterstitial(placementId);
        else IronSource.loadInterstitial();
    }

    /** Loads an AdMob interstitial and shows it once it has loaded. */
    public static void showAdmobAd(Activity activity, String appId, String unitId, Object show) {
        // Does nothing when the flag is off or there is no unit id.
        if (!on(show) || unitId == null) return;
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Shown from the load callback as soon as the ad loads. A failed load shows
                // nothing, since only onAdLoaded is overridden.
                ad.show(activity);
            }
        });
    }

    public static void loadAdmobAds(Activity activity, String unitId, Object show, String rewardedId) {
        // Passes null as the app id; only the unit id and the flag reach showAdmobAd.
        showAdmobAd(activity, null, unitId, show);
    }

    public static void showWortiseAd(Activity activity, String appId, String interstitialId, String rewardId) {
        // Creates a Wortise interstitial for the id and requests a load. This call itself shows
        // nothing and keeps no reference to the ad.
        new com.wortise.ads.interstitial.InterstitialAd(activity, interstitialId).loadAd();
    }

    public static void loadWortiseAds(Activity activity, String appId, String interstitialId, String rewardId) {
        showWortiseAd(activity, appId, interstitialId, rewardId);
    }

    public static void showVungleAd(Object enabled, String placementId, Object prefs) {
        // Plays only when the flag passes on.
        if (on(enabled)) Vungle.playAd(placementId, new AdConfig(), null);
    }

    public static void loadVungleAds(String appId, String placementId, Object prefs) {
        // Plays the placement without checking any flag, unlike showVungleAd.
        Vungle.playAd(placementId, new AdConfig(), null);
    }

    /** Called once Unity has loaded the placement: shows it. */
    public static void showUnityAd(Activity activity, String placementId, String gameId, Object prefs) {
        // With a null listener, no callback comes when the ad ends or fails.
        UnityAds.show(activity, placementId, (IUnityAdsShowListener) null);
    }

    // ---- players ----

    private static String titleOf(Object item) {
        // Media prefers its name and falls back to its title. The episode kinds use their name, a
        // String is its own title, and anything else gives null.
        if (item instanceof Media) return ((Media) item).getName() != null ? ((Media) item).getName() : ((Media) item).getTitle();
        if (item instanceof episodes.Episode) return ((episodes.Episode) item).getName();
        if (item instanceof LatestEpisodes) return ((LatestEpisodes) item).getName();
        return item instanceof String ? (String) item : null;
    }

    /** Hands the stream to an external player app, or opens its store page when missing. */
    private static void openIn(String pkg, Context context, String url, Object item, Object prefs) {
        // Set before launching, so it changes even when the app turns out to be missing.
        mediaTitle = titleOf(item);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(pkg);
        intent.putExtra("title", mediaTitle);
        RemoteConfig settings = settingsOf(prefs);
        // The user agent goes in a Bundle under the HTTP headers extra only when settings exist
        // and name one. Callers that pass no prefs send no header.
        if (settings != null && settings.getUserAgent() != null) {
            Bundle headers = new Bundle();
            headers.putString("User-Agent", settings.getUserAgent());
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        }
        // NEW_TASK allows starting from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUrl(context, "market://details?id=" + pkg);
        }
    }

    private static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // When no app can open the link either, the link text itself is shown in a toast.
            showToast(context, url);
        }
    }

    /** Saves the stream to the public Downloads folder through the system download manager. */
    /** Hands the link to the download manager's add-download screen (app download folder by default). */
    private static void download(Context context, String url, Object item) {
        String title = titleOf(item);
        com.milevan.ui.downloadmanager.ui.adddownload.AddInitParams params = new com.milevan.ui.downloadmanager.ui.adddownload.AddInitParams();
        params.url = url;
        params.mediaName = title;
        // Keeps only ASCII letters, digits, underscore and hyphen, so "Ep 1: Pilot" becomes
        // "Ep1Pilot". A null title leaves the file name null.
        params.fileName = title != null ? title.replaceAll("[^a-zA-Z0-9_-]", "") : null;
        // Only a Media fills in id, poster and type "0"; episodes and strings carry just the url,
        // name and file name.
        if (item instanceof Media) {
            params.mediaId = ((Media) item).getId();
            params.posterPath = ((Media) item).getPosterPath();
            params.type = "0";
        }
        // The add-download screen receives the params under "init_params".
        context.startActivity(new Intent(context, com.milevan.ui.downloadmanager.ui.adddownload.AddDownloadActivity.class)
                .putExtra("init_params", params).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Starts the built-in player on a stream. */
    private static void playInternal(Context context, Media media, String id, String title, String url, String type, String poster) {
        mediaTitle = title;
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        // Only the id, type, title, url and poster positions are filled; every other field is null
        // or zero.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(id, null, null, type, title, url, poster,
                null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null,
                0.0F, (String) null, (String) null, 0));
        // The Media goes under "movie" only when one is given.
        if (media != null) intent.putExtra("movie", media);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void playInternal(Context context, Media media, String url, String type) {
        // Needs a non-null media, since its id, title and backdrop fill the request.
        playInternal(context, media, media.getId(), titleOf(media), url, type, media.getBackdropPath());
    }

    // VLC
    public static void openExternalPlayer(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    /**
     * Each method in this group opens the url in VLC through openIn. Only the four-argument forms
     * pass prefs, so only they can send a user-agent header.
     */
    public static void openInVlcPlayer(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void openInVlc(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void playEpisodeInVlc(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void playInVlc(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void playInExternalPlayer(Context c, String url, Object item, Object prefs) { openIn(VLC, c, url, item, prefs); }
    public static void openInExternalPlayer(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void playWithFirstPlayer(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void launchExternalPlayer(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void launchEpisodeExternalPlayer(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void streamEpisode(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    /**
     * Opens in VLC like its neighbours; nothing is saved to storage.
     */
    public static void saveEpisode(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void openEpisode(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void openEpisode(Context c, String url, Object item, Object prefs) { openIn(VLC, c, url, item, prefs); }
    public static void playSerieEpisode(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void playLatestEpisode(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void playEpisodeWithSettings(Context c, String url, Object item, Object prefs) { openIn(VLC, c, url, item, prefs); }
    public static void openEpisodeStream(Context c, String url, Object item, Object prefs) { openIn(VLC, c, url, item, prefs); }
    public static void openStream(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }
    public static void startPlayback(Context c, String url, Object item) { openIn(VLC, c, url, item, null); }

    // MX Player
    public static void openAlternativePlayer(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    /**
     * From here to openEpisodeUrl, every method opens MX Player, openInEasyPlex included. Only
     * playEpisodeInMxPlayer, the four-argument playEpisode, playEpisodeLink, playStream and the
     * four-argument playMedia forward prefs.
     */
    public static void openInEasyPlex(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void openInMxPlayer(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void openInAlternativePlayer(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void playWithSecondPlayer(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void playEpisodeInMxPlayer(Context c, String url, Object item, Object prefs) { openIn(MX_PLAYER, c, url, item, prefs); }
    public static void playEpisode(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void playEpisode(Context c, String url, Object item, Object prefs) { openIn(MX_PLAYER, c, url, item, prefs); }
    public static void playEpisodeLink(Context c, String url, Object item, Object prefs) { playEpisode(c, url, item, prefs); }
    public static void launchServerPlayer(Context c, String url, Object item, Object server) { openIn(MX_PLAYER, c, url, item, null); }
    public static void launchEpisodeServerPlayer(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void streamLatestEpisode(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    /**
     * startMediaDownload and downloadEpisodeFromHost open MX Player, not the add-download screen.
     */
    public static void startMediaDownload(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void downloadEpisodeFromHost(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void openEpisodeInPlayer(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void openEpisodePlayer(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void streamWithPlayer(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void streamEpisodeExternal(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void playStream(Context c, String url, Object item, Object prefs) { openIn(MX_PLAYER, c, url, item, prefs); }
    public static void openStreamLink(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void openMediaLink(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void playMedia(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void playMedia(Context c, String url, Object item, Object prefs) { openIn(MX_PLAYER, c, url, item, prefs); }
    public static void openEpisodeStream(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }
    public static void openEpisodeUrl(Context c, String url, Object item) { openIn(MX_PLAYER, c, url, item, null); }

    // Web Video Caster
    public static void openConfiguredPlayer(Context c, String url, Object item, Object prefs) { openIn(WEB_CAST, c, url, item, prefs); }
    /**
     * This four-argument openInMxPlayer targets Web Video Caster, while the three-argument
     * overload above targets MX Player. Every method from here to launchVideo goes to Web Video
     * Caster.
     */
    public static void openInMxPlayer(Context c, String url, Object item, Object prefs) { openIn(WEB_CAST, c, url, item, prefs); }
    public static void openInOtherApp(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    public static void playWithThirdPlayer(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    public static void streamWithWebCast(Context c, String url, Object item, Object prefs) { openIn(WEB_CAST, c, url, item, prefs); }
    public static void webCastEpisode(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    public static void webCastEpisodeWithSettings(Context c, String url, Object item, Object prefs) { openIn(WEB_CAST, c, url, item, prefs); }
    public static void webCastMovie(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    public static void openEpisodeLink(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    public static void openLatestEpisodeLink(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    public static void openEpisodeSource(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    public static void openEpisodeUrlWithPrefs(Context c, String url, Object item, Object prefs) { openIn(WEB_CAST, c, url, item, prefs); }
    public static void startEpisodeStream(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    public static void launchEpisodeStream(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    public static void launchWebPlayer(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    public static void launchEpisodeWebPlayer(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    /**
     * Launches Web Video Caster rather than a share sheet.
     */
    public static void shareEpisode(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    public static void openVideoLink(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    public static void playStreamOption(Context c, String url, Object item) { openIn(WEB_CAST, c, url, item, null); }
    /**
     * The title string, not the item, goes to openIn, so titleOf returns it directly as the shown
     * title.
     */
    public static void startPlaybackWithIndex(Context c, String url, Object item, String title) { openIn(WEB_CAST, c, url, title, null); }
    public static void launchVideo(Context c, String url, Object item, Object video) { openIn(WEB_CAST, c, url, item, null); }

    // browser and downloads
    public static void openInBrowser(Context c, String url, Object item) { openUrl(c, url); }
    /**
     * openInBrowser above uses openUrl and its toast fallback. Each method in this group hands the
     * url and item to download.
     */
    public static void downloadEpisode(Context c, String url, Object item) { download(c, url, item); }
    public static void downloadMedia(Context c, String url, Object item) { download(c, url, item); }
    public static void startEpisodeDownload(Context c, String url, Object item) { download(c, url, item); }
    public static void startLatestEpisodeDownload(Context c, String url, Object item) { download(c, url, item); }
    public static void startLatestEpisodeSourceDownload(Context c, String url, Object item) { download(c, url, item); }
    public static void startEpisodeDownloadWithSettings(Context c, String url, Object item, Object prefs) { download(c, url, item); }

    public static void downloadEpisode(Context c, String url, Media media, Object prefs, Object episode, boolean fromSeason) {
        // When the episode is given, it supplies the title and file name; otherwise the media
        // does, along with its id and poster.
        download(c, url, episode != null ? episode : media);
    }

    /** Download of a movie link (url, media, server) or of a media's first video (media, prefs, kind). */
    public static void startDownload(Context c, Object urlOrMedia, Object media, Object extra) {
        // A String first argument is the link itself, and the second argument becomes the item.
        if (urlOrMedia instanceof String) {
            download(c, (String) urlOrMedia, media);
        } else if (urlOrMedia instanceof Media && !((Media) urlOrMedia).getVideos().isEmpty()) {
            download(c, ((Media) urlOrMedia).getVideos().get(0).getLink(), urlOrMedia);
        } else {
            // Any other case, including a Media with no videos, ends in this toast.
            showToast(c, c.getString(R.string.download_is_currently_not_available_for_this_media));
        }
    }

    public static void saveMedia(Context c, String url, Media media, Object server) {
        download(c, url, media);
    }

    // built-in player
    public static void startMainStream(Context c, Media media, String url, String server, String genre, Object source, Object prefs) {
        // Type "0" is used for whole media; startMainStream, launchPlayer and openPlayer all take
        // this path.
        playInternal(c, media, url, "0");
    }

    public static void launchPlayer(Context c, Media media, String url, String server, String genre, Object source, Object prefs) {
        playInternal(c, media, url, "0");
    }

    public static void startPlayer(Context c, String url, Media media, Object prefs, episodes.Episode episode, boolean fromSeason) {
        // Type "1" marks an episode. The episode's id, name and still image replace the media's,
        // and the media is still attached when not null. The episode must not be null.
        playInternal(c, media, String.valueOf(episode.getId()), episode.getName(), url, "1", episode.getStillPath());
    }

    public static void startEpisodePlayer(Context c, String url, Media media, Object prefs, episodes.Episode episode, boolean fromSeason) {
        // startEpisodePlayer and playMediaLink both forward to startPlayer unchanged.
        startPlayer(c, url, media, prefs, episode, fromSeason);
    }

    public static void playMediaLink(Context c, String url, Media media, Object prefs, episodes.Episode episode, boolean fromSeason) {
        startPlayer(c, url, media, prefs, episode, fromSeason);
    }

    public static void openPlayer(Context c, Media media, String url, Object video) {
        playInternal(c, media, url, "0");
    }

    public static void playStreaming(Context c, Media media, Object prefs, String type) {
        // Plays the media's own link with the caller's type; media must not be null.
        playInternal(c, media, media.getLink(), type);
    }

    /** Opens a trailer (a YouTube video id or link) in the trailer player. */
    public static void playTrailer(Context c, String trailer, String title, String image, Object prefs, String fallback) {
        // A null or empty trailer falls back to the second address. When both are empty, a message
        // is shown and nothing starts.
        String link = !TextUtils.isEmpty(trailer) ? trailer : fallback;
        if (TextUtils.isEmpty(link)) {
            showMessage(c, c.getString(R.string.trailer_not_found));
            return;
        }
        Uri uri = Uri.parse(link);
        // There are three shapes. A link ending in "watch?v=abc" gives the v parameter "abc"; a
        // path ending in "/embed/abc" gives the last segment "abc"; a bare "abc" is used as it is.
        String id = uri.getQueryParameter("v") != null ? uri.getQueryParameter("v")
                : link.contains("/") ? uri.getLastPathSegment() : link;
        mediaTitle = title;
        // The player receives the video id under "link", along with the title.
        c.startActivity(new Intent(c, YoutubePlayer.class).putExtra("link", id).putExtra("title", title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openStream(Context c, String trailer, String title, String image, Object prefs, String fallback) {
        // openStream, openMedia and the six-argument openPlayer all forward to playTrailer.
        playTrailer(c, trailer, title, image, prefs, fallback);
    }

    public static void openMedia(Context c, String trailer, String title, String image, Object prefs, String fallback) {
        playTrailer(c, trailer, title, image, prefs, fallback);
    }

    public static void openPlayer(Context c, String trailer, String title, String image, Object prefs, String fallback) {
        playTrailer(c, trailer, title, image, prefs, fallback);
    }

    /** Plays the media on the connected Cast device, or says casting is not possible. */
    public static void startCasting(Context c, Media media, String genre, String url, View anchor) {
        CastSession session = CastContext.getSharedInstance(c).getSessionManager().getCurrentCastSession();
        // No session, a disconnected session, or no remote client all end in the same toast.
        if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
            showToast(c, c.getString(R.string.unable_cast));
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, titleOf(media));
        metadata.putString(MediaMetadata.KEY_SUBTITLE, genre);
        // The backdrop is added as an image only when the media has one.
        if (media.getBackdropPath() != null) metadata.addImage(new WebImage(Uri.parse(media.getBackdropPath())));
        // Always sent as buffered MP4 content, whatever the url points to.
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4").setMetadata(metadata).build();
        // With autoplay, the receiver starts playing once the media has loaded.
        session.getRemoteMediaClient().load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
        // The title is shown over the anchor view once the load request has been sent.
        Snackbar.make(anchor, titleOf(media), Snackbar.LENGTH_SHORT).show();
    }

    public static void startCastPlayback(Context c, Media media, String genre, String url, View anchor) {
        startCasting(c, media, genre, url, anchor);
    }

    /** Shares a link to the media through the system chooser. */
    public static void shareMedia(Context c, Media media, Object prefs, String type) {
        // The text is the title, a newline, then baseUrl + type + "/" + id; for type "movie" and
        // id 7, the path part is "movie/7".
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, titleOf(media))
                .putExtra(Intent.EXTRA_TEXT, titleOf(media) + "\n" + AppConfig.baseUrl + type + "/" + media.getId());
        // Wrapped in the system chooser with the share_via title. NEW_TASK allows a context that
        // is not an activity.
        c.startActivity(Intent.createChooser(send, c.getString(R.string.share_via)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void handleMediaClick(Context c, Media media, Object prefs, String type) {
        // Forwards to shareMedia, so this opens the share chooser.
        shareMedia(c, media, prefs, type);
    }

    // ---- lists ----

    /** Opens the full list screen for one home section (key and title). */
    public static void openList(Context c, String key, String title, Object source, Object repository) {
        // Only the key and title reach the list screen; its last argument is null.
        MediaListActivity.open(c, key, title, null);
    }

    /**
     * This method and the three after it are aliases of openList.
     */
    public static void openCategory(Context c, String key, String title, Object source, Object repository) { openList(c, key, title, source, repository); }
    public static void openMediaList(Context c, String key, String title, Object source, Object repository) { openList(c, key, title, source, repository); }
    public static void openSection(Context c, String key, String title, Object source, Object repository) { openList(c, key, title, source, repository); }
    public static void startListActivity(Context c, String key, String title, Object source, Object repository) { openList(c, key, title, source, repository); }

    /** Clears the app's cache folders and reports the freed size. */
    public static void performAction(Context c, Object title, Object cleaner, boolean notify) {
        // Measured before deleting, so the toast reports the size present before clearing, for
        // example "3.2 MB".
        long size = folderSize(c.getCacheDir());
        // Empties the cache directory but keeps the directory itself.
        deleteContents(c.getCacheDir());
        if (notify) showToast(c, formatSize(size));
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // A missing or unreadable directory ends that branch of the recursion quietly.
        if (files == null) return;
        for (File f : files) {
            // Depth first: a directory's contents are deleted before the directory itself, because
            // File.delete removes only empty directories.
            if (f.isDirectory()) deleteContents(f);
            f.delete();
        }
    }
}
