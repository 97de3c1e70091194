/*
 * Home row adapter with a fixed image loader and a settings manager assigned after construction.
 */
package app.upcoming;

import app.ui.handlers.HomeRowAdapter;
import app.util3.ImageLoader;
import mb.SettingsManager;

/** The upcoming titles row of the home. */
public final class CastersAdapter extends HomeRowAdapter {
    public final ImageLoader imageLoader;
    /**
     * Stays null until a caller assigns it.
     */
    public SettingsManager settingsManager;

    public CastersAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
