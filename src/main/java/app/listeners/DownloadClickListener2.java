/*
 * Gates an episode action behind app settings and account checks, with mode choosing between two
 * holder types. Mode 0 treats the holder as a SeasonsAdapter.EpisodeViewHolder and ends in a
 * download. Any other mode treats it as a SeasonEpisodeAdapter.AdLoader2 and ends in stream
 * playback. In each path the checks run in a fixed order, and the first that fails shows a message
 * and stops.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import episodes.Episode;
import app.vallevo.callbacks.SeasonEpisodeAdapter;
import app.util3.AccountUtils;

import com.milevan.R;

public final class DownloadClickListener2 implements View.OnClickListener {

    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Episode media;
    public final int position;

    public DownloadClickListener2(RecyclerView.ViewHolder holder, Episode media,
                                  int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0: {

                final var episodeHolder = (SeasonsAdapter.EpisodeViewHolder) this.holder;
                final var media = this.media;

                final var adapter = episodeHolder.adapter;

                // A login requirement of 1 with no token on the user blocks the download; this is
                // checked before the global download switch.
                if (adapter.appSettings.getSettings().getDownloadLoginRequired() == 1
                        &&
                        adapter.adRewardHandler.getUser().getToken() == null) {

                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();

                } else if (adapter.appSettings.getSettings().getDownloadEnabled() == 0) {

                    // A global download setting of 0 blocks every episode.
                    AccountUtils.showMessage(adapter.context, adapter.context.getString(R.string.download_disabled));


                } else if (media.getDownloadable() == 0) {

                    Toast.makeText(adapter.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();

                } else episodeHolder.downloadEpisode(media, position);
                break;
            }
            default: {
                // Any mode other than 0 needs an AdLoader2 holder.
                final var AdLoader2 = (SeasonEpisodeAdapter.AdLoader2) this.holder;
                onClickOne(AdLoader2, media, position);
                break;
            }
        }
    }

    /**
     * Checks run in order: official-platform-only first, then the login requirement against
     * accountProvider's user, then the episode's streamable flag. Only streamable == 1 reaches
     * playStream.
     */
    private static void onClickOne(SeasonEpisodeAdapter.AdLoader2 AdLoader2, Episode media,
                                   int position) {

        final var adapter = AdLoader2.adapter;

        if (adapter.appSettings.getSettings().getOfficialPlatformOnly() == 1) {

            // The message includes the episode title.
            Toast.makeText(adapter.context, "Assista \u00e0 " + media.getTitle() + " em plataforma oficial", Toast.LENGTH_SHORT).show();

        } else if (adapter.appSettings.getSettings().getDownloadLoginRequired() == 1 && adapter.accountProvider.getUser().getToken() == null) {

            Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();

        } else if (media.getStreamable() == 1) {

            AdLoader2.playStream(media, position);

        } else Toast.makeText(adapter.context,
                R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
