/*
 * Click listener for a quality option chosen in a picker dialog; it plays the option's URL and
 * then hides the dialog. The action code decides how the callback and the extra are cast. Action 0
 * treats them as a stream source callback and a latest-episode entry, action 1 as a download menu
 * handler and a Media, and any other code as a stream quality callback and a latest-episode entry.
 * The five-argument constructor fixes the action at 2, so it always takes the default branch.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import app.util3.AppUtils;
import episodes.Episode;
import prefs.AppPreferences;
import quality.QualityOption;
import seasons.Season;

public final class OptionClickListener2 implements View.OnClickListener {
    public final int action;
    public final UrlResolver.ResolveListener callback;
    /**
     * Holds QualityOption entries; position indexes the one that was clicked.
     */
    public final ArrayList list;
    public final int position;
    public final Parcelable extra;
    public final Dialog dialog;

    public OptionClickListener2(UrlResolver.ResolveListener resolveListener, ArrayList list, int clickedPosition, Parcelable latestEpisodes, Dialog dialog, int action) {
        this.action = action;
        this.callback = resolveListener;
        this.list = list;
        this.position = clickedPosition;
        this.extra = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The callback must be a StreamSourceCallback here, or the cast throws.
                HomeSectionFragment.EpisodeListHolder animeOwner = ((StreamSourceCallback) callback).holder;
                Context ctx = animeOwner.fragment.context;
                String link = ((QualityOption) list.get(position)).url;
                AppPreferences homePrefs = animeOwner.fragment.settingsPrefs;
                AppUtils.playLatestEpisode(ctx, link, (LatestEpisodes) extra);
                // hide() leaves the dialog hidden but not dismissed.
                dialog.hide();
                return;

            case 1:
                DetailsController.ContextHolder streamHolder = ((DetailsController.ContextHolder.DownloadMenuHandler) callback).holder;

                Context playerCtx = streamHolder.fragment.context;
                String playerUrl = ((QualityOption) list.get(position)).url;
                Media movie = (Media) extra;
                // The first episode of the first season is always the one played. An empty season
                // or episode list throws IndexOutOfBoundsException.
                Season season = movie.getSeasons().get(0);
                Episode activeEpisode = season.getEpisodes().get(0);

                AppUtils.playEpisodeWithSettings(playerCtx, playerUrl, activeEpisode, streamHolder.fragment.settingsProvider);

                dialog.hide();
                return;

            default:
                StreamQualityCallback dialogHolder = (StreamQualityCallback) callback;
                // Throws NullPointerException at this point if the callback is null.
                dialogHolder.getClass();
                String selectedUrl = ((QualityOption) list.get(position)).url;
                dialogHolder.owner.startStreaming(0, (LatestEpisodes) this.extra, selectedUrl);
                dialog.hide();
        }
    }

    public OptionClickListener2(StreamQualityCallback episodeDialogHolder, LatestEpisodes latestEpisodes, ArrayList linkOptions, int lastSelectedIndex, Dialog picker) {
        this.action = 2;
        this.callback = episodeDialogHolder;
        this.extra = latestEpisodes;
        this.list = linkOptions;
        this.position = lastSelectedIndex;
        this.dialog = picker;
    }
}
