package prefs;

import android.content.SharedPreferences;

import app.settings.RemoteConfig;

import com.google.gson.Gson;
import com.milevan.data.model.auth.UserAuthInfo;

/**
 * The app's "Preferences" file: remote settings, signed-in user, bearer token and current profile.
 * The other managers (AdSettings, HistoryCleaner, SettingsManager, AuthManager ...) extend this
 * class, so every one of them reads and writes the same keys.
 */
public class AppPreferences {

    public static final String KEY_SETTINGS = "settings";
    public static final String KEY_USER = "user";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_AD_WATCHED = "ad_watched";
    // Written directly by the profile switcher and the sign-out menu.
    public static final String KEY_PROFILE_ID = "profile_id";
    public static final String KEY_PROFILE_NAME = "profile_name";
    public static final String KEY_PROFILE_AVATAR = "profile_avatar";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_MAIN_ACCOUNT = "main_account";

    static final Gson GSON = new Gson();

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    private String settingsJson;
    private RemoteConfig settings;

    public AppPreferences() {
    }

    /**
     * The providers pass 0 and set {@link #preferences} and {@link #editor} afterwards.
     */
    public AppPreferences(int kind) {
    }

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /**
     * The stored remote settings; an empty RemoteConfig until the first one is saved. Parsed again
     * only when the stored JSON changed.
     */
    public RemoteConfig getSettings() {
        String json = preferences.getString(KEY_SETTINGS, "{}");
        if (settings == null || !json.equals(settingsJson)) {
            settings = GSON.fromJson(json, RemoteConfig.class);
            settingsJson = json;
        }
        return settings;
    }

    public RemoteConfig getRemoteConfig() {
        return getSettings();
    }

    public RemoteConfig getConfig() {
        return getSettings();
    }

    public RemoteConfig getPrefs() {
        return getSettings();
    }

    public RemoteConfig get() {
        return getSettings();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** The signed-in session: these preferences (getUser, getToken ...). */
    public AppPreferences getSession() {
        return this;
    }

    public void saveSettings(RemoteConfig config) {
        editor.putString(KEY_SETTINGS, GSON.toJson(config)).commit();
    }

    public void saveUser(UserAuthInfo user) {
        editor.putString(KEY_USER, GSON.toJson(user)).commit();
    }

    public void saveToken(String accessToken) {
        editor.putString(KEY_ACCESS_TOKEN, accessToken).commit();
    }

    /**
     * The signed-in user with the bearer token; every getter is null when nobody is signed in.
     */
    public Account getUser() {
        String json = preferences.getString(KEY_USER, null);
        Account account = json == null ? new Account() : GSON.fromJson(json, Account.class);
        account.token = preferences.getString(KEY_ACCESS_TOKEN, null);
        return account;
    }

    public Account getUserInfo() {
        return getUser();
    }

    public Account getUserData() {
        return getUser();
    }

    public Account getUserAuth() {
        return getUser();
    }

    public Account getData() {
        return getUser();
    }

    public Account getToken() {
        return getUser();
    }

    public Account getAuth() {
        return getUser();
    }

    public Account getCurrent() {
        return getUser();
    }

    public Account getCurrentUser() {
        return getUser();
    }

    public Account getTokenManager() {
        return getUser();
    }

    /**
     * The profile chosen in the profile switcher; its id is null when none is chosen.
     */
    public Profile getProfile() {
        Profile profile = new Profile();
        if (preferences.contains(KEY_PROFILE_ID)) {
            profile.id = preferences.getInt(KEY_PROFILE_ID, 0);
        }
        profile.name = preferences.getString(KEY_PROFILE_NAME, null);
        profile.avatar = preferences.getString(KEY_PROFILE_AVATAR, null);
        profile.mainAccount = preferences.getBoolean(KEY_MAIN_ACCOUNT, false);
        return profile;
    }

    public Profile getCurrentProfile() {
        return getProfile();
    }

    public void markAdWatched() {
        editor.putBoolean(KEY_AD_WATCHED, true).apply();
    }

    /**
     * Reads the settings ahead of playback so the next getSettings() needs no parsing.
     */
    public void preload() {
        getSettings();
    }

    /** The same read-ahead, before a premium download. */
    public void refresh() {
        preload();
    }

    /**
     * Sign-out: forgets the token, the user, the chosen profile and the remote settings (the
     * splash screen fetches them again). Other app preferences stay.
     */
    public void clear() {
        editor.remove(KEY_ACCESS_TOKEN).remove(KEY_USER).remove(KEY_SETTINGS).remove(KEY_AD_WATCHED)
                .remove(KEY_PROFILE_ID).remove(KEY_PROFILE_NAME).remove(KEY_PROFILE_AVATAR)
                .remove(KEY_USER_ID).remove(KEY_MAIN_ACCOUNT).commit();
    }

    public static class Account extends UserAuthInfo {
        public transient String token;

        public String getAccessToken() {
            return token;
        }

        public String getToken() {
            return token;
        }

        /**
         * 1 when the server marked the signed-in user premium, else 0.
         */
        public int getCode() {
            Integer premium = getPremium();
            return premium != null && premium == 1 ? 1 : 0;
        }
    }

    public static class Profile {
        Integer id;
        String name;
        String avatar;
        boolean mainAccount;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * 1 for the main account, 0 for a sub-profile.
         */
        public int getAccountType() {
            return mainAccount ? 1 : 0;
        }
    }
}
