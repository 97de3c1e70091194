/*
 * Home row adapter whose image loader is fixed at construction. The settings, repository, auth and
 * token services are plain fields assigned afterwards.
 */
package app.ui.handlers;

import app.paging2.AppComponent;
import app.util3.ImageLoader;
import mb.AuthManager;
import mb.SettingsManager;
import mb.TokenManager;

/** The latest episodes row of the home. */
public class SectionAdapter extends HomeRowAdapter {
    public final ImageLoader imageLoader;
    /**
     * This field and the three below stay null until a caller assigns them.
     */
    public SettingsManager settingsManager;
    public AppComponent mediaRepository;
    public AuthManager authManager;
    public TokenManager tokenManager;

    public SectionAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
