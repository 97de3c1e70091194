/*
 * Dispatches a view click to one of three actions chosen by the type code given at construction,
 * with first and second holding the objects that action needs. Type 0 opens the settings screen
 * from the details activity and dismisses a dialog. Type 1 plays a chosen stream link in the
 * player: embed links open a web view screen, hosted links go through a URL resolver, and any
 * other link rebuilds the current playback request and restarts the player with it. Every other
 * type deletes one history entry in the background and hands the result to an observer chosen by
 * the entry's type.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EmbedActivity;
import com.milevan.ui.settings.SettingsActivity;

import ads.player.StreamSourcesCallback;
import ads.player.SubtitleAdapter3;
import player.PlayerState;
import streams.DialogCallback;
import playback.PlaybackRequest;
import app.resolver.UrlResolver;
import resume.AnimeHistoryObserver;
import resume.MovieHistoryObserver;
import resume.ResumeAdapter;
import resume.SerieHistoryObserver;
import app.util3.AppConfig;

/**
 * The casts in onClick depend on type, so passing objects of the wrong classes for a type fails
 * with ClassCastException only when the view is clicked.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) first;
                activity.startActivity(new Intent((Context) activity, SettingsActivity.class));
                (((Dialog) second)).dismiss();
                break;
            }
            case 1: {
                SubtitleAdapter3.SubtitleViewHolder holder = (SubtitleAdapter3.SubtitleViewHolder) first;
                DialogCallback callback = (DialogCallback) second;

                // The checks are ordered: an embed flag of 1 wins even if supported hosts is also
                // 1, and only when neither flag is 1 is the link played directly.
                if (callback.getEmbed() == 1) {
                    String url = callback.getLink();
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);

                    intent.putExtra("link", url);

                    holder.adapter.context.startActivity(intent);

                } else if (callback.getSupportedHosts() == 1) {

                    UrlResolver urlResolver = new UrlResolver(holder.adapter.context);

                    // The resolver's default key is replaced only by a non-empty key from
                    // settings, so a null or empty setting leaves the previous key in place. The
                    // key and apiBaseUrl are static, so they apply to every UrlResolver, not just
                    // this one.
                    if (holder.adapter.settings.getSettings().getResolverKey() != null && !holder.adapter.settings.getSettings().getResolverKey().isEmpty()) {
                        UrlResolver.defaultKey = holder.adapter.settings.getSettings().getResolverKey();
                    }
                    UrlResolver.apiBaseUrl = AppConfig.baseUrl;
                    // The listener is attached before resolve is called, so the resolved sources
                    // reach StreamSourcesCallback together with this holder and callback.
                    urlResolver.listener = new StreamSourcesCallback(holder, callback);
                    urlResolver.resolve(callback.getLink());
                } else {

                    SubtitleAdapter3 adapter = holder.adapter;

                    // Here adapter.context must be the player activity. Its controller supplies
                    // every field of the new request except the link and server, which come from
                    // the chosen callback.
                    String Source = ((EasyPlexMainPlayer) adapter.context).getPlayerController().getSource();
                    String Type = ((EasyPlexMainPlayer) adapter.context).getPlayerController().getType();
                    String Title = ((EasyPlexMainPlayer) adapter.context).getPlayerController().getTitle();
                    // Objects.toString with a null default keeps a missing quality as null rather
                    // than the text "null".
                    String Quality = java.util.Objects.toString(((EasyPlexMainPlayer) adapter.context).getPlayerController().getQuality(), null);
                    String poster = String.valueOf(((EasyPlexMainPlayer) adapter.context).getPlayerController().getPoster());

                    // The request is stored on the adapter before playback restarts, so
                    // adapter.currentSource always names the stream that was last started.
                    adapter.currentSource = PlaybackRequest.create(Source, Type, Quality, Title, ((EasyPlexMainPlayer) adapter.context).getPlayerController().getExternalId(), callback.getLink(), poster, null, null,
                            null, null, null, null, null, null, null,
                            ((EasyPlexMainPlayer) adapter.context).getPlayerController().getSeasonId(),
                            callback.getServer(),
                            ((EasyPlexMainPlayer) adapter.context).getPlayerController().getEpisodeId(),
                            ((EasyPlexMainPlayer) adapter.context).getPlayerController().getEpisodeName(),
                            ((EasyPlexMainPlayer) adapter.context).getPlayerController().seasonNumber.get(),
                            ((EasyPlexMainPlayer) adapter.context).getPlayerController().episodeNumber.get(),
                            ((EasyPlexMainPlayer) adapter.context).getPlayerController().getTvShowName(), null,
                            ((EasyPlexMainPlayer) adapter.context).getPlayerController().seasonName.get(),
                            ((PlayerState) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremiumStatus(),
                            ((EasyPlexMainPlayer) adapter.context).getPlayerController().getBackdrop(),
                            ((EasyPlexMainPlayer) adapter.context).getPlayerController().mediaCover.get());

                    ((EasyPlexMainPlayer) adapter.context).restartPlayback(adapter.currentSource);
                    ((EasyPlexMainPlayer) adapter.listener).hideProgressOverlay();
                }

                break;
            }

            default: {
                ResumeAdapter.AdsConfig adsConfig = ((ResumeAdapter.AdsConfig) first);
                History history = (History) second;

                // history.type is compared as text. "0" calls the movie delete, "1" the series
                // delete and "anime" the anime delete, while any other value deletes nothing.
                if ("0".equals(history.type)) {
                    // The delete runs on the IO scheduler and its result is observed on the main
                    // thread, so the observer can update the list's views directly.
                    adsConfig.adapter.mediaRepository.deleteMovieHistory(history.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieHistoryObserver(adsConfig));
                } else if ("1".equals(history.type)) {
                    adsConfig.adapter.mediaRepository.deleteSerieHistory(history.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieHistoryObserver(adsConfig));
                } else if ("anime".equals(history.type)) {
                    adsConfig.adapter.animeRepository.deleteAnimeHistory(history.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeHistoryObserver(adsConfig));
                }
                break;

            }
        }
    }
}
