/*
 * Handles a click on a stream option in one of two flows. In mode 0 the URL at position in items
 * is handed, with the episode, to the selection callback's menu, and the dialog is dismissed. In
 * mode 1 the first item's URL is played for the media through AppUtils.playStreamOption, and the
 * dialog is hidden.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.util3.AppUtils;
import app.resolver.UrlResolver;
import quality.QualityOption;
import prefs.AppPreferences;
import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback;
import streams.DialogCallback;

/**
 * Serves two callers, and the constructor used fixes mode. Mode 0 is the LatestEpisodes and
 * QualitySelectionCallback form; mode 1 is the Media and QualitySelectCallback form.
 */
public final class StreamOptionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final UrlResolver.ResolveListener target;
    public final ArrayList items;
    /**
     * Held as Parcelable so one field can carry either a Media or a LatestEpisodes; onClick casts
     * it back according to mode.
     */
    public final Parcelable media;
    public final int position;
    public final Dialog dialog;

    public StreamOptionClickListener2(int position, Dialog dialog, Media media, QualitySelectCallback target, ArrayList items) {
        this.mode = 1;
        this.target = target;
        this.items = items;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                QualitySelectionCallback holder = (QualitySelectionCallback) target;
                String url = ((QualityOption)items.get(position)).url;
                // The menu receives 0, the episode cast back from media and the chosen URL.
                holder.menu.show(0, (LatestEpisodes) media, url);
                dialog.dismiss();
                return;
            default:
                FeaturedPresenterCallback owner = ((QualitySelectCallback) target).owner;
                Context context = owner.outer.context;
                // This branch always takes index 0 of items, so position does not pick the quality
                // here; items must hold at least one element.
                url = ((QualityOption)items.get(0)).url;
                AppPreferences appPreferences = owner.outer.appPreferences;
                Media media = (Media) this.media;
                DialogCallback source = media.getSeasonsList().get(position);
                AppUtils.playStreamOption(context, url, media);
                dialog.hide();
                return;
        }
    }

    /**
     * This is the mode 0 constructor. Its argument order matches the mode 1 form, so the compiler
     * chooses between them only by the media and callback types.
     */
    public StreamOptionClickListener2(int position, Dialog dialog, LatestEpisodes media, QualitySelectionCallback target, ArrayList items) {
        this.mode = 0;
        this.target = target;
        this.media = media;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }
}
