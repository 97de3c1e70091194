/*
 * Decides what a tap on an episode's download button does. A settings switch and a per-episode
 * flag can each block the download with a message; otherwise the download policy string picks
 * between starting at once, showing the premium dialog, or showing a rewarded ad. The adapter
 * reached through the owning AdLoader2 supplies the context, settings, account state and the
 * startDownload helper.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.Toast;

import com.milevan.R;

import app.listeners.SdkUtils;
import app.streams.StreamSource;
import app.util3.AccountUtils;

public final class DownloadClickListener implements View.OnClickListener {
    public final StreamSource episode;
    public final SeasonEpisodeAdapter.AdLoader2 owner;
    public final int position;

    public DownloadClickListener(SeasonEpisodeAdapter.AdLoader2 parent, StreamSource episode, int position) {
        this.owner = parent;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SeasonEpisodeAdapter adapter = this.owner.adapter;
        // The settings switch is checked before the episode flag, so a disabled setting wins even
        // for a downloadable episode.
        if (adapter.settingsManager.getSettings().getEnableDownload() == 0) {
            AccountUtils.showMessage(adapter.context, adapter.context.getString(R.string.download_disabled));
        } else if (this.episode.getDownloadable() == 0) {
            Toast.makeText(adapter.context, R.string.download_is_currently_not_available_for_this_media, 0).show();
        } else {
            // The download policy decides between free, premium-only and ad-unlocked downloads
            String accessPolicy = adapter.settingsManager.getSettings().getDownloadPolicy();
            // Matching is exact and case-sensitive; a policy other than the three handled strings
            // makes the click do nothing.
            if ("Free".equals(accessPolicy)) {
                SeasonEpisodeAdapter.startDownload(adapter, this.episode);
            } else if ("PremuimOnly".equals(accessPolicy)) {
                // Both branches need getCode of the auth manager to be 1; premium status 1 or 0
                // leads to the same outcome, a premium refresh followed by the download.
                if (adapter.premiumStatus == 1 && SdkUtils.getCode(adapter.authManager) == 1) {
                    adapter.premiumManager.refresh();
                    SeasonEpisodeAdapter.startDownload(adapter, this.episode);
                } else if (adapter.premiumStatus == 0 && SdkUtils.getCode(adapter.authManager) == 1) {
                    adapter.premiumManager.refresh();
                    SeasonEpisodeAdapter.startDownload(adapter, this.episode);
                } else {
                    AccountUtils.showPremiumDialog(adapter.context);
                }
            } else if ("WithAdsUnlock".equals(accessPolicy)) {
                if (adapter.premiumStatus == 1 && SdkUtils.getCode(adapter.authManager) == 1) {
                    adapter.premiumManager.refresh();
                    SeasonEpisodeAdapter.startDownload(adapter, this.episode);
                } else if (adapter.premiumStatus == 0 && SdkUtils.getCode(adapter.authManager) == 1) {
                    adapter.premiumManager.refresh();
                    SeasonEpisodeAdapter.startDownload(adapter, this.episode);
                } else {
                    // Users who fail the account check are offered a rewarded ad here instead of
                    // the premium dialog.
                    this.owner.showRewardedAd(this.episode, this.position, false);
                }
            }
        }
    }
}
