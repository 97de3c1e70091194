/*
 * Home row adapter that receives all its collaborators at construction and keeps them in final
 * fields, so none can be swapped later. Only the context goes to the inherited field of the base
 * row adapter.
 */
package app.ui.handlers;

import android.content.Context;

import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;
import app.util3.ImageLoader;
import mb.AuthManager;
import mb.SettingsManager;
import mb.TokenManager;

/** The languages row of the home. */
public final class SliderAdapter extends HomeRowAdapter {
    public final AppComponent mediaRepository;
    public final SettingsManager settingsManager;
    public final AuthManager authManager;
    public final TokenManager tokenManager;
    public final FavoriteRepository userRepository;
    public final ImageLoader imageLoader;

    public SliderAdapter(Context context, AppComponent mediaRepository, SettingsManager settingsManager,
                         AuthManager authManager, TokenManager tokenManager, FavoriteRepository userRepository,
                         ImageLoader imageLoader) {
        // context is declared in the base class, so it is assigned here instead of being final
        // like the fields below.
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
        this.userRepository = userRepository;
        this.imageLoader = imageLoader;
    }
}
