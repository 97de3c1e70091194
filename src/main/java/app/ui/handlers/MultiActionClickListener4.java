/*
 * Serves three kinds of dialog buttons through one click listener, chosen by mode. They open a
 * home-screen episode's stream link, play a details-screen media item in a selected quality, or
 * act on an episode by the option picked in a quality dialog. The target, data and item fields are
 * untyped, and each handler casts them to the types its mode expects, so a mismatched combination
 * fails with ClassCastException at click time. The first two paths close the dialog by hiding it
 * and the third by dismissing it.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;

import java.util.List;

import app.vallevo.callbacks.SeasonEpisodeAdapter;
import app.vallevo.callbacks.QualityChoiceCallback;
import app.util3.AppUtils;
import episodes.Episode;
import episodes.StreamLink;
import app.model2.HomeData;
import quality.QualityOption;
import seasons.Season;

public final class MultiActionClickListener4 implements View.OnClickListener {
    public final Object target; // SeasonHolder, DownloadClickHandler OR QualityChoiceCallback
    public final Object data;   // HomeData, ArrayList OR int[]
    public final int position;
    public final Object item;   // LatestEpisodes, Media OR Episode
    public final Dialog dialog;
    public final int mode; // 0 = Season, 1 = Details, other = Quality

    /**
     * General form: the caller supplies the mode, and modes 0 and 1 expect the target, data and
     * item types listed on the fields.
     */
    public MultiActionClickListener4(Object target, Object data, int position, Parcelable item, Dialog dialog, int mode) {
        this.target = target;
        this.data = data;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.mode = mode;
    }

    /**
     * Quality-dialog form; only the array reference is stored, so a value written into choice[0]
     * after construction is what onClick reads.
     */
    public MultiActionClickListener4(QualityChoiceCallback callback, int[] choice, Episode episode, int position, Dialog dialog) {
        this.target = callback;
        this.data = choice;
        this.item = episode;
        this.position = position;
        this.dialog = dialog;
        this.mode = 2;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                handleSeasonOpen();
                break;
            case 1:
                handleDetailAction();
                break;
            default:
                handleQualitySelection();
                break;
        }
    }

    private void handleSeasonOpen() {
        SeasonHolder sHolder = (SeasonHolder) target;
        HomeSectionFragment.EpisodeListHolder holder = sHolder.holder;
        HomeData homeData = (HomeData) data;
        LatestEpisodes episode = (LatestEpisodes) item;

        List<StreamLink> streams = homeData.getEpisodes()
                .get(0)
                .getStreams();

        // position indexes the streams of the first episode in the HomeData, not anything taken
        // from the item episode.
        String linkUrl = streams.get(position).getUrl();

        AppUtils.openEpisodeLink(
                holder.outer.context,
                linkUrl,
                episode
        );

        dialog.hide();
    }

    private void handleDetailAction() {
        DetailsController.ContextHolder.DownloadClickHandler holder = (DetailsController.ContextHolder.DownloadClickHandler) target;
        DetailsController.ContextHolder contextHolder = holder.outer;

        @SuppressWarnings("unchecked")
        java.util.ArrayList<QualityOption> list = (java.util.ArrayList<QualityOption>) data;
        Media media = (Media) item;

        // position picks the quality URL, while the episode passed on is always the first of the
        // first season.
        String url = list.get(position).url;
        android.content.Context context = contextHolder.outer.context;

        Season season = media.getSeasons().get(0);
        Episode episode = season.getEpisodes().get(0);

        AppUtils.playMedia(context,
                url,
                episode,
                contextHolder.outer.appPreferences);


        dialog.hide();
    }

    private void handleQualitySelection() {
        QualityChoiceCallback callback = (QualityChoiceCallback) target;

        int[] choiceArray = (int[]) data;
        // Only the first slot is read; values 1 to 4 select an action, and anything else, such as
        // 0, shows a toast.
        int choice = choiceArray[0];

        Episode episode = (Episode) item;
        SeasonEpisodeAdapter.AdLoader2 adLoader = callback.adLoader;
        Context context = adLoader.outer.context;

        switch (choice) {
            case 1: // Download direto
                AppUtils.downloadEpisode(
                        context,
                        episode.getStreams().get(0).getUrl(),
                        episode
                );
                break;

            case 2: // Abrir no navegador
                AppUtils.openInBrowser(
                        context,
                        episode.getStreams().get(0).getUrl(),
                        episode
                );
                break;

            case 3: // Abrir no player
                AppUtils.playMedia(
                        context,
                        episode.getStreams().get(0).getUrl(),
                        episode,
                        adLoader.outer.appPreferences
                );
                break;

            case 4: { // Assistir com anúncio
                // Nothing is opened directly here: the first stream and its URL go to the ad
                // loader along with position, and the dialog is still dismissed afterwards.
                String unlockUrl = episode.getStreams().get(0).getUrl();
                StreamLink stream = episode.getStreams().get(0);
                adLoader.loadAd(episode, position, unlockUrl, stream);
                break;
            }

            default:
                // Mantém o diálogo aberto quando nada foi escolhido
                Toast.makeText(context, "Nenhuma opção selecionada!", Toast.LENGTH_SHORT).show();
                return;
        }

        dialog.dismiss();
    }
}
