/*
 * Routes navigation clicks by type. Type 0 opens an external link from remote settings, and type 1
 * switches the activity's fragment container to the favourites screen. Any other type sends a back
 * press to an EasyPlexMainPlayer, the class the default branch casts to.
 */
package app.home.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.settings2.SettingsFragment;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import app.ui.favourites.FavouritesFragment;

import com.milevan.R;

/**
 * The runtime class of target must match type: 0 needs HomeFragment2, 1 a fragment of the main
 * screen (SettingsFragment, or HomeFragment2 from the drawer),
 * and any other value needs PlayerActivityHolder.
 */
public final class NavigationClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public NavigationClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                HomeFragment2 owner = (HomeFragment2) this.target;
                // A null or empty URL makes the click do nothing, and there is no fallback link.
                if (owner.remoteConfig.getSettings().getExternalLinkUrl() == null || owner.remoteConfig.getSettings().getExternalLinkUrl().isEmpty()) {
                    return;
                }
                owner.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.remoteConfig.getSettings().getExternalLinkUrl())));
                return;
            }
            case 1: {
                Fragment owner = (Fragment) this.target;
                // Show the fragment, reusing an existing instance with the same tag
                Fragment fragment = new FavouritesFragment();
                String tag = FavouritesFragment.class.getSimpleName();
                // getActivity() returns null when the owner is detached, so this branch needs an
                // attached fragment.
                FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
                if (currentFragment != null) {
                    // The current primary fragment is hidden rather than removed, so it keeps its
                    // state until it is shown again.
                    transaction.hide(currentFragment);
                }
                Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
                if (existingFragment == null) {
                    transaction.add(R.id.fragment_container, fragment, tag);
                } else {
                    transaction.show(existingFragment);
                    fragment = existingFragment;
                }
                // Marking the shown fragment as primary lets the next click find it through
                // getPrimaryNavigationFragment and hide it.
                transaction.setPrimaryNavigationFragment(fragment);
                transaction.setReorderingAllowed(true);
                // The transaction runs synchronously and does not throw if the activity state is
                // already saved, but in that case the change may be lost on restore.
                transaction.commitNowAllowingStateLoss();
                return;
            }
            default: {
                EasyPlexMainPlayer owner = (EasyPlexMainPlayer) this.target;
                owner.onBackPressed();
                return;
            }
        }
    }
}
