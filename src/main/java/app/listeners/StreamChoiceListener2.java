/*
 * Handles a tap in a stream-link dialog: which picks a StreamLink from the episode's links, and
 * the link's flags and the app settings choose how it plays. Both modes follow the same order.
 * They copy the link's header and user agent into AppConfig, then open embeds in EmbedActivity and
 * send links needing resolution to a UrlResolver stored on the adapter. When a cast session is
 * connected they route to the cast queue popup; otherwise they show an external player chooser or
 * call playInEasyPlex, depending on player choice. Mode 0 works on a
 * SeasonsAdapter.EpisodeViewHolder, while any other mode works on a SeasonEpisodeAdapter.AdLoader2
 * and builds its player chooser inline.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.dialog.DialogHelper;
import episodes.Episode;
import episodes.StreamLink;
import app.resolver.UrlResolver;
import app.vallevo.callbacks.PlayerChoiceClickListener2;
import app.vallevo.callbacks.PlayerSwitchClickListener2;
import app.vallevo.callbacks.QualityChoiceCallback;
import app.vallevo.callbacks.SeasonEpisodeAdapter;
import app.util3.AppConfig;
import app.home.ui.DialogCancelListener;

public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {
    public final int mode;

    /**
     * Typed loosely; the mode decides which holder class it is cast to.
     */
    public final RecyclerView.ViewHolder holder;
    public final Episode mediaList;
    /**
     * May be null; it is only used when the link is neither an embed nor in need of resolution.
     */
    public final CastSession castSession;
    public final int position;

    public StreamChoiceListener2(RecyclerView.ViewHolder holder, Episode mediaList, CastSession castSession, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.mediaList = mediaList;
        this.castSession = castSession;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                SeasonsAdapter.EpisodeViewHolder holder = (SeasonsAdapter.EpisodeViewHolder) this.holder;
                holder.getClass();

                StreamLink stream = mediaList.getLinks().get(which);

                if (stream.getHeader() != null && !stream.getHeader().isEmpty()) {
                    // AppConfig.header and userAgent are static, so a value set here stays for
                    // later requests until another link supplies one; null or empty values leave
                    // the earlier value in place.
                    AppConfig.header = stream.getHeader();
                }

                if (stream.getUserAgent() != null && !stream.getUserAgent().isEmpty()) {
                    AppConfig.userAgent = stream.getUserAgent();
                }

                if (stream.getEmbed() == 1) {
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", stream.getLink());
                    holder.adapter.context.startActivity(intent);
                } else if (stream.getNeedsResolving() == 1) {
                    // A fresh resolver replaces the adapter's previous one for every link that
                    // needs resolving.
                    holder.adapter.qualityFetcher = new UrlResolver(holder.adapter.context);
                    // defaultKey and apiBaseUrl are static on UrlResolver and are set before
                    // resolve runs; an empty or missing shortcode keeps whatever key was set
                    // before.
                    if (holder.adapter.appSettings.getSettings().getDefaultShortcode() != null && !holder.adapter.appSettings.getSettings().getDefaultShortcode().isEmpty()) {
                        UrlResolver.defaultKey = holder.adapter.appSettings.getSettings().getDefaultShortcode();
                    }
                    UrlResolver.apiBaseUrl = AppConfig.apiBaseUrl;
                    // A StreamSheetHolder, built with the holder, episode and link index, becomes
                    // the resolver's listener before the request starts.
                    holder.adapter.qualityFetcher.listener = new StreamSheetHolder(holder, mediaList, which);
                    holder.adapter.qualityFetcher.resolve(stream.getLink());
                } else {
                    // Casting takes priority over the player-choice setting whenever a connected
                    // session was passed in.
                    if (castSession != null && castSession.isConnected()) {
                        holder.showCastQueuePopup(mediaList, castSession, stream.getLink());
                    } else {
                        // Player choice 1 shows the external player dialog; any other value goes
                        // straight to playInEasyPlex.
                        if (holder.adapter.appSettings.getSettings().getPlayerChoice() == 1) {
                            holder.showExternalPlayerDialog(mediaList, position, stream.getLink());
                        } else {
                            holder.playInEasyPlex(mediaList, position, stream.getLink(), stream);
                        }
                    }
                }
                break;

            default:
                SeasonEpisodeAdapter.AdLoader2 episodeViewHolder = (SeasonEpisodeAdapter.AdLoader2) this.holder;
                episodeViewHolder.getClass();

                StreamLink stream2 = mediaList.getLinks().get(which);

                if (stream2.getHeader() != null && !stream2.getHeader().isEmpty()) {
                    AppConfig.header = stream2.getHeader();
                }

                if (stream2.getUserAgent() != null && !stream2.getUserAgent().isEmpty()) {
                    AppConfig.userAgent = stream2.getUserAgent();
                }

                if (stream2.getEmbed() == 1) {
                    Intent intent = new Intent(episodeViewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", stream2.getLink());
                    episodeViewHolder.adapter.context.startActivity(intent);
                } else if (stream2.getNeedsResolving() == 1) {
                    // This path reads the current cast session from the shared CastContext at tap
                    // time, instead of using the one given to the constructor, and passes it to
                    // QualityChoiceCallback.
                    CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                    episodeViewHolder.adapter.urlResolver = new UrlResolver(episodeViewHolder.adapter.context);
                    if (episodeViewHolder.adapter.appSettings.getSettings().getDefaultShortcode() != null && !episodeViewHolder.adapter.appSettings.getSettings().getDefaultShortcode().isEmpty()) {
                        UrlResolver.defaultKey = episodeViewHolder.adapter.appSettings.getSettings().getDefaultShortcode();
                    }
                    UrlResolver.apiBaseUrl = AppConfig.apiBaseUrl;
                    episodeViewHolder.adapter.urlResolver.listener = new QualityChoiceCallback(episodeViewHolder, mediaList, which, castSession);
                    episodeViewHolder.adapter.urlResolver.resolve(stream2.getLink());
                } else {
                    // Here castSession is the field again, because the session fetched above is
                    // scoped to the resolving branch.
                    if (castSession != null && castSession.isConnected()) {
                        episodeViewHolder.showCastQueuePopup(mediaList, this.castSession, stream2.getLink());
                    } else {
                        if (episodeViewHolder.adapter.appSettings.getSettings().getPlayerChoice() == 1) {
                            Dialog bottomSheetDialog = new Dialog(episodeViewHolder.adapter.context);
                            // The object returned by configureDialog, given the no-title feature
                            // and the dialog_bottom_stream layout, gets a transparent background
                            // drawable.
                            DialogHelper.configureDialog(bottomSheetDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, true).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            bottomSheetDialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Toast;
                            // copyWindowAttributes is given the dialog and these fresh params; the
                            // lines after pin them to the bottom at full width and content height.
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

                            AdHelpers.copyWindowAttributes(bottomSheetDialog, layoutParams);
                            layoutParams.gravity = Gravity.BOTTOM;
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                            LinearLayout vlcPlayer = bottomSheetDialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = bottomSheetDialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexPlayer = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout castPlayer = bottomSheetDialog.findViewById(R.id.webCast);
                            Button confirmVideoChoice = bottomSheetDialog.findViewById(R.id.confirmChoice);
                            SwitchCompat easyPlexPlayerSwitch = bottomSheetDialog.findViewById(R.id.switch_player);
                            SwitchCompat easyPlexEspelharSwitch = bottomSheetDialog.findViewById(R.id.switch_espelhar);
                            SwitchCompat vlcPlayerSwitch = bottomSheetDialog.findViewById(R.id.switch_vlc);
                            SwitchCompat mxPlayerSwitch = bottomSheetDialog.findViewById(R.id.switch_mx);

                            // All four switches start unchecked, so no player appears chosen when
                            // the sheet opens.
                            easyPlexPlayerSwitch.setChecked(false);
                            easyPlexEspelharSwitch.setChecked(false);
                            vlcPlayerSwitch.setChecked(false);
                            mxPlayerSwitch.setChecked(false);

                            // The switch listener and the confirm listener hold this same
                            // one-element array, so its value, starting at 0, is shared between
                            // them.
                            final int[] selectedSwitchId = {0};

                            // One listener instance is attached to each of the four rows and four
                            // switches, and is built with all of them.
                            PlayerSwitchClickListener2 switchListener = new PlayerSwitchClickListener2(episodeViewHolder, vlcPlayer, vlcPlayerSwitch, selectedSwitchId, mxPlayerSwitch, easyPlexEspelharSwitch, easyPlexPlayerSwitch, mxPlayer, castPlayer, easyplexPlayer);
                            vlcPlayer.setOnClickListener(switchListener);
                            vlcPlayerSwitch.setOnClickListener(switchListener);

                            mxPlayer.setOnClickListener(switchListener);
                            mxPlayerSwitch.setOnClickListener(switchListener);

                            castPlayer.setOnClickListener(switchListener);
                            easyPlexPlayerSwitch.setOnClickListener(switchListener);

                            easyplexPlayer.setOnClickListener(switchListener);
                            easyPlexEspelharSwitch.setOnClickListener(switchListener);

                            // The confirm button's listener carries the episode, the link index
                            // which, the position and the dialog along with the shared array.
                            PlayerChoiceClickListener2 choiceListener = new PlayerChoiceClickListener2(episodeViewHolder, selectedSwitchId, mediaList, which, this.position, bottomSheetDialog);
                            confirmVideoChoice.setOnClickListener(choiceListener);

                            // The close button gets a DialogCancelListener in mode 2, built around
                            // this sheet.
                            bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(bottomSheetDialog, 2));

                            bottomSheetDialog.show();
                            bottomSheetDialog.getWindow().setAttributes(layoutParams);
                        } else {
                            episodeViewHolder.playInEasyPlex(mediaList, this.position, stream2.getLink(), stream2);
                        }
                    }
                }
                break;
        }
    }
}
