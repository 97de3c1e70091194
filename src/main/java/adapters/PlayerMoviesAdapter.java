package adapters;

import android.content.Context;

import ads.player.MediaListAdapter;
import ads.player.PlayerActivityHost;
import app.paging2.AppComponent;
import app.settings.AdSettings;
import managers.HistoryCleaner;
import prefs.AppPreferences;

/**
 * The player's movies row (GenreDetailsObserver): a genre's movies, each tapped one checked and played as
 * MediaListAdapter's rows are (MultiActionClickListener5 kind 5 into MediaCheckObserver).
 */
public final class PlayerMoviesAdapter extends MediaListAdapter {

    public PlayerMoviesAdapter(Context context, PlayerActivityHost host, HistoryCleaner account, AppPreferences settings,
                              AdSettings adSettings, AppComponent repository) {
        super(context, host, account, settings, adSettings, repository);
    }
}
