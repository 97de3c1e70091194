/*
 * Opens the picked quality URL of a media item in a browser through AppUtils and hides the dialog.
 * It reads the same fields as the download listener and differs only in the AppUtils call.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import app.util3.AppUtils;
import episodes.Episode;
import quality.QualityOption;
import seasons.Season;

public final class MediaStreamClickListener implements View.OnClickListener {
     public final DetailsController.ContextHolder.MediaOptionsDialog holder;
     public final ArrayList episodes;
     public final int index;
     public final Media media;
     public final Dialog dialog;

    public MediaStreamClickListener(DetailsController.ContextHolder.MediaOptionsDialog holder, ArrayList episodes, int index, Media media, Dialog dialog) {
        this.holder = holder;
        this.episodes = episodes;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Acessa as dependências através do holder
        Context context = holder.contextHolder.outer.context;

        // Obtém a URL da qualidade selecionada
        String url = ((QualityOption) episodes.get(index)).url;

        // Obtém o objeto Episode (Temporada 1, Episódio 1)
        Season season = media.getSeasons().get(0);
        // Always the first episode of the first season, whatever index is; a media item with no
        // seasons or episodes makes get(0) throw before the browser call.
        Episode episode = season.getEpisodes().get(0);

        AppUtils.openInBrowser(context, url, episode);

        // Fecha o diálogo
        dialog.hide();
    }
}
