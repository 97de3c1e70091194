/*
 * Handles clicks by type. Type 0 opens the primary link from remote settings for a HomeFragment2,
 * and type 1 opens a secondary link for a SettingsFragment. Any other type forwards the click to
 * an EasyPlexMainPlayer's cast control. The target must match the type, or the cast throws
 * ClassCastException.
 */
package app.home.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.settings2.SettingsFragment;

import com.milevan.R;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public PlayerActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                HomeFragment2 owner = (HomeFragment2) this.target;
                // A missing or blank URL such as " " falls back to the R.string.yobex resource.
                if (owner.remoteConfig.getSettings().getPrimaryLinkUrl() == null || owner.remoteConfig.getSettings().getPrimaryLinkUrl().trim().isEmpty()) {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.getString(R.string.yobex))));
                } else {
                    owner.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.remoteConfig.getSettings().getPrimaryLinkUrl())));
                }
                return;
            }
            case 1: {
                SettingsFragment owner = (SettingsFragment) this.target;
                // This branch has no fallback, so the config's secondary URL must be non-null,
                // since Uri.parse throws NullPointerException on null.
                owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.downloadCleaner.getConfig().getSecondaryLinkUrl())));
                return;
            }
            default: {
                EasyPlexMainPlayer owner = (EasyPlexMainPlayer) this.target;
                // performClick runs whatever click listener castLayout has, as if the user had
                // tapped it.
                owner.binding.castLayout.performClick();
                return;
            }
        }
    }
}
