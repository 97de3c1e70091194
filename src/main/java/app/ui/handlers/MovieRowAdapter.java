/*
 * Home row adapter that keeps twelve separate media lists and exposes one of them through
 * current(), keeping the settings and image loader for its items. current() walks the lists in a
 * fixed order and returns the first one that is not null.
 */
package app.ui.handlers;

import android.content.Context;

import com.milevan.data.local.entity.Media;

import java.util.List;

import app.util3.ImageLoader;
import mb.SettingsManager;

/** One titled row of the home; the home fills exactly one of the lists below per row. */
public final class MovieRowAdapter extends HomeRowAdapter {
    public final SettingsManager settingsManager;
    public final ImageLoader imageLoader;
    public List<Media> pinnedList;
    public List<Media> top10List;
    public List<Media> choosedList;
    public List<Media> recommendedList;
    public List<Media> trendingList;
    public List<Media> latestList;
    public List<Media> popularSeriesList;
    public List<Media> recentsList;
    public List<Media> animeList;
    public List<Media> thisWeekList;
    public List<Media> popularList;
    public List<Media> latestMoviesList;

    /**
     * The constructor sets the context on the inherited field rather than passing it up.
     */
    public MovieRowAdapter(Context context, SettingsManager settingsManager, ImageLoader imageLoader) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.imageLoader = imageLoader;
    }

    @Override
    List current() {
        // The array order is the priority. If both top10List and animeList were set, top10List
        // would win and animeList would never be returned.
        List[] lists = {pinnedList, top10List, choosedList, recommendedList, trendingList, latestList,
                popularSeriesList, recentsList, animeList, thisWeekList, popularList, latestMoviesList};
        for (List list : lists) {
            if (list != null) {
                return list;
            }
        }
        // When every list is null, the result is null.
        return null;
    }
}
