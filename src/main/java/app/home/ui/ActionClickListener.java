/*
 * Handles clicks on home-screen actions by the type given at construction. Type 0 opens a link in
 * an external viewer, and every other type opens the "this week" list. Settings and data sources
 * are read straight from the owning HomeFragment2, so the owner must be attached to an activity
 * when a click arrives.
 */
package app.home.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util3.AppUtils;

import com.milevan.R;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment2 owner;

    public ActionClickListener(HomeFragment2 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0: {
                // A null, empty or whitespace-only URL such as "  " falls back to the
                // R.string.yobex resource.
                if (owner.remoteConfig.getSettings().getSecondaryLinkUrl() == null || owner.remoteConfig.getSettings().getSecondaryLinkUrl().trim().isEmpty()) {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.getString(R.string.yobex))));
                } else {
                    owner.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.remoteConfig.getSettings().getSecondaryLinkUrl())));
                }
                return;
            }
            default: {
                // Any type other than 0 reaches this branch, which passes this list key and title
                // string to AppUtils.openList.
                String shuffleType = "thisweek";
                AppUtils.openList(owner.requireActivity(), shuffleType, owner.requireActivity().getString(R.string.new_this_week), owner.dataSource, owner.appRepository);
                return;
            }
        }
    }
}
