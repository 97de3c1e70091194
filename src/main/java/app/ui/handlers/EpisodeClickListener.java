/*
 * Decides what happens when a user taps a latest-episode item, testing rules in a fixed order from
 * the adapter's settings, the user and the episode. Depending on the first rule that matches, it
 * shows a toast, shows a no-links or premium-required message, fetches the episode through the
 * view holder, or opens a full-screen ad or subscribe dialog. The ad dialog starts an
 * AdCountdownTimer and stores it on the adapter. The subscribe dialog wires its buttons to
 * rewarded-ad, settings and close listeners. When streaming is disabled in the settings, the tap
 * does nothing.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;

import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.listeners.SdkUtils;
import app.util3.AccountUtils;

public final class EpisodeClickListener
        implements View.OnClickListener
{
    public final int position;
    /**
     * The view holder that was tapped. Its outer adapter supplies the context, the settings, the
     * preferences and the profile provider.
     */
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;

    public EpisodeClickListener(LatestEpisodesAdapter.EpisodeViewHolder fetchEpisodeDetailsByIndex,
                                LatestEpisodes episode,
                                int position)
    {
        this.owner = fetchEpisodeDetailsByIndex;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        LatestEpisodesAdapter.EpisodeViewHolder viewHolder = owner;
        LatestEpisodesAdapter adapter = viewHolder.outer;

        // A disableStreaming value of 1 makes the tap a no-op, because none of the branches below
        // run.
        if (adapter.settingsProvider.getSettings()
                .getDisableStreaming() != 1)
        {
            // When login is forced and the stored user has no id, only a toast is shown.
            if (adapter.settingsProvider.getSettings()
                    .getForceLogin() == 1 &&
                    adapter.appPreferences.getUser()
                            .getId() == null)
            {
                Toast
                        .makeText(
                                adapter.context,
                                R.string.you_must_be_logged_in_to_watch_the_stream,
                                Toast.LENGTH_SHORT)
                        .show();
            }
            else
            {
                LatestEpisodes episodes = episode;
                // An episode whose enableStream value is not 1 is refused, however its premium or
                // ad rules are set.
                if (episodes.getEnableStream() != 1)
                {
                    Context context = adapter.context;
                    Toast
                            .makeText(
                                    context,
                                    context.getString(R.string.stream_is_currently_not_available_for_this_media),
                                    Toast.LENGTH_SHORT)
                            .show();
                }
                else if (episodes.getVideos()
                        .isEmpty())
                {
                    AccountUtils.showNoLinksAvailable(adapter.context);
                }
                else
                {
                    // getPremium must not be null, because comparing it with 1 unboxes it.
                    Integer requiresVip = episodes.getPremium();
                    int currentPosition = position;

                    // Premium episodes open directly only when the profile code is 1. Other
                    // premium episodes fall through to the ad checks below.
                    if (requiresVip == 1 &&
                            SdkUtils.getCode(adapter.profileProvider) == 1)
                    {
                        adapter.appPreferences.getUser();
                        viewHolder.fetchEpisodeDetails(episodes, currentPosition);
                    }
                    else if (adapter.settingsProvider.getSettings()
                            .getWebviewAdsEnabled() == 1)
                    {
                        Dialog dialog
                                = new Dialog(adapter.context);
                        WindowManager.LayoutParams params = EventHandler
                                .createTransparentLayoutParams(
                                        DialogHelper
                                                .configureDialog(
                                                        dialog,
                                                        1,
                                                        R.layout.episode_webview,
                                                        false),
                                        0);
                        AdHelpers
                                .copyWindowAttributes(dialog, params);
                        params.gravity =
                                Gravity.BOTTOM;
                        params.width =
                                WindowManager.LayoutParams.MATCH_PARENT;
                        params.height =
                                WindowManager.LayoutParams.MATCH_PARENT;

                        // The timer is started here and kept on the adapter, where it stays after
                        // the dialog is shown.
                        adapter.countDownTimer
                                = new AdCountdownTimer(viewHolder,
                                                       dialog,
                                                       episodes,
                                                       currentPosition)
                                .start();

                        dialog.show();
                        dialog
                                .getWindow()
                                .setAttributes(params);
                    }
                    else if (adapter.settingsProvider.getSettings()
                            .getWatchAdsToUnlock() == 1 &&
                            !episodes.getPremium()
                                    .equals(1) &&
                            SdkUtils.getCode(adapter.profileProvider) == 0)
                    {
                        Dialog dialog
                                = new Dialog(adapter.context);
                        WindowManager.LayoutParams params = EventHandler
                                .createTransparentLayoutParams(
                                        DialogHelper
                                                .configureDialog(
                                                        dialog,
                                                        1,
                                                        R.layout.dialog_subscribe,
                                                        false),
                                        0);
                        AdHelpers
                                .copyWindowAttributes(dialog, params);
                        params.gravity =
                                Gravity.BOTTOM;
                        params.width =
                                WindowManager.LayoutParams.MATCH_PARENT;
                        params.height =
                                WindowManager.LayoutParams.MATCH_PARENT;

                        // The dialog offers three actions: watch a rewarded ad to play this
                        // episode, open settings to go pro, or close.
                        dialog
                                .findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new RewardedAdClickListener2(
                                        viewHolder,
                                        episodes,
                                        currentPosition,
                                        dialog,
                                        0));
                        dialog
                                .findViewById(R.id.text_view_go_pro)
                                .setOnClickListener(new SettingsClickListener2(viewHolder, dialog));

                        dialog
                                .findViewById(R.id.bt_close)
                                .setOnClickListener(new DialogDismissClickListener2(dialog, 1));

                        dialog.show();
                        dialog
                                .getWindow()
                                .setAttributes(params);
                    }
                    else if (adapter.settingsProvider.getSettings()
                            .getWatchAdsToUnlock() == 0 &&
                            episodes.getPremium()
                                    .equals(0))
                    {
                        viewHolder.fetchEpisodeDetails(episodes, currentPosition);
                    }
                    else if (SdkUtils.getCode(adapter.profileProvider) == 1 &&
                            episodes.getPremium()
                                    .equals(0))
                    {
                        viewHolder.fetchEpisodeDetails(episodes, currentPosition);
                    }
                    else
                    {
                        AccountUtils.showPremiumRequired(adapter.context);
                    }
                }
            }
        }
    }
}
