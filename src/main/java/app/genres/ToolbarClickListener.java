/*
 * Routes one click to a small UI action fixed when the listener is built: opening a spinner,
 * dismissing a dialog, going back, starting login, or hiding the player's info layout.
 */
package app.genres;

import android.content.Intent;
import android.view.View;

import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import com.google.common.collect.ImmutableList;

import app.options.OptionsDialog;
import app.settings2.SettingsFragment;

/**
 * kind selects the action, and owner must match it: 0 MoviesBrowseFragment, 1 OptionsDialog, 2
 * EpisodeDetailsActivity, 3 SettingsFragment, any other value EasyPlexMainPlayer. A mismatch
 * throws ClassCastException.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ToolbarClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                ((MoviesBrowseFragment) obj).binding.spinner.performClick();
                return;
            case 1:
                ImmutableList<Integer> values = OptionsDialog.DEFAULT_VALUES;
                ((OptionsDialog) obj).dismiss();
                return;
            case 2:
                int episodeFlag = EpisodeDetailsActivity.defaultFlag;
                ((EpisodeDetailsActivity) obj).onBackPressed();
                return;
            case 3:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                settingsFragment.getClass();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                settingsFragment.startActivity(new Intent(settingsFragment.requireActivity(), (Class<?>) LoginActivity.class));
                return;
            default:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                int playerFlag = EasyPlexMainPlayer.defaultFlag;
                // Only hides the info layout; this listener has no way to show it again.
                easyPlexMainPlayer.binding.infoLayout.setVisibility(View.GONE);
                return;
        }
    }
}
