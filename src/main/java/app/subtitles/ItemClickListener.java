package app.subtitles;

import android.view.View;

import com.milevan.data.local.entity.Media;

import ads.player.PlayerLinkAdapter;
import app.util3.AccountUtils;

/**
 * A row of the player's title list: a premium title for a non-premium account opens the
 * watch-to-unlock dialog when the settings allow it, else the premium dialog; anything else plays.
 */
public final class ItemClickListener implements View.OnClickListener {

    private final PlayerLinkAdapter.LinkHolder holder;
    private final Media item;

    public ItemClickListener(int kind, PlayerLinkAdapter.LinkHolder holder, Media item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        PlayerLinkAdapter adapter = holder.adapter;
        if (item.getPremium() == 1 && adapter.preferences.getUser().getCode() != 1) {
            if (adapter.preferences.getSettings().getWatchAdsToUnlockPlayer() == 1) {
                holder.showUnlockDialog(item);
            } else {
                AccountUtils.showPremiumDialog(adapter.context);
            }
            return;
        }
        PlayerLinkAdapter.playMedia(adapter, item);
    }
}
