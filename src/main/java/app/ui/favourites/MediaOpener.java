/*
 * Maps a favourites entry to its details activity and starts that activity with the media as the
 * movie extra. The media's own type wins. The list type is used only when the media's type is
 * null.
 */
package app.ui.favourites;

import android.content.Context;
import android.content.Intent;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.streaming.StreamingetailsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;

/** Opens the details screen of a title of the favourites lists by its type. */
final class MediaOpener {

    private MediaOpener() {
    }

    /** The list type of a favourites tab: movies, series, animes or streaming. */
    static String listType(Object fragment) {
        // Decided by the fragment's class; a fragment that is none of these three gives movies.
        if (fragment instanceof WatchedMoviesFragment) return "series";
        if (fragment instanceof FavouriteMoviesFragment) return "animes";
        if (fragment instanceof StreamingDetailFragment) return "streaming";
        return "movies";
    }

    static void open(Context context, Media media, String listType) {
        String type = media.getType() != null ? media.getType() : listType;
        Class<?> screen;
        // Singular and plural spellings both match, so type serie and list type series both open
        // ValleVoActivity. Any type that matches nothing opens movie details.
        if ("serie".equals(type) || "series".equals(type)) {
            screen = ValleVoActivity.class;
        } else if ("anime".equals(type) || "animes".equals(type)) {
            screen = AnimeDetailsActivity.class;
        } else if ("streaming".equals(type)) {
            screen = StreamingetailsActivity.class;
        } else {
            screen = MovieDetailsActivity.class;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        // NEW_TASK lets a context that is not an activity start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
