package app.ui.favourites;

import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;
import app.settings.AdSettings;
import prefs.AppPreferences;

/** The local favourite movies of the movies tab (Room), when the lists are not kept online. */
public class LocalFavouriteMoviesAdapter extends LocalFavouritesAdapter {

    public final AppPreferences appPreferences;
    public final FavoriteRepository favoriteRepository;
    public final AdSettings adSettings;

    public LocalFavouriteMoviesAdapter(AppComponent appComponent, AppPreferences appPreferences,
                                 FavoriteRepository favoriteRepository, AdSettings adSettings) {
        super(appComponent);
        this.appPreferences = appPreferences;
        this.favoriteRepository = favoriteRepository;
        this.adSettings = adSettings;
    }
}
