/*
 * Handles a pick in a list dialog, where kind chooses which of two screens the click belongs to
 * and data holds that screen's list. Kind 0 treats the picked index as a position in the Media's
 * video list. It copies that stream's non-empty header and user agent into the global AppConfig,
 * then opens an embed screen, passes the link to the fragment's stream resolver, or plays it
 * through a chooser or directly. Any other kind stores the picked subtitle size in preferences and
 * refreshes the settings label.
 */
package ads;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.settings2.SettingsFragment;
import app.util3.AppConfig;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import streams.DialogCallback;

/**
 * Generic dialog item-click handler that runs one of the captured
 * {@code DialogInterface.OnClickListener} bodies (options/stream picker,
 * subtitle-size picker).
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for the stream picker on MovieDetailFragment, anything else
     * for the subtitle-size picker on SettingsFragment. The fragment and data must match that
     * branch or the casts in onClick throw.
     */
    public final int kind;
    public final Fragment fragment;
    public final Object data;

    public DialogChoiceListener(final Fragment fragment, final Object data, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (kind) {
            case 0: {
                final MovieDetailFragment target = (MovieDetailFragment) fragment;
                final Media media = (Media) data;
                if (media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty()) {
                    // AppConfig.header is overwritten only when this stream has a non-empty
                    // header, so otherwise the value set by an earlier stream stays. The user
                    // agent below follows the same rule.
                    AppConfig.header = media.getVideos().get(which).getHeader();
                }
                if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = media.getVideos().get(which).getUserAgent();
                }
                if (media.getVideos().get(which).getEmbed() == 1) {
                    final String getStreamData = media.getVideos().get(which).getLink();
                    final Intent intent = new Intent(target.requireActivity(), EmbedActivity.class);
                    intent.putExtra("link", getStreamData);
                    target.startActivity(intent);
                } else {
                    if (media.getVideos().get(which).getResolvable() == 1) {
                        final String getStreamData = media.getVideos().get(which).getLink();
                        final DialogCallback finalOptions = media.getVideos().get(which);
                        // The listener is set before resolve is called, so the result of this
                        // resolve goes to a QualitySelectionCallback built for this media, index
                        // and stream.
                        target.streamResolver.listener = new QualitySelectionCallback(target, media, which, finalOptions);
                        target.streamResolver.resolve(getStreamData);
                    } else {
                        // A setting of exactly 1 shows the player chooser; any other value plays
                        // the link through playEmbedded without asking.
                        if (target.configProvider.getSettings().getPlayerChooserEnabled() == 1) {
                            target.showPlayerChooser(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
                        } else {
                            target.playEmbedded(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
                        }
                    }
                }
                break;
            }
            default: {
                final SettingsFragment target = (SettingsFragment) fragment;
                final ArrayList<String> sizes = (ArrayList<String>) data;
                target.editor.putString("subs_size", sizes.get(which)).apply();
                target.prefs.getString("subs_size", "16f");
                // The fallback 16f is used only when no subs_size value is stored.
                target.binding.subtitleSizeText.setText(String.format(target.getString(R.string.current_subtitle), target.prefs.getString("subs_size", "16f")));
                dialog.dismiss();
                break;
            }
        }
    }
}
