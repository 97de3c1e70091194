/*
 * Opens a chosen stream quality for an episode from a dialog and then hides the dialog. The
 * constructor taking a QualitySelectionCallback sets mode 0, which routes clicks to the anime
 * path; that path opens the link through AppUtils with the handler's fragment context. The
 * constructor taking an EpisodeQualityCallback sets mode 1, which hands the URL to that callback's
 * activity to play.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import app.vallevo.callbacks.EpisodeQualityCallback;
import app.util3.AppUtils;
import prefs.AppPreferences;
import quality.QualityOption;

public final class EpisodeMenuClickListener implements View.OnClickListener {
    /**
     * Typed as UrlResolver.ResolveListener, which both callback kinds can be assigned to; each
     * open path casts it back to the kind its mode implies.
     */
    public final UrlResolver.ResolveListener holder;
    /**
     * Raw list whose elements are read as QualityOption; index selects the entry whose url is
     * used.
     */
    public final ArrayList list;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int mode;

    /**
     * Anime form, mode 0. holder must be an QualitySelectionCallback, because openWithAnime casts to it.
     */
    public EpisodeMenuClickListener(int index, Dialog dialog, LatestEpisodes ep, QualitySelectionCallback holder, ArrayList qualities) {
        this.index = index;
        this.episode = ep;
        this.list = qualities;
        this.dialog = dialog;
        this.holder = holder;
        mode = 0;
    }

    public EpisodeMenuClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList qualities, EpisodeQualityCallback holder) {
        this.index = index;
        this.episode = episode;
        this.list = qualities;
        this.dialog = dialog;
        this.holder = holder;
        mode = 1;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                openWithAnime(dialog, episode, holder, list, index);
                break;
            default:
                openWithSerie(dialog, episode, holder, list, index);
                break;
        }
    }

    /**
     * Only mode 1 reaches here, since the constructors set no other value.
     */
    private void openWithSerie(Dialog d, LatestEpisodes e, UrlResolver.ResolveListener s, ArrayList qualities, int i) {
        EpisodeQualityCallback sH = (EpisodeQualityCallback) s;
        String streamUrl = ((QualityOption) qualities.get(i)).url;

        sH.activity.playEpisode(e, streamUrl);
        d.hide();
    }

    private void openWithAnime(Dialog d, LatestEpisodes e, UrlResolver.ResolveListener s, ArrayList qualities, int i) {
        AnimeListFragment.AnimeListHandler sH = ((QualitySelectionCallback) s).handler;
        String link = ((QualityOption) qualities.get(i)).url;
        AppPreferences pP = sH.outer.appPreferences;

        AppUtils.openEpisodeLink(sH.outer.context, link, e);
        d.hide();
    }
}
